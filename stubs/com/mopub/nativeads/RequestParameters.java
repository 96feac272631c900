// Stand-in for the MoPub SDK's RequestParameters: the assets a native ad request asks for. The
// stand-in serves the ad a test gave it whatever is asked, so the assets are not kept.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {
	public enum NativeAdAsset {
		TITLE,
		TEXT,
		MAIN_IMAGE,
		ICON_IMAGE,
		CALL_TO_ACTION_TEXT
	}

	public static class Builder {
		/**
		 * MoPub's builder stores this set for the request; here it is dropped.
		 */
		public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
			return this;
		}

		public RequestParameters build() {
			return new RequestParameters();
		}
	}
}
