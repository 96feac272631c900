// Stand-in for the MoPub SDK's MoPubNative: requests a native ad for an ad unit and hands it,
// with the registered renderer, to the network listener. It serves only the ad that a test gave
// through serveNextAd, once, and answers no fill when there is none.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
	private static String[] nextAd;
	private MoPubNativeNetworkListener listener;
	private MoPubStaticNativeAdRenderer renderer;

	public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
		this.listener = listener;
	}

	public static void serveNextAd(String title, String text, String callToAction) {
		nextAd = new String[] {title, text, callToAction};
	}

	public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * Ignores the request parameters and answers at once on the caller's thread, where the SDK
	 * fetches over the network and calls back later.
	 */
	public void makeRequest(RequestParameters requestParameters) {
		String[] ad = nextAd;
		nextAd = null;
		if (ad == null) {
			this.listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
		}
		else {
			this.listener.onNativeLoad(new NativeAd(this.renderer, ad[0], ad[1], ad[2]));
		}
	}

	public void destroy() {
		this.listener = null;
	}

	public interface MoPubNativeNetworkListener {
		void onNativeLoad(NativeAd nativeAd);

		void onNativeFail(NativeErrorCode errorCode);
	}
}
