/*
 * Draws an image sticker on a view. loadBitmap reads the picture from a resource, asset or file
 * chosen by sourceType and scales its longer side to a share of the view's shorter side.
 * rebuildBitmap then pads it with a transparent margin and centres it at a relative position. Each
 * draw builds the superclass matrix from scale, horizontal flip, rotation and translation, then
 * maps nine reference points through it. The first time the sticker leaves the view, draw saves
 * the translation so restoreOrigin can bring it back. scaleBy and isOutside work on the points
 * mapped by the most recent draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;

import com.noya.collage.data.StickerData;

import java.io.File;

public class BitmapSticker extends Sticker {
   public String filePath;
   public String assetName;
   public String name;
   public int resourceId;
   public int sourceType;
   public Bitmap bitmap;
   protected StickerData stickerData;
   /**
    * Stroke width of the selection border in pixels, and also the transparent margin rebuildBitmap
    * adds on every side. The constructor multiplies it by the display density, so 2 becomes 6 at
    * density 3.
    */
   public float borderWidth = 2.0F;
   /**
    * The constructor rescales this in proportion to the screen width against 1024: on a
    * 1080-pixel-wide screen, 6 * 1080 / 1024 is about 6.33, which rounds to 6.
    */
   public float handleSize = 6.0F;
   public boolean locked = false;
   private boolean selected = false;
   private boolean editing = false;
   public String tag;
   /**
    * Centre of the sticker as fractions of the view size; rebuildBitmap turns these into left and
    * top.
    */
   public float relativeX = 0.5F;
   public float relativeY = 0.5F;
   /**
    * Target length of the image's longer side as a fraction of the view's shorter side, used by
    * loadBitmap.
    */
   public float relativeSize = 0.26F;
   /**
    * 1 draws normally; -1 mirrors the image left to right around its centre in draw.
    */
   public int flipDirection = 1;
   public int groupId;
   public int colorId;
   private Paint borderPaint = new Paint();
   /**
    * Null until the first bordered draw, which asks CanvasHelper once and caches the answer.
    */
   private Boolean hardwareAccelerated;
   public String label;
   public int imageKind;
   public float textSize;
   public float textSpacing;
   public float textShadow;
   public int zIndex;

   @Override
   public Sticker duplicate(Context context) {
      return this.copy(context);
   }

   public BitmapSticker(Context context) {
      super(context);
      this.borderWidth *= context.getResources().getDisplayMetrics().density;
      this.handleSize = Math.round(this.handleSize * context.getResources().getDisplayMetrics().widthPixels / 1024.0F);
      this.borderPaint.setStyle(Paint.Style.STROKE);
      this.borderPaint.setStrokeWidth(this.borderWidth);
      this.borderPaint.setAntiAlias(true);
      this.borderPaint.setColor(-14575885);
   }

   /**
    * Returns false when sourceType is 1 or unknown, when the loader returns no image or when
    * scaling fails. The old bitmap is already released by then, so a failed load leaves nothing to
    * draw.
    */
   public boolean loadBitmap() {
      boolean loaded = false;
      this.recycle();
      Bitmap source = null;
      // Uses the shorter view side: a 1080 x 1920 view with relativeSize 0.26 gives 280.8 pixels.
      // When the sides are equal the width is used, which is the same number.
      float size = super.viewWidth * this.relativeSize;
      if(super.viewWidth > super.viewHeight) {
         size = super.viewHeight * this.relativeSize;
      }

      // Case 1 falls in with default and loads nothing.
      switch(this.sourceType) {
      case 0:
         source = BitmapLoader.getInstance().loadResource(this.packageName, this.resourceId, size);
         break;
      case 1:
      default:
         break;
      case 2:
         source = BitmapLoader.getInstance().loadAsset(this.assetName, size);
         break;
      case 3:
         source = BitmapLoader.getInstance().loadFile(this.filePath, size);
      }

      if(source == null) {
         loaded = false;
      } else {
         // Fits the longer image side to size: a 561 x 400 source gives a ratio of 280.8 / 561,
         // about 0.5, so roughly 280 x 200.
         float ratio;
         if(source.getWidth() > source.getHeight()) {
            ratio = size / source.getWidth();
         } else {
            ratio = size / source.getHeight();
         }

         this.bitmap = BitmapLoader.getInstance().scaleBitmap(source, ratio);
         if(this.bitmap == null) {
            loaded = false;
         } else {
            int width = this.bitmap.getWidth();
            int height = this.bitmap.getHeight();
            // Records the padded size before rebuildBitmap pads the bitmap itself. Both add twice
            // borderWidth and truncate the same way, so width and height match the padded bitmap.
            this.setBoundsSize(width, height);
            this.rebuildBitmap();
            loaded = true;
         }
      }

      return loaded;
   }

   // Pads the bitmap by the border width and recomputes its corner points and position
   public void rebuildBitmap() {
      if(this.bitmap != null && !this.bitmap.isRecycled()) {
         // Each call pads the current bitmap again, so calling this twice adds the margin twice.
         Bitmap padded = BitmapLoader.getInstance().createBitmap((int)(this.bitmap.getWidth() + this.borderWidth * 2.0F), (int)(this.bitmap.getHeight() + this.borderWidth * 2.0F), Bitmap.Config.ARGB_8888);
         // When the padded bitmap can't be made, the old bitmap, reference points and position are
         // left as they were.
         if(padded == null) {
            return;
         }

         Canvas canvas = new Canvas(padded);
         canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
         canvas.drawBitmap(this.bitmap, this.borderWidth, this.borderWidth, null);
         // The unpadded bitmap is recycled once its pixels are copied into padded.
         this.bitmap.recycle();
         this.bitmap = padded;
      }

      if(this.bitmap != null) {
         int width = this.bitmap.getWidth();
         int height = this.bitmap.getHeight();
         // Nine x,y pairs in bitmap space: the four corners and the edge midpoints, clockwise from
         // top-left, then the centre at indices 16 and 17, which scaleBy and isOutside use as
         // their pivot.
         super.corners = new float[]{0.0F, 0.0F, width / 2.0F, 0.0F, width, 0.0F, width, height / 2.0F, width, height, width / 2.0F, height, 0.0F, height, 0.0F, height / 2.0F, width / 2.0F, height / 2.0F};
         // Cloned so that mapPoints in draw has an array of the same length to write into.
         super.mappedCorners = super.corners.clone();
         // Places the bitmap centre at the relative position: in a 1080-wide view with relativeX
         // 0.5 and a 286-pixel bitmap, left = 540 - 143 = 397.
         super.left = this.relativeX * super.viewWidth - width / 2.0F;
         super.top = this.relativeY * super.viewHeight - height / 2.0F;
      }

   }

   /**
    * Stores the given size plus the border margin on both sides in the superclass, where draw uses
    * it to trace the border.
    */
   public void setBoundsSize(int width, int height) {
      super.width = (int)(width + this.borderWidth * 2.0F);
      super.height = (int)(height + this.borderWidth * 2.0F);
   }

   /**
    * Accumulates degrees into the rotation that draw applies around the bitmap centre; the sum is
    * not wrapped to 0-360.
    */
   public void rotateBy(int degrees) {
      super.rotation += degrees;
   }

   /**
    * Draws nothing until a live bitmap exists.
    */
   @Override
   public void draw(Canvas canvas) {
      if(this.bitmap != null && !this.bitmap.isRecycled()) {
         // Post operations apply in order, so the image is scaled, mirrored and rotated about its
         // own centre before being moved to left and top plus the drag offset. Translating earlier
         // would move those pivots.
         super.matrix.reset();
         super.matrix.postScale(super.scaleFactor, super.scaleFactor, this.bitmap.getWidth() / 2.0F, this.bitmap.getHeight() / 2.0F);
         super.matrix.postScale(this.flipDirection, 1.0F, this.bitmap.getWidth() / 2.0F, this.bitmap.getHeight() / 2.0F);
         super.matrix.postRotate(super.rotation, this.bitmap.getWidth() / 2.0F, this.bitmap.getHeight() / 2.0F);
         super.matrix.postTranslate(super.translateX + super.left, super.translateY + super.top);
         // Refreshes the on-screen reference points that scaleBy and isOutside read.
         super.matrix.mapPoints(super.mappedCorners, super.corners);
         // wasOutside keeps the translation saved on the first frame spent outside, so later
         // frames outside don't overwrite it. Returning inside clears both flags.
         if(this.isOutside(super.mappedCorners)) {
            if(!super.wasOutside) {
               super.outside = true;
               this.saveOrigin();
               super.wasOutside = true;
            }
         } else {
            super.wasOutside = false;
            super.outside = false;
         }

         canvas.drawBitmap(this.bitmap, super.matrix, null);
         if(this.showBorder) {
            // The border is drawn in bitmap space by concatenating the same matrix. save and
            // restore keep that transform from affecting later drawing on the canvas.
            canvas.save();
            canvas.concat(super.matrix);
            if(this.hardwareAccelerated == null) {
               this.hardwareAccelerated = CanvasHelper.getInstance().isHardwareAccelerated(canvas);
            }

            // The hardware path draws four separate lines: the vertical edges sit half a stroke
            // inside the padded bounds, and the horizontal ones lie on the top and bottom edges.
            // The software path strokes one closed rectangle instead.
            if(this.hardwareAccelerated) {
               canvas.drawLine(0.0F, 0.0F, super.width, 0.0F, this.borderPaint);
               canvas.drawLine(super.width - this.borderWidth / 2.0F, 0.0F, super.width - this.borderWidth / 2.0F, super.height, this.borderPaint);
               canvas.drawLine(super.width, super.height, 0.0F, super.height, this.borderPaint);
               canvas.drawLine(this.borderWidth / 2.0F, super.height, this.borderWidth / 2.0F, 0.0F, this.borderPaint);
            } else {
               Path path = new Path();
               path.moveTo(0.0F, 0.0F);
               path.lineTo(super.width, 0.0F);
               path.lineTo(super.width, super.height);
               path.lineTo(0.0F, super.height);
               path.close();
               canvas.drawPath(path, this.borderPaint);
            }

            canvas.restore();
         }

      }
   }

   /**
    * Copies placement, transform, state and source fields into a new sticker with its own matrix,
    * but not the bitmap, so the copy draws nothing until loadBitmap succeeds on it. stickerData
    * and tag are shared references.
    */
   public BitmapSticker copy(Context context) {
      BitmapSticker sticker = new BitmapSticker(context);
      sticker.matrix = new Matrix();
      sticker.relativeX = this.relativeX;
      sticker.relativeY = this.relativeY;
      sticker.flipDirection = this.flipDirection;
      sticker.index = super.index;
      sticker.translateX = super.translateX;
      sticker.translateY = super.translateY;
      sticker.rotation = super.rotation;
      sticker.minX = this.getMinX();
      sticker.minY = this.getMinY();
      sticker.scaleFactor = super.scaleFactor;
      sticker.maxX = this.getMaxX();
      sticker.width = super.width;
      sticker.height = super.height;
      sticker.resourceId = this.resourceId;
      sticker.assetName = this.assetName;
      sticker.locked = this.locked;
      sticker.selected = this.selected;
      sticker.editing = this.editing;
      sticker.viewWidth = super.viewWidth;
      sticker.viewHeight = super.viewHeight;
      sticker.borderWidth = this.borderWidth;
      sticker.savedScale = super.savedScale;
      sticker.relativeSize = this.relativeSize;
      sticker.filePath = this.filePath;
      sticker.name = this.name;
      sticker.stickerData = this.stickerData;
      sticker.sourceType = this.sourceType;
      sticker.tag = this.tag;
      sticker.colorId = this.colorId;
      return sticker;
   }

   /**
    * Adds to the drag offset, which draw applies after rotation, so dx and dy are in screen
    * pixels.
    */
   @Override
   public void translate(float dx, float dy) {
      super.translateY += dy;
      super.translateX += dx;
   }

   // Applies the scale unless it would make the sticker larger than the view
   @Override
   public boolean scaleBy(float factor) {
      Matrix scaled = new Matrix(super.matrix);
      // Tries the factor on a copy of the last drawn matrix, pivoting on the mapped centre, so
      // nothing changes if the result is refused.
      scaled.postScale(factor, factor, super.mappedCorners[16], super.mappedCorners[17]);
      float[] points = super.corners.clone();
      scaled.mapPoints(points, super.corners);
      // Measures the left and top edges of the scaled outline and keeps the longer one.
      float verticalSide = super.distance(points[0], points[1], points[12], points[13]);
      float longestSide = super.distance(points[0], points[1], points[4], points[5]);
      boolean accepted;
      if(verticalSide >= longestSide) {
         longestSide = verticalSide;
      }

      // For example, in a 1080 x 1920 view an edge of 1000 scaled by 2 gives 2000, which exceeds
      // 1920, so scaleFactor stays unchanged and false is returned.
      if(longestSide <= (super.viewHeight >= super.viewWidth?super.viewHeight:super.viewWidth)) {
         super.scaleFactor = super.scaleFactor * factor;
         super.savedScale = super.scaleFactor;
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }

   /**
    * Only a live bitmap is recycled and cleared; an already recycled one stays referenced, and
    * draw skips it.
    */
   @Override
   public void recycle() {
      if(this.bitmap != null && !this.bitmap.isRecycled()) {
         this.bitmap.recycle();
         this.bitmap = null;
      }

   }

   // State 0 clears both flags, 1 selects the sticker and 2 edits it
   public void setState(int state) {
      this.selected = state == 1;
      this.editing = state == 2;
   }

   // True when the sticker names the source that loadBitmap reads for its source type
   public boolean isValid() {
      switch(this.sourceType) {
      case 0:
         return this.resourceId != 0;
      case 2:
         return this.assetName != null;
      case 3:
         // Checks the file system on every call.
         return this.filePath != null && (new File(this.filePath)).exists();
      default:
         return false;
      }
   }

   public void setResourceId(int id) {
      this.resourceId = id;
   }

   public int getResourceId() {
      return this.resourceId;
   }

   // True when the centre and every point, shrunk towards the centre, lie outside the view
   public boolean isOutside(float[] points) {
      boolean outside = false;
      // A centre strictly inside the view always counts as inside. A centre on an edge goes on to
      // the shrunk-point test.
      if(points[16] > 0.0F && points[16] < super.viewWidth && points[17] > 0.0F && points[17] < super.viewHeight) {
         outside = false;
      } else {
         // The shrink factor grows with scaleFactor above 1 and is capped: scaleFactor 2 gives
         // 0.6, and scaleFactor 3 would give 0.9 but is cut to 0.7.
         float shrink = 0.3F;
         if(super.scaleFactor > 1.0F) {
            shrink = super.scaleFactor * 0.3F;
         }

         if(shrink > 0.7F) {
            shrink = 0.7F;
         }

         float[] shrunk = new float[18];
         // probe is shared superclass state, so it is reset before each use.
         super.probe.reset();
         super.probe.postScale(shrink, shrink, points[16], points[17]);
         super.probe.mapPoints(shrunk, points);
         // All eight shrunk outline points must lie outside the open view rectangle. A single
         // point strictly inside keeps the sticker counted as inside.
         if((!(shrunk[0] > 0.0F) || !(shrunk[0] < super.viewWidth) || !(shrunk[1] > 0.0F) || !(shrunk[1] < super.viewHeight))
               && (!(shrunk[2] > 0.0F) || !(shrunk[2] < super.viewWidth) || !(shrunk[3] > 0.0F) || !(shrunk[3] < super.viewHeight))
               && (!(shrunk[4] > 0.0F) || !(shrunk[4] < super.viewWidth) || !(shrunk[5] > 0.0F) || !(shrunk[5] < super.viewHeight))
               && (!(shrunk[6] > 0.0F) || !(shrunk[6] < super.viewWidth) || !(shrunk[7] > 0.0F) || !(shrunk[7] < super.viewHeight))
               && (!(shrunk[8] > 0.0F) || !(shrunk[8] < super.viewWidth) || !(shrunk[9] > 0.0F) || !(shrunk[9] < super.viewHeight))
               && (!(shrunk[10] > 0.0F) || !(shrunk[10] < super.viewWidth) || !(shrunk[11] > 0.0F) || !(shrunk[11] < super.viewHeight))
               && (!(shrunk[12] > 0.0F) || !(shrunk[12] < super.viewWidth) || !(shrunk[13] > 0.0F) || !(shrunk[13] < super.viewHeight))
               && (!(shrunk[14] > 0.0F) || !(shrunk[14] < super.viewWidth) || !(shrunk[15] > 0.0F) || !(shrunk[15] < super.viewHeight))) {
            outside = true;
         }
      }

      return outside;
   }

   /**
    * Truncates the translation to whole pixels, so 12.7 is saved as 12.
    */
   public void saveOrigin() {
      super.savedTranslateX = (int)super.translateX;
      super.savedTranslateY = (int)super.translateY;
   }

   /**
    * Clears both outside flags, so the next draw tests the restored position afresh.
    */
   @Override
   public void restoreOrigin() {
      super.outside = false;
      super.wasOutside = false;
      super.translateX = super.savedTranslateX;
      super.translateY = super.savedTranslateY;
   }
}
