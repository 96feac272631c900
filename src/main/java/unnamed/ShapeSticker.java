/*
 * Extends Sticker with the settings of a drawn shape, kept in fields that callers set and read.
 * Nothing here draws or validates them. The shape name is fixed at construction. Scale is stored
 * in Sticker's scaleX and scaleY, so it is shared with the base fields. Fill alpha starts at 255
 * and can be reset to that value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;

/**
 * Sticker that holds a named shape with its stroke, fill, corners, dashes, text and shadow.
 */
public class ShapeSticker extends Sticker {
   /**
    * Full alpha in Android's 0 to 255 range. It is used both as the starting fill alpha and by
    * useDefaultFillAlpha.
    */
   private static final int DEFAULT_FILL_ALPHA = 255;
   /**
    * All three matrices start as the identity, and nothing in this class changes them afterwards.
    */
   public Matrix baseMatrix = new Matrix();
   public Matrix drawMatrix = new Matrix();
   public Matrix textMatrix = new Matrix();
   public int borderStyle;
   public String text;
   public int textColor;
   public int shadowColor;
   /**
    * The public shadow fields are separate from the private shadow flag, so setting a colour or
    * radius does not turn on hasShadow.
    */
   public int shadowAlpha;
   public float shadowRadius;
   public float shadowOffset;
   private String shapeName;
   private float strokeWidth;
   private int strokeColor;
   private int fillColor;
   private int fillAlpha = DEFAULT_FILL_ALPHA;
   private int cornerStyle;
   private int shapeType;
   /**
    * Holds width then height, and starts as 0 by 0.
    */
   private int[] shapeSize = new int[2];
   private float cornerRadius;
   private int dashStyle;
   private float dashGap;
   /**
    * Separate from fillColor and fillAlpha, so setting either of those leaves this flag as it was.
    */
   private boolean filled;
   private boolean shadow;

   public ShapeSticker(Context context, String shapeName) {
      super(context);
      // Kept for the sticker's whole life, since no setter changes it.
      this.shapeName = shapeName;
   }

   public String getShapeName() {
      return this.shapeName;
   }

   public void setStrokeWidth(float width) {
      this.strokeWidth = width;
   }

   public float getStrokeWidth() {
      return this.strokeWidth;
   }

   public void setStrokeColor(int color) {
      this.strokeColor = color;
   }

   public int getStrokeColor() {
      return this.strokeColor;
   }

   public void setFillColor(int color) {
      this.fillColor = color;
   }

   public int getFillColor() {
      return this.fillColor;
   }

   public void setFillAlpha(int alpha) {
      this.fillAlpha = alpha;
   }

   public int getFillAlpha() {
      return this.fillAlpha;
   }

   /**
    * Sets the alpha back to 255, for example after setFillAlpha(128).
    */
   public void useDefaultFillAlpha() {
      this.fillAlpha = DEFAULT_FILL_ALPHA;
   }

   public void setCornerStyle(int style) {
      this.cornerStyle = style;
   }

   public int getCornerStyle() {
      return this.cornerStyle;
   }

   public void setShapeType(int type) {
      this.shapeType = type;
   }

   public int getShapeType() {
      return this.shapeType;
   }

   public void setShapeSize(int width, int height) {
      // A new array is made on each call, so an array got earlier from getShapeSize keeps the old
      // size.
      this.shapeSize = new int[]{width, height};
   }

   public int[] getShapeSize() {
      // Returns the stored array itself, so writing into it changes this sticker's size.
      return this.shapeSize;
   }

   public void setCornerRadius(float radius) {
      this.cornerRadius = radius;
   }

   public float getCornerRadius() {
      return this.cornerRadius;
   }

   // One scale per axis; getScale gives back the horizontal one
   public void setScale(float x, float y) {
      // Writes the base class fields directly, so any Sticker code that reads scaleX and scaleY
      // sees this value.
      super.scaleX = x;
      super.scaleY = y;
   }

   public float getScale() {
      return super.scaleX;
   }

   public void setDashStyle(int style) {
      this.dashStyle = style;
   }

   public int getDashStyle() {
      return this.dashStyle;
   }

   public void setDashGap(float gap) {
      this.dashGap = gap;
   }

   public float getDashGap() {
      return this.dashGap;
   }

   public void setFilled(boolean filled) {
      this.filled = filled;
   }

   public boolean isFilled() {
      return this.filled;
   }

   public void setHasShadow(boolean shadow) {
      this.shadow = shadow;
   }

   public boolean hasShadow() {
      return this.shadow;
   }
}
