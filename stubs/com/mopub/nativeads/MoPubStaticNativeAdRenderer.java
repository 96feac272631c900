// Stand-in for the MoPub SDK's MoPubStaticNativeAdRenderer: draws a static native ad's texts into
// the views its ViewBinder names.
package com.mopub.nativeads;

import android.view.View;
import android.widget.TextView;

public class MoPubStaticNativeAdRenderer {
	private final ViewBinder viewBinder;

	public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
		this.viewBinder = viewBinder;
	}

	/**
	 * Sets only the texts; the SDK renderer also loads images.
	 */
	void renderAdView(View view, String title, String text, String callToAction) {
		((TextView) view.findViewById(this.viewBinder.titleId)).setText(title);
		((TextView) view.findViewById(this.viewBinder.textId)).setText(text);
		((TextView) view.findViewById(this.viewBinder.callToActionId)).setText(callToAction);
	}
}
