/*
 * A plain mutable value whose only behaviour is copy. Copy carries over every field, making new
 * corner points but keeping the same center object.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout piece (bounds, centre and corners relative to its own left and top) or, for a framed
 * sticker, an origin point with its offsets, angle and anchor.
 */
public class Point {
   public float left;
   public float top;
   public float width;
   public float height;
   public PointF center;
   public List<PointF> corners;
   public float x;
   public float y;
   public float dx;
   public float dy;
   public float angle;
   public int anchor;

   public Point copy() {
      Point point = new Point();
      point.left = this.left;
      point.top = this.top;
      point.width = this.width;
      point.height = this.height;
      // The same PointF object, not a new one, so setting the copy's center.x also moves this
      // piece's centre.
      point.center = this.center;
      // New corner objects, so moving the copy's corners leaves this piece's corners as they are.
      point.corners = new ArrayList();
      // The corners list must not be null, or this loop throws.
      for(PointF corner : this.corners) {
         point.corners.add(new PointF(corner.x, corner.y));
      }

      point.x = this.x;
      point.y = this.y;
      point.dx = this.dx;
      point.dy = this.dy;
      point.angle = this.angle;
      point.anchor = this.anchor;
      return point;
   }
}
