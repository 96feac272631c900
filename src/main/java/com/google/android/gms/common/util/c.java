/*
 * Reports whether an installed package has the stopped flag, reading its ApplicationInfo through
 * the object that zzbed.zzcr(context) returns.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.zzbed;

public final class c {
	// Checks ApplicationInfo.FLAG_STOPPED for the given package.
	public static boolean a(final Context context, final String packageName) {
		try {
			// The mask keeps only the stopped bit, so any other flags set on the package do not
			// affect the result.
			return (ApplicationInfo.FLAG_STOPPED & zzbed.zzcr(context).getApplicationInfo(packageName, 0).flags) != 0;
		}
		catch (PackageManager.NameNotFoundException ex) {
			// A package name that cannot be found is reported as not stopped instead of raising.
			return false;
		}
	}
}
