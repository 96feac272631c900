package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.zzbed;

public final class c {
	// Checks ApplicationInfo.FLAG_STOPPED (0x200000) for the given package.
	public static boolean a(final Context context, final String s) {
		boolean b = false;
		"com.google.android.gms".equals(s);
		try {
			// A package that is not installed reports false rather than throwing.
			b = ((0x200000 & zzbed.zzcr(context).getApplicationInfo(s, 0).flags) != 0x0);
		}
		catch (PackageManager.NameNotFoundException ex) {
			return b;
		}
		return b;
	}
}
