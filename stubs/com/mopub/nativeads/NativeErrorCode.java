// Stand-in for the MoPub SDK's NativeErrorCode: why a native ad request failed.
package com.mopub.nativeads;

public enum NativeErrorCode {
	/**
	 * MoPub's enum has more codes; this stub keeps only this one.
	 */
	NETWORK_NO_FILL
}
