// Stand-in for the Facebook Audience Network SDK's ad choices view (obfuscated as e), shown in
// the banner's ad_choices_container.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class e extends FrameLayout {
	public e(Context context, p nativeAd, NativeAdLayout nativeAdLayout) {
		super(context);
	}
}
