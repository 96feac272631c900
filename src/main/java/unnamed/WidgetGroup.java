/*
 * A widget that also owns an array of children, which is empty with size zero at first.
 */
package unnamed;

/**
 * A widget holding child widgets: the first size entries of widgets.
 */
public class WidgetGroup extends Widget {
   public Widget[] widgets = new Widget[0];
   public int size;
}
