// Stand-in for Play services' package-manager helper zzbed: zzcr(Context) gives what callers ask
// getApplicationInfo of, here the context's own package manager.
package com.google.android.gms.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public class zzbed {
	public static PackageManager zzcr(Context context) {
		return context.getPackageManager();
	}
}
