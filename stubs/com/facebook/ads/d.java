// Stand-in for the Facebook Audience Network SDK's ad listener (obfuscated as d).
package com.facebook.ads;

public interface d {
	void onError(a ad, c error);

	void onAdLoaded(a ad);

	void onAdClicked(a ad);

	void onLoggingImpression(a ad);
}
