/*
 * Checks that PieceLayout(n).fillPieces(0) returns n four-cornered pieces for n of 2, 4, 6 and 9,
 * twenty times each. Every corner must lie inside its piece's own width and height, and the areas
 * must sum to that of a 100 by 100 square.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PieceLayoutTest {

    @Test
    public void fillPiecesCutsTheSquareIntoCountPieces() {
        for (int n : new int[]{2, 4, 6, 9}) {
            for (int round = 0; round < 20; round++) {
                List<Point> pieces = new PieceLayout(n).fillPieces(0);
                assertEquals(n, pieces.size());
                float area = 0;
                for (Point p : pieces) {
                    area += p.width * p.height;
                    assertEquals(4, p.corners.size());
                    // clockwise from top-left, also after the rotation re-orders them
                    assertEquals(0f, p.corners.get(0).x + p.corners.get(0).y, 0.01f);
                    assertEquals(p.width + p.height, p.corners.get(2).x + p.corners.get(2).y, 0.01f);
                    for (PointF c : p.corners) {
                        assertTrue(c.x > -0.01f && c.x < p.width + 0.01f);
                        assertTrue(c.y > -0.01f && c.y < p.height + 0.01f);
                    }
                }
                assertEquals(10000f, area, 1f);
            }
        }
    }
}
