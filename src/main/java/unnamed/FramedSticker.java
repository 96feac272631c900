/*
 * Draws a bitmap inside an optional nine-patch frame with white guide lines around it. setBitmap
 * lays out the bitmap through layoutBitmap, which builds the guide segments, the nine reference
 * points and the frame bounds. setBitmap then places the sticker at origin scaled by the view
 * size. In normal mode one matrix scales, flips, rotates and moves the frame, bitmap and guides
 * together. In mirrored mode the frame gets its own matrix, driven by zoom and offsetX/offsetY,
 * while the bitmap is not scaled. The density settings chosen in the constructor fix the stroke
 * width and how far the frame reaches past the bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;

public class FramedSticker extends Sticker {
   /**
    * Four segments as x0,y0,x1,y1 quads: top and bottom, stretched half a stroke past each side,
    * then left and right.
    */
   private float[] guideLines;
   private RectF bounds;
   private RectF extendedBounds;
   public ImageRequest template;
   private NinePatchDrawable frame = null;
   public float strokeInset;
   public float strokeOffset;
   private boolean guidesVisible;
   /**
    * 1 or -1; a negative value mirrors the frame and bitmap on that axis about the centre.
    */
   public int flipX = 1;
   public int flipY = 1;
   /**
    * Frame scale, used only in mirrored mode in place of scaleFactor.
    */
   public float zoom = 1.0F;
   public float scale = 1.0F;
   /**
    * Multiplied by the view width and height to give the sticker's centre; setBitmap dereferences
    * it, so it must be set beforehand.
    */
   public Point origin;
   /**
    * Frame position in mirrored mode, set when setBitmap centres the frame.
    */
   public float offsetX;
   public float offsetY;
   /**
    * Content size the frame is fitted to in mirrored mode; in normal mode layoutBitmap copies the
    * bitmap size here.
    */
   public float contentWidth;
   public float contentHeight;
   public boolean mirrored;
   public Bitmap bitmap;
   private Paint linePaint;

   @Override
   public Sticker duplicate(Context context) {
      return this.copy(context);
   }

   public FramedSticker(Context context) {
      super(context);
      // The order matters: applyDensity reads the density bucket that scaleForDensity has just
      // set.
      this.scaleForDensity(BitmapLoader.getInstance().getDensity());
      this.applyDensity(context.getResources().getDisplayMetrics().densityDpi, false);
      this.linePaint = new Paint();
      this.linePaint.setAntiAlias(true);
      this.linePaint.setColor(Color.WHITE);
      // 4 pixels per density unit, so 8 at density 2.
      this.linePaint.setStrokeWidth(4.0F * super.density);
      this.linePaint.setStyle(Paint.Style.STROKE);
      this.linePaint.setDither(true);
      this.guidesVisible = true;
   }

   public void setGuidesVisible(boolean visible) {
      this.guidesVisible = visible;
   }

   public boolean isGuidesVisible() {
      return this.guidesVisible;
   }

   public void setFrame(NinePatchDrawable drawable) {
      this.frame = drawable;
   }

   public NinePatchDrawable getFrame() {
      return this.frame;
   }

   // Snaps the display density factor to one of the supported buckets
   public float scaleForDensity(float factor) {
      // Factors at or below 1 and above 3 both give 1: for example 1.3 gives 1.5, 2.625 gives 3
      // and 3.5 gives 1.
      super.density = 1.0F;
      if(factor == 1.0F) {
         super.density = 1.0F;
      }

      if(factor > 1.0F && factor <= 1.5D) {
         super.density = 1.5F;
      }

      if(factor > 1.5D && factor <= 2.0F) {
         super.density = 2.0F;
      }

      if(factor > 2.0F && factor <= 3.0F) {
         super.density = 3.0F;
      }

      return super.density;
   }

   /**
    * strokeOffset comes from the dpi table, and strokeInset subtracts the floored half stroke from
    * it. At 320 dpi and density 2 the half stroke is 4 and the offset -4, so the inset is -8.
    * RectF.inset grows the rectangle for negative values, so the frame reaches that far past the
    * bitmap.
    */
   public void applyDensity(int densityDpi, boolean useScale) {
      float halfStroke;
      if(useScale) {
         halfStroke = this.scale * 4.0F / 2.0F;
      } else {
         halfStroke = 4.0F * super.density / 2.0F;
      }

      switch(densityDpi) {
      case 120:
         this.strokeOffset = -1.0F;
         break;
      case 160:
         this.strokeOffset = -2.0F;
         break;
      case 240:
         this.strokeOffset = -3.0F;
         break;
      case 320:
         this.strokeOffset = -4.0F;
         break;
      case 480:
         this.strokeOffset = -4.0F;
         break;
      // Any dpi not listed, such as 640, gets -3.
      default:
         this.strokeOffset = -3.0F;
         break;
      }

      this.strokeInset = (int)(this.strokeOffset - (float)Math.floor(halfStroke));
   }

   /**
    * Changes only the line width; strokeInset keeps the value applyDensity gave it.
    */
   public void setStrokeScale(float strokeScale) {
      this.linePaint.setStrokeWidth(4.0F * strokeScale);
   }

   public void flipHorizontal() {
      this.flipX = -this.flipX;
   }

   public void flipVertical() {
      this.flipY = -this.flipY;
   }

   /**
    * Does nothing, not even updating guidesVisible, while the bitmap is missing or recycled. With
    * guides shown the frame grows by strokeInset, otherwise by strokeOffset.
    */
   public void updateFrameBounds(boolean showGuides) {
      if(this.bitmap != null && !this.bitmap.isRecycled()) {
         this.guidesVisible = showGuides;
         int width = this.bitmap.getWidth();
         int height = this.bitmap.getHeight();
         RectF rect = new RectF(0.0F, 0.0F, width, height);
         if(this.guidesVisible) {
            rect.inset(this.strokeInset, this.strokeInset);
         } else {
            rect.inset(this.strokeOffset, this.strokeOffset);
         }

         if(this.frame != null) {
            this.frame.setBounds(this.toRect(rect));
         }

      }
   }

   private Rect toRect(RectF rect) {
      return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
   }

   /**
    * Reads this.bitmap, which setBitmap has already set to source.
    */
   private RectF layoutBitmap(Bitmap source) {
      int width = this.bitmap.getWidth();
      int height = this.bitmap.getHeight();
      float halfStroke = 4.0F * super.density / 2.0F;
      RectF rect = new RectF(0.0F, 0.0F, width, height);
      // Example: a 200 x 100 bitmap at density 2 has a half stroke of 4, so the top and bottom
      // lines run from -4 to 204 and the outline is 208 x 100.
      float[] lines = new float[]{rect.left - halfStroke, rect.top, halfStroke + rect.right, rect.top, rect.left - halfStroke, rect.bottom, halfStroke + rect.right, rect.bottom, rect.left, rect.top, rect.left, rect.bottom, rect.right, rect.top, rect.right, rect.bottom};
      this.guideLines = lines;
      float totalWidth = this.guideLines[2] - this.guideLines[0];
      float totalHeight = this.guideLines[11] - this.guideLines[9];
      // Uses the same nine-point layout as the sticker outline: corners and edge midpoints
      // clockwise from top-left, with the centre at indices 16 and 17, here sized to the guide
      // outline.
      super.corners = new float[]{0.0F, 0.0F, totalWidth / 2.0F, 0.0F, totalWidth, 0.0F, totalWidth, totalHeight / 2.0F, totalWidth, totalHeight, totalWidth / 2.0F, totalHeight, 0.0F, totalHeight, 0.0F, totalHeight / 2.0F, totalWidth / 2.0F, totalHeight / 2.0F};
      super.mappedCorners = super.corners.clone();
      // drawFrame and a centred setBitmap read extendedBounds, so both paths assign it.
      if(this.mirrored) {
         // Mirrored mode sizes the frame from contentWidth and contentHeight, which must already
         // be set, not from the bitmap.
         RectF frameRect = new RectF(0.0F, 0.0F, this.contentWidth, this.contentHeight);
         if(this.guidesVisible) {
            frameRect.inset(this.strokeInset, this.strokeInset);
         } else {
            frameRect.inset(this.strokeOffset, this.strokeOffset);
         }

         if(this.frame != null) {
            this.frame.setBounds(this.toRect(frameRect));
         }

         // The width grows by 4 * scale in total; the height stays at the content height.
         float extendedWidth = this.contentWidth + 4.0F * this.scale / 2.0F * 2.0F;
         float extendedHeight = this.contentHeight;
         this.extendedBounds = new RectF(0.0F, 0.0F, extendedWidth, extendedHeight);
      } else {
         // Normal mode records the bitmap size as the content size and fits the frame around the
         // bitmap.
         this.contentWidth = width;
         this.contentHeight = height;
         if(this.guidesVisible) {
            rect.inset(this.strokeInset, this.strokeInset);
         } else {
            rect.inset(this.strokeOffset, this.strokeOffset);
         }

         if(this.frame != null) {
            this.frame.setBounds(this.toRect(rect));
         }

         this.extendedBounds = new RectF(0.0F, 0.0F, totalWidth, totalHeight);
      }

      // The returned outline becomes bounds, which draw needs before it draws anything.
      return new RectF(0.0F, 0.0F, totalWidth, totalHeight);
   }

   public void setBitmap(Bitmap source, boolean centerFrame) {
      if(source != null && !source.isRecycled()) {
         // recycle is empty in this class, so the previous bitmap is only dropped, not recycled.
         this.recycle();
         this.bitmap = source;
         this.bounds = this.layoutBitmap(source);
         if(centerFrame) {
            // With centerFrame set, the frame's extended bounds are centred on origin; without it
            // the offsets keep their old values.
            this.offsetX = this.origin.x * super.viewWidth - this.extendedBounds.width() / 2.0F;
            this.offsetY = this.origin.y * super.viewHeight - this.extendedBounds.height() / 2.0F;
         }

         // Centres the outline on origin: when origin.x * viewWidth is 500 and origin.y *
         // viewHeight is 400, a 208 x 100 outline gets left 396 and top 350.
         super.left = this.origin.x * super.viewWidth - this.bounds.width() / 2.0F;
         super.top = this.origin.y * super.viewHeight - this.bounds.height() / 2.0F;
      }
   }

   /**
    * Draws the frame in mirrored mode with its own matrix: zoom, flips and rotation about the
    * centre of extendedBounds, then the drag offset plus offsetX and offsetY. save and restore
    * keep this transform from affecting the bitmap.
    */
   private void drawFrame(Canvas canvas) {
      if(this.frame != null) {
         canvas.save();
         Matrix frameMatrix = new Matrix();
         frameMatrix.postScale(this.zoom, this.zoom, this.extendedBounds.width() / 2.0F, this.extendedBounds.height() / 2.0F);
         frameMatrix.postScale(this.flipX, 1.0F, this.extendedBounds.width() / 2.0F, this.extendedBounds.height() / 2.0F);
         frameMatrix.postScale(1.0F, this.flipY, this.extendedBounds.width() / 2.0F, this.extendedBounds.height() / 2.0F);
         frameMatrix.postRotate(super.rotation, this.extendedBounds.width() / 2.0F, this.extendedBounds.height() / 2.0F);
         frameMatrix.postTranslate(super.translateX + this.offsetX, super.translateY + this.offsetY);
         canvas.concat(frameMatrix);
         this.frame.draw(canvas);
         canvas.restore();
      }

   }

   /**
    * Draws nothing until setBitmap has set bounds. The frame is drawn first, then the bitmap, then
    * the guide lines on top.
    */
   @Override
   public void draw(Canvas canvas) {
      if(this.bounds != null) {
         canvas.save();
         super.matrix.reset();
         // Mirrored mode leaves scaleFactor out of the bitmap matrix, and so out of the mapped
         // reference points too.
         if(!this.mirrored) {
            super.matrix.postScale(super.scaleFactor, super.scaleFactor, this.bounds.width() / 2.0F, this.bounds.height() / 2.0F);
         }

         super.matrix.postScale(this.flipX, 1.0F, this.bounds.width() / 2.0F, this.bounds.height() / 2.0F);
         super.matrix.postScale(1.0F, this.flipY, this.bounds.width() / 2.0F, this.bounds.height() / 2.0F);
         super.matrix.postRotate(super.rotation, this.bounds.width() / 2.0F, this.bounds.height() / 2.0F);
         super.matrix.postTranslate(super.translateX + super.left, super.translateY + super.top);
         super.matrix.mapPoints(super.mappedCorners, super.corners);
         if(this.isOutsideView(super.mappedCorners)) {
            if(!super.wasOutside) {
               super.outside = true;
               this.saveOrigin();
               super.wasOutside = true;
            }
         } else {
            super.wasOutside = false;
            super.outside = false;
         }

         if(this.mirrored) {
            this.drawFrame(canvas);
            // setMatrix with a new Matrix resets the canvas to identity before the sticker matrix
            // is applied, dropping any transform the caller had set. The restore at the end brings
            // back the saved state.
            canvas.setMatrix(new Matrix());
            canvas.concat(super.matrix);
         } else {
            canvas.concat(super.matrix);
            // In normal mode the frame shares the sticker matrix and is drawn under the bitmap.
            if(this.frame != null) {
               this.frame.draw(canvas);
            }
         }

         if(this.bitmap != null && !this.bitmap.isRecycled()) {
            canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, null);
         }

         if(this.guidesVisible) {
            canvas.drawLines(this.guideLines, this.linePaint);
         }

         canvas.restore();
      }
   }

   /**
    * rotateBy and rotate both add to the same rotation; only the argument type differs.
    */
   public void rotateBy(int degrees) {
      super.rotation += degrees;
   }

   @Override
   public void rotate(float degrees) {
      super.rotation += degrees;
   }

   // Applies the scale unless it would make the sticker larger than the view
   @Override
   public boolean scaleBy(float factor) {
      // Tries the factor on a copy of the last drawn matrix, pivoting on the mapped centre.
      Matrix scaled = new Matrix(super.matrix);
      scaled.postScale(factor, factor, super.mappedCorners[16], super.mappedCorners[17]);
      float[] points = super.corners.clone();
      scaled.mapPoints(points, super.corners);
      float verticalSide = super.distance(points[0], points[1], points[12], points[13]);
      float longestSide = super.distance(points[0], points[1], points[4], points[5]);
      boolean accepted;
      if(verticalSide >= longestSide) {
         longestSide = verticalSide;
      }

      // Unlike BitmapSticker, any factor below 1 is accepted. An outline already 2000 long in a
      // 1920-pixel view can still shrink by 0.95, while growing it by 1.05 is refused.
      if(longestSide <= (super.viewHeight >= super.viewWidth?super.viewHeight:super.viewWidth) || factor < 1.0F) {
         super.scaleFactor = super.scaleFactor * factor;
         super.savedScale = super.scaleFactor;
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }

   /**
    * Empty: this class never recycles its bitmap.
    */
   @Override
   public void recycle() {
   }

   /**
    * The copy gets placement, transform, flips, guide and stroke settings and the content size. It
    * gets no bitmap, frame, zoom, offsets or mirrored flag, so it draws nothing until setBitmap
    * gives it bounds. template and origin refer to the same objects as in this sticker.
    */
   public FramedSticker copy(Context context) {
      FramedSticker sticker = new FramedSticker(context);
      sticker.matrix = new Matrix();
      sticker.index = super.index;
      sticker.translateX = super.translateX;
      sticker.translateY = super.translateY;
      sticker.flipX = this.flipX;
      sticker.flipY = this.flipY;
      sticker.rotation = super.rotation;
      sticker.minX = this.getMinX();
      sticker.minY = this.getMinY();
      sticker.scaleFactor = super.scaleFactor;
      sticker.maxX = this.getMaxX();
      sticker.width = super.width;
      sticker.height = super.height;
      sticker.template = this.template;
      sticker.origin = this.origin;
      sticker.savedScale = super.savedScale;
      sticker.guidesVisible = this.guidesVisible;
      sticker.strokeInset = this.strokeInset;
      sticker.strokeOffset = this.strokeOffset;
      sticker.contentWidth = this.contentWidth;
      sticker.contentHeight = this.contentHeight;
      return sticker;
   }

   @Override
   public void translate(float dx, float dy) {
      super.translateY += dy;
      super.translateX += dx;
   }

   /**
    * Truncates the translation to whole pixels.
    */
   public void saveOrigin() {
      super.savedTranslateX = (int)super.translateX;
      super.savedTranslateY = (int)super.translateY;
   }

   @Override
   public void restoreOrigin() {
      super.outside = false;
      super.wasOutside = false;
      super.translateX = super.savedTranslateX;
      super.translateY = super.savedTranslateY;
   }

   // True when the centre and every point, shrunk towards the centre, lie outside the view
   public boolean isOutsideView(float[] points) {
      boolean outside = false;
      if(points[16] > 0.0F && points[16] < super.viewWidth && points[17] > 0.0F && points[17] < super.viewHeight) {
         outside = false;
      } else {
         float[] shrunk = new float[18];
         super.probe.reset();
         // Unlike BitmapSticker, the shrink is a fixed 0.75 whatever the scale.
         super.probe.postScale(0.75F, 0.75F, points[16], points[17]);
         super.probe.mapPoints(shrunk, points);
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
}
