// Stand-in for the Facebook Audience Network SDK's MediaView: the view for a native ad's main
// image or video, inflated from layouts.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
