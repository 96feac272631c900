// Stand-in for the Facebook Audience Network SDK's NativeAd (obfuscated as p). It serves only the
// ad that a test gave through serveNextAd, once, and answers an error when there is none. Its
// texts come back through m, n and o; registering views reports the impression and sends clicks
// on the clickable views to the listener; u unregisters them and i destroys the ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class p implements a {
	private static String[] nextAd;
	private s listener;
	private String[] ad;
	private List<View> clickableViews = new ArrayList<View>();

	public p(Context context, String placementId) {
	}

	public static void serveNextAd(String title, String text, String callToAction) {
		nextAd = new String[] {title, text, callToAction};
	}

	// Sets the listener.
	public void a(s listener) {
		this.listener = listener;
	}

	// Loads the ad.
	public void h() {
		this.ad = nextAd;
		nextAd = null;
		if (this.ad == null) {
			this.listener.onError(this, new c());
		}
		else {
			this.listener.onAdLoaded(this);
		}
	}

	// Destroys the ad.
	public void i() {
		this.u();
		this.listener = null;
	}

	// Unregisters the views.
	public void u() {
		for (View view : this.clickableViews) {
			view.setOnClickListener(null);
		}
		this.clickableViews.clear();
	}

	// The title.
	public String m() {
		return this.ad[0];
	}

	// The body text.
	public String n() {
		return this.ad[1];
	}

	// The call to action.
	public String o() {
		return this.ad[2];
	}

	// Registers the views of the ad, with its media view or its icon.
	public void a(View view, MediaView mediaView, List<View> clickableViews) {
		this.register(clickableViews);
	}

	public void a(View view, AdIconView adIconView, List<View> clickableViews) {
		this.register(clickableViews);
	}

	private void register(List<View> clickableViews) {
		for (View view : clickableViews) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					p.this.listener.onAdClicked(p.this);
				}
			});
		}
		this.clickableViews.addAll(clickableViews);
		this.listener.onLoggingImpression(this);
	}
}
