// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds (obfuscated as i): its
// initialize call, a(Context). The stand-in has nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class i {
	public static void a(Context context) {
	}
}
