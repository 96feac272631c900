// Stand-in for the Facebook Audience Network SDK's native ad listener (obfuscated as s).
package com.facebook.ads;

public interface s extends d {
	void onMediaDownloaded(a ad);
}
