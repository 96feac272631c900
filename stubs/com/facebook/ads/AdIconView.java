// Stand-in for the Facebook Audience Network SDK's AdIconView: the view for a native ad's icon,
// inflated from layouts. As in the SDK, it is a MediaView.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends MediaView {
	public AdIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
