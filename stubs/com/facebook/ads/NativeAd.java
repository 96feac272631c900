// Stand-in for the Facebook Audience Network SDK's NativeAd. It serves only the ad that a test
// gave through serveNextAd, once, and answers an error when there is none. Registering views
// reports the impression and sends clicks on the clickable views to the listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
	private static String[] nextAd;
	private NativeAdListener listener;
	private String[] ad;
	private List<View> clickableViews = new ArrayList<View>();

	/**
	 * Ignores the context and placement id.
	 */
	public NativeAd(Context context, String placementId) {
	}

	public static void serveNextAd(String title, String text, String callToAction) {
		nextAd = new String[] {title, text, callToAction};
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Answers at once on the caller's thread, where the SDK loads over the network and calls its
	 * listener later.
	 */
	public void loadAd() {
		this.ad = nextAd;
		nextAd = null;
		if (this.ad == null) {
			this.listener.onError(this, new AdError());
		}
		else {
			this.listener.onAdLoaded(this);
		}
	}

	public void destroy() {
		this.unregisterView();
		this.listener = null;
	}

	public void unregisterView() {
		for (View view : this.clickableViews) {
			view.setOnClickListener(null);
		}
		this.clickableViews.clear();
	}

	public String getAdvertiserName() {
		return this.ad[0];
	}

	public String getAdBodyText() {
		return this.ad[1];
	}

	public String getAdCallToAction() {
		return this.ad[2];
	}

	// Registers the views of the ad, with its media view or its icon.
	public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
		for (View clickable : clickableViews) {
			clickable.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NativeAd.this.listener.onAdClicked(NativeAd.this);
				}
			});
		}
		this.clickableViews.addAll(clickableViews);
		this.listener.onLoggingImpression(this);
	}
}
