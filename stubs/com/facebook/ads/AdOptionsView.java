// Stand-in for the Facebook Audience Network SDK's AdOptionsView, shown in the banner's
// ad_choices_container.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
	/**
	 * Ignores the ad and shows no AdChoices icon, unlike the SDK.
	 */
	public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
		super(context);
	}
}
