/*
 * Tests FramedSticker under Robolectric: drawing a bitmap at its origin with its frame, flipping
 * it, snapping a density to a scale, and scaling against the view. Each draw goes onto a
 * transparent bitmap of the view's size so pixels can be read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FramedStickerTest {
   private Bitmap drawn(FramedSticker sticker) {
      Bitmap view = Bitmap.createBitmap(sticker.viewWidth, sticker.viewHeight, Bitmap.Config.ARGB_8888);
      sticker.draw(new Canvas(view));
      return view;
   }

   @Test
   public void drawsBitmapAtItsPieceWithGuidesAndFlips() {
      FramedSticker sticker = new FramedSticker(RuntimeEnvironment.getApplication());
      sticker.origin = new Point();
      sticker.origin.x = 0.5F;
      sticker.origin.y = 0.5F;
      // Left half red, right half blue
      Bitmap source = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
      source.eraseColor(Color.BLUE);
      Canvas half = new Canvas(source);
      half.clipRect(0, 0, 50, 60);
      half.drawColor(Color.RED);
      // Centring the frame on a sticker that is not mirrored
      sticker.setBitmap(source, true);
      assertEquals(sticker.left, sticker.offsetX, 0.0F);
      assertEquals(sticker.top, sticker.offsetY, 0.0F);

      // x sits 10 pixels inside the left edge, so at y + 30, half of the 60-pixel height, it lies
      // in the red half.
      int x = (int)sticker.left + 10;
      int y = (int)sticker.top;
      Bitmap view = this.drawn(sticker);
      assertEquals(Color.RED, view.getPixel(x, y + 30));
      // The top row reads white rather than red, and 10 pixels above the sticker nothing is drawn.
      assertEquals(Color.WHITE, view.getPixel(x, y));
      assertEquals(0, view.getPixel(x, y - 10));

      sticker.flipHorizontal();
      // Flipping moves the blue right half over to the left, so the same point turns blue.
      assertEquals(Color.BLUE, this.drawn(sticker).getPixel(x, y + 30));
   }

   @Test
   public void snapsDensityAndScalesWithinView() {
      FramedSticker sticker = new FramedSticker(RuntimeEnvironment.getApplication());
      // 2.625 is raised to 3 and 1.3 to 1.5, while 4.0 gives 1.
      assertEquals(3.0F, sticker.scaleForDensity(2.625F), 0.0F);
      assertEquals(1.5F, sticker.scaleForDensity(1.3F), 0.0F);
      assertEquals(1.0F, sticker.scaleForDensity(4.0F), 0.0F);

      sticker.origin = new Point();
      sticker.setBitmap(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888), false);
      this.drawn(sticker);
      // A hundredfold growth is refused.
      assertFalse(sticker.scaleBy(100.0F));
      // Unlike a bitmap sticker, shrinking is accepted even while still larger than the view
      sticker.scaleFactor = 10.0F;
      this.drawn(sticker);
      // 0.5 times 10 leaves scaleFactor at 5.
      assertTrue(sticker.scaleBy(0.5F));
      assertEquals(5.0F, sticker.scaleFactor, 0.0F);
   }
}
