// Stand-in for the Facebook Audience Network SDK's NativeAdLayout: the frame that holds a native
// ad's views.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
	public NativeAdLayout(Context context) {
		super(context);
	}
}
