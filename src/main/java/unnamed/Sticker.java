/*
 * Base for stickers. It holds public transform and placement fields that subclasses and callers
 * read and write directly. Its drawing, moving, rotating, scaling, duplicating and recycling
 * methods do nothing here: scaleBy answers false and duplicate answers null, so each subclass
 * supplies its own. The constructor takes the screen size and the package name from the given
 * context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Base of the stickers a view holds: their points, matrix, transform and the view they fit into.
 */
public class Sticker {
   public float[] corners;
   public float[] mappedCorners;
   /**
    * Both matrices start as the identity.
    */
   public Matrix matrix = new Matrix();
   public Matrix probe = new Matrix();
   public float rotation;
   /**
    * Every scale starts at 1, so a new sticker is at its own size until it is scaled.
    */
   public float scaleFactor = 1.0F;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float minScale;
   public float savedScale = 1.0F;
   public int width;
   public int height;
   public int viewWidth;
   public int viewHeight;
   public float left;
   public float top;
   public float translateX;
   public float translateY;
   public int savedTranslateX;
   public int savedTranslateY;
   public boolean outside;
   public boolean wasOutside;
   public boolean showBorder;
   public int index;
   public float minX;
   public float minY;
   public float maxX;
   public float density;
   public String packageName;
   public int layerIndex;
   public int layerType;

   public Sticker(Context context) {
      // The sticker fits into the screen until its view sets its own size.
      this.viewWidth = context.getResources().getDisplayMetrics().widthPixels;
      this.viewHeight = context.getResources().getDisplayMetrics().heightPixels;
      this.packageName = context.getPackageName();
   }

   public Sticker duplicate(Context context) {
      // The base answers null, so a copy comes only from a subclass that overrides this.
      return null;
   }

   public void draw(Canvas canvas) {
   }

   public void translate(float dx, float dy) {
   }

   public void rotate(float degrees) {
   }

   public boolean scaleBy(float factor) {
      return false;
   }

   public void recycle() {
   }

   public void restoreOrigin() {
   }

   public float getMinX() {
      return this.minX;
   }

   public float getMinY() {
      return this.minY;
   }

   public float getMaxX() {
      return this.maxX;
   }

   public float distance(float x1, float y1, float x2, float y2) {
      // Straight-line distance between two points: from (0,0) to (3,4) gives 5.
      return (float)Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
   }
}
