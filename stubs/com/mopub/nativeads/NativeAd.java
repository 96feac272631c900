// Stand-in for the MoPub SDK's NativeAd: a loaded ad with its texts. Rendering binds them through
// the renderer; prepare reports the impression and sends clicks on the view to the event
// listener; destroy detaches the view.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
	private final MoPubStaticNativeAdRenderer renderer;
	private final String title;
	private final String text;
	private final String callToAction;
	private MoPubNativeEventListener listener;
	private View view;

	NativeAd(MoPubStaticNativeAdRenderer renderer, String title, String text, String callToAction) {
		this.renderer = renderer;
		this.title = title;
		this.text = text;
		this.callToAction = callToAction;
	}

	public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
		this.listener = listener;
	}

	public void renderAdView(View view) {
		this.renderer.renderAdView(view, this.title, this.text, this.callToAction);
	}

	public void prepare(final View view) {
		this.view = view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NativeAd.this.listener.onClick(v);
			}
		});
		// Reports the impression at once, where the SDK waits until the view is actually shown.
		this.listener.onImpression(view);
	}

	public void destroy() {
		// An ad whose view failed before prepare has no view to detach.
		if (this.view != null) {
			this.view.setOnClickListener(null);
		}
		this.listener = null;
	}

	public interface MoPubNativeEventListener {
		void onImpression(View view);

		void onClick(View view);
	}
}
