/*
 * Tests ConstraintSolver in two steps. sortWidgets splits the input into the widgets it orders and
 * remainingWidgets, then applyChains places each ordered widget from the anchors its own anchors
 * target, plus margins.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ConstraintSolverTest {

    /**
     * Bounds are start and end, so widget(100, 100, 30, 20) spans x 100 to 130 and y 100 to 120.
     */
    private static Widget widget(int x, int y, int width, int height) {
        Widget w = new Widget();
        w.setHorizontalBounds(x, x + width);
        w.setVerticalBounds(y, y + height);
        return w;
    }

    @Test
    public void sortWidgetsGathersEachChainOnce() {
        WidgetGroup group = new WidgetGroup();
        Widget child = new Widget(), linked = new Widget(), parent = new Widget();
        Widget hidden = new Widget(), behindHidden = new Widget(), loose = new Widget();
        group.widgets = new Widget[]{child};
        group.size = 1;
        child.active = parent.active = behindHidden.active = loose.active = true;
        child.right.target = linked.left;
        child.parent = parent;
        child.top.target = parent.bottom;
        linked.left.target = group.right;
        hidden.invisible = true;
        hidden.left.target = behindHidden.right;
        ConstraintSolver solver = new ConstraintSolver(
                Arrays.asList(loose, group, child, linked, parent, hidden, behindHidden));
        // The ordered list holds group, its member child, linked (reached through child's right
        // anchor) and the invisible hidden. linked points back at group.right, yet group appears
        // once; loose, parent and behindHidden stay behind in input order.
        assertEquals(Arrays.asList(group, child, linked, hidden), solver.sortWidgets());
        assertEquals(Arrays.asList(loose, parent, behindHidden), solver.remainingWidgets);
    }

    @Test
    public void applyChainsPlacesWidgetsFromTheirTargets() {
        Widget edge = widget(100, 100, 30, 20);
        Widget base = widget(0, 40, 10, 10);
        base.baselineOffset = 12;
        Widget fromLeft = widget(0, 0, 50, 50), fromRight = widget(0, 0, 50, 50);
        Widget baseline = widget(0, 0, 50, 50), next = widget(0, 0, 50, 50);
        // next is listed first, so its target fromRight must be solved before it is read
        next.left.target = fromRight.right;
        next.left.margin = 8;
        next.bottom.target = fromRight.bottom;
        fromLeft.left.target = edge.left;
        fromLeft.left.margin = 8;
        fromLeft.top.target = edge.top;
        fromLeft.top.margin = 8;
        fromRight.right.target = edge.left;
        fromRight.right.margin = 8;
        fromRight.bottom.target = edge.top;
        fromRight.bottom.margin = 8;
        baseline.centerX.target = base.centerX;
        baseline.baselineOffset = 10;
        baseline.verticalSpan = 30;
        for (Widget w : new Widget[]{fromLeft, fromRight, baseline, next}) w.active = true;
        ConstraintSolver solver = new ConstraintSolver(
                Arrays.asList(edge, base, next, fromLeft, fromRight, baseline));
        solver.sortWidgets();
        solver.applyChains();
        // fromLeft's left anchor on edge.left (100) with margin 8 ends it at 92 and starts it at
        // 42; the top anchor works the same way.
        assertEquals(Arrays.asList(42, 92, 42, 92), Arrays.asList(fromLeft.x,
                fromLeft.x + fromLeft.getWidth(), fromLeft.y, fromLeft.y + fromLeft.getHeight()));
        // fromRight's right anchor on edge.left starts it at 100 + 8 = 108, ending at 158.
        assertEquals(Arrays.asList(108, 158, 108, 158), Arrays.asList(fromRight.x,
                fromRight.x + fromRight.getWidth(), fromRight.y, fromRight.y + fromRight.getHeight()));
        // 100 comes from fromRight's solved right edge: 158 - 8 - 50; its unsolved 50 would give
        // -8.
        assertEquals(Arrays.asList(100, 158), Arrays.asList(next.x, next.y));
        // Baselines meet: base's top 40 plus offset 12 is 52, less this widget's offset 10 gives
        // 42; the height comes from verticalSpan.
        assertEquals(42, baseline.y);
        assertEquals(30, baseline.getHeight());
    }
}
