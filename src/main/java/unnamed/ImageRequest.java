/*
 * Holds only its cut-out path, a public list of points that callers fill in directly.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * An image placed in the collage, saved with its cut-out path.
 */
public class ImageRequest {
	public Path path;

	public static class Path {
		public List<PointF> points;
	}
}
