/*
 * A rectangle with an integer position and size, plus five anchors, one for each Side, each owned
 * by this widget. Its bound setters take start and end coordinates. They store the start as the
 * position and the difference as the size.
 */
package unnamed;

/**
 * A rectangle placed by ConstraintSolver from the targets of its anchors.
 */
public class Widget {
   public boolean active;
   public boolean visited;
   public boolean solved;
   public boolean invisible;
   public Widget parent;
   public final Anchor left = new Anchor(this, Anchor.Side.LEFT);
   public final Anchor top = new Anchor(this, Anchor.Side.TOP);
   public final Anchor right = new Anchor(this, Anchor.Side.RIGHT);
   public final Anchor bottom = new Anchor(this, Anchor.Side.BOTTOM);
   public final Anchor centerX = new Anchor(this, Anchor.Side.CENTER_X);
   /**
    * Declared after the five anchors, so every slot is filled. Its order matches Side, so
    * anchors[side.ordinal()] is that side's anchor.
    */
   public final Anchor[] anchors = new Anchor[]{this.left, this.top, this.right, this.bottom, this.centerX};
   public int x;
   public int y;
   public int width;
   public int height;
   public int baselineOffset;
   public int verticalSpan;

   public boolean isInvisible() {
      return this.invisible;
   }

   public Widget getParent() {
      return this.parent;
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }

   public void setHorizontalBounds(int start, int end) {
      this.x = start;
      // A start of 10 and an end of 50 give x 10 and width 40. An end before the start gives a
      // negative width.
      this.width = end - start;
   }

   public void setVerticalBounds(int start, int end) {
      this.y = start;
      this.height = end - start;
   }
}
