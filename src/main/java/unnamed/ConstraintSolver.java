/*
 * Lays out widgets in two passes. sortWidgets walks the anchor graph depth first from every
 * inactive widget, marking and collecting each widget it reaches, and keeps the rest in
 * remainingWidgets. applyChains then places each of those from the edges of the widgets its
 * anchors target, solving a target first when it is not yet solved. sortWidgets must run before
 * applyChains, which otherwise finds an empty list. Start and end groups are kept per side, 0 for
 * start and 1 for end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConstraintSolver {
   int primaryIndex;
   int secondaryIndex;
   public boolean vertical;
   public final int[] indices;
   public List<Widget> widgets;
   List<Widget> startWidgets;
   List<Widget> endWidgets;
   HashSet<Widget> startSet;
   HashSet<Widget> endSet;
   List<Widget> sortedWidgets;
   List<Widget> remainingWidgets;

   ConstraintSolver(List<Widget> widgets) {
      this.primaryIndex = -1;
      this.secondaryIndex = -1;
      this.vertical = false;
      // Filled from the fields at construction, so it holds -1 and -1, and later changes to the
      // fields don't reach it.
      this.indices = new int[]{this.primaryIndex, this.secondaryIndex};
      this.startWidgets = new ArrayList<>();
      this.endWidgets = new ArrayList<>();
      this.startSet = new HashSet<>();
      this.endSet = new HashSet<>();
      this.sortedWidgets = new ArrayList<>();
      this.remainingWidgets = new ArrayList<>();
      this.widgets = widgets;
   }

   /**
    * Same setup as the one-argument constructor, with vertical taken from the argument.
    */
   ConstraintSolver(List<Widget> widgets, boolean vertical) {
      this.primaryIndex = -1;
      this.secondaryIndex = -1;
      this.vertical = false;
      this.indices = new int[]{this.primaryIndex, this.secondaryIndex};
      this.startWidgets = new ArrayList<>();
      this.endWidgets = new ArrayList<>();
      this.startSet = new HashSet<>();
      this.endSet = new HashSet<>();
      this.sortedWidgets = new ArrayList<>();
      this.remainingWidgets = new ArrayList<>();
      this.widgets = widgets;
      this.vertical = vertical;
   }

   /**
    * Side 0 returns the start list, side 1 the end list, and any other value null; getSet follows
    * the same mapping.
    */
   public List<Widget> getGroup(int side) {
      List<Widget> group;
      if(side == 0) {
         group = this.startWidgets;
      } else if(side == 1) {
         group = this.endWidgets;
      } else {
         group = null;
      }

      return group;
   }

   Set<Widget> getSet(int side) {
      Set<Widget> set;
      if(side == 0) {
         set = this.startSet;
      } else if(side == 1) {
         set = this.endSet;
      } else {
         set = null;
      }

      return set;
   }

   /**
    * Adds only to the set for the side, leaving the lists returned by getGroup unchanged; other
    * side values are ignored.
    */
   void addToGroup(Widget widget, int side) {
      if(side == 0) {
         this.startSet.add(widget);
      } else if(side == 1) {
         this.endSet.add(widget);
      }

   }

   List<Widget> sortWidgets() {
      // A non-empty result is cached and returned as is; an empty one is rebuilt on each call.
      if(!this.sortedWidgets.isEmpty()) {
         return this.sortedWidgets;
      } else {
         int count = this.widgets.size();

         for(int position = 0; position < count; ++position) {
            Widget widget = this.widgets.get(position);
            // Only inactive widgets start a chain, though active widgets reached through anchors
            // join it.
            if(!widget.active) {
               this.collectChain(this.sortedWidgets, widget);
            }
         }

         // remainingWidgets is every widget not collected, compared with equals. Widgets already
         // marked visited before this call are skipped by collectChain, so they land here too.
         this.remainingWidgets.clear();
         this.remainingWidgets.addAll(this.widgets);
         this.remainingWidgets.removeAll(this.sortedWidgets);
         return this.sortedWidgets;
      }
   }

   // Adds the widget and, recursively, every widget it is connected to
   private void collectChain(List<Widget> chain, Widget widget) {
      // visited stops repeat visits and cycles; nothing in this class clears it.
      if(!widget.visited) {
         chain.add(widget);
         widget.visited = true;
         // An invisible widget joins the chain, but its children and anchors are not followed.
         if(widget.isInvisible()) {
            return;
         }

         if(widget instanceof WidgetGroup) {
            WidgetGroup group = (WidgetGroup)widget;
            int childCount = group.size;

            for(int position = 0; position < childCount; ++position) {
               // Only the first size entries of the group's array are visited.
               this.collectChain(chain, group.widgets[position]);
            }
         }

         int anchorCount = widget.anchors.length;

         for(int position = 0; position < anchorCount; ++position) {
            Anchor target = widget.anchors[position].target;
            if(target != null) {
               Widget owner = target.owner;
               // Anchors pointing at the parent are not followed, so the container isn't pulled
               // into its child's chain.
               if(owner != widget.getParent()) {
                  this.collectChain(chain, owner);
               }
            }
         }
      }

   }

   void applyChains() {
      int count = this.remainingWidgets.size();

      for(int position = 0; position < count; ++position) {
         Widget widget = this.remainingWidgets.get(position);
         this.resolveWidget(widget);
      }

   }

   // Positions the widget from its anchor targets, resolving the targets first
   private void resolveWidget(Widget widget) {
      // Inactive or invisible widgets are left untouched and keep their solved flag.
      if(widget.active && !widget.isInvisible()) {
         boolean fromLeft = false;
         int end = 0;
         Anchor horizontalTarget;
         if(widget.left.target != null) {
            fromLeft = true;
         }

         // A left target takes priority over a right one; with neither, end starts at 0.
         if(fromLeft) {
            horizontalTarget = widget.left.target;
         } else {
            horizontalTarget = widget.right.target;
         }

         if(horizontalTarget != null) {
            if(!horizontalTarget.owner.solved) {
               this.resolveWidget(horizontalTarget.owner);
            }

            // Target sides other than LEFT and RIGHT leave end at 0.
            if(horizontalTarget.type == Anchor.Side.RIGHT) {
               end = horizontalTarget.owner.getWidth() + horizontalTarget.owner.x;
            } else if(horizontalTarget.type == Anchor.Side.LEFT) {
               end = horizontalTarget.owner.x;
            }
         }

         // Example: a widget anchored on its left to a RIGHT side at x 100 and width 50 gives end
         // 150, and a left margin of 10 makes it 140, so a 30-wide widget spans 110 to 140.
         // Anchored from the right to a LEFT side at x 200 with margin 8, end is 200 + 8 + 30 =
         // 238 and the span is 208 to 238.
         if(fromLeft) {
            end -= widget.left.getMargin();
         } else {
            end += widget.right.getMargin() + widget.getWidth();
         }

         widget.setHorizontalBounds(end - widget.getWidth(), end);
         int verticalEnd;
         // With a centerX target, y is the target's y plus its baselineOffset minus this widget's
         // baselineOffset, and the height comes from verticalSpan instead of getHeight.
         if(widget.centerX.target != null) {
            Anchor centerTarget = widget.centerX.target;
            if(!centerTarget.owner.solved) {
               this.resolveWidget(centerTarget.owner);
            }

            verticalEnd = centerTarget.owner.y + centerTarget.owner.baselineOffset - widget.baselineOffset;
            widget.setVerticalBounds(verticalEnd, verticalEnd + widget.verticalSpan);
            widget.solved = true;
         } else {
            boolean fromTop = false;
            int verticalStart = 0;
            Anchor verticalTarget;
            if(widget.top.target != null) {
               fromTop = true;
            }

            if(fromTop) {
               verticalTarget = widget.top.target;
            } else {
               verticalTarget = widget.bottom.target;
            }

            if(verticalTarget != null) {
               if(!verticalTarget.owner.solved) {
                  this.resolveWidget(verticalTarget.owner);
               }

               if(verticalTarget.type == Anchor.Side.BOTTOM) {
                  verticalStart = verticalTarget.owner.y + verticalTarget.owner.getHeight();
               } else if(verticalTarget.type == Anchor.Side.TOP) {
                  verticalStart = verticalTarget.owner.y;
               }
            }

            // Same rule as the horizontal case, with the top target taking priority over the
            // bottom one.
            if(fromTop) {
               verticalEnd = verticalStart - widget.top.getMargin();
            } else {
               verticalEnd = verticalStart + widget.bottom.getMargin() + widget.getHeight();
            }

            widget.setVerticalBounds(verticalEnd - widget.getHeight(), verticalEnd);
            widget.solved = true;
         }
      }
   }
}
