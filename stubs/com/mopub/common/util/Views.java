// Stand-in for the MoPub SDK's Views helper: takes a view out of its parent.
package com.mopub.common.util;

import android.view.View;
import android.view.ViewGroup;

public class Views {
	public static void removeFromParent(View view) {
		// Invalidate also comes for a banner that never loaded a view.
		if (view != null && view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
