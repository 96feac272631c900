/*
 * Each widget creates five anchors that it owns. Linking sets target and margin directly through
 * the public fields, and getMargin reads the margin back, which is 0 until set.
 */
package unnamed;

/**
 * One side of a widget. A non-null target links it to a side of another widget, with a margin.
 */
public class Anchor {
   public final Widget owner;
   public final Anchor.Side type;
   public Anchor target;
   public int margin;

   public Anchor(Widget owner, Anchor.Side type) {
      this.owner = owner;
      this.type = type;
   }

   public int getMargin() {
      return this.margin;
   }

   public enum Side {
      LEFT,
      TOP,
      RIGHT,
      BOTTOM,
      CENTER_X;
   }
}
