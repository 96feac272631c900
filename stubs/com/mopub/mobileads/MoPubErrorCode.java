// Stand-in for the MoPub SDK's MoPubErrorCode: the reasons a banner reports to the host.
package com.mopub.mobileads;

/**
 * Only three of the SDK's many codes.
 */
public enum MoPubErrorCode {
	UNSPECIFIED,
	NETWORK_NO_FILL,
	ADAPTER_CONFIGURATION_ERROR
}
