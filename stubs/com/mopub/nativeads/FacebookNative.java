// Stand-in for the MoPub SDK's Facebook adapter FacebookNative: gathers the views of an ad layout
// that the Audience Network registers for clicks.
package com.mopub.nativeads;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FacebookNative {
	// Adds the innermost views under mainView, depth first, until the list holds limit views.
	public static void assembleChildViewsWithLimit(View mainView, List<View> clickableViews, int limit) {
		if (mainView instanceof ViewGroup && ((ViewGroup) mainView).getChildCount() > 0) {
			ViewGroup group = (ViewGroup) mainView;
			for (int i = 0; i < group.getChildCount(); i++) {
				assembleChildViewsWithLimit(group.getChildAt(i), clickableViews, limit);
			}
		}
		else if (clickableViews.size() < limit) {
			clickableViews.add(mainView);
		}
	}
}
