/*
 * Converts density-independent units into whole pixels using the context's display density.
 */
package unnamed;

import android.content.Context;

public class DensityUtils {
	/**
	 * Pixels for the given density-independent units, rounded: 16 dp at density 3 is 48 px.
	 */
	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the cast rounds halves up, so 10.5 px becomes 11.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
