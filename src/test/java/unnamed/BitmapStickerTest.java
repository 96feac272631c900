/*
 * Exercises BitmapSticker under Robolectric: loading from a PNG file or a drawable resource,
 * sizing to the view, drawing with and without its border, and scaling and moving against the
 * view's bounds. Each test loads a sticker, then draws it onto a bitmap the size of the view so
 * that pixels can be read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapStickerTest {
   private final Context context = RuntimeEnvironment.getApplication();

   // A sticker loaded from a 200x100 red PNG file, centred at a quarter of the view width
   private BitmapSticker fileSticker() throws Exception {
      File file = File.createTempFile("sticker", ".png");
      Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
      source.eraseColor(Color.RED);
      try(FileOutputStream out = new FileOutputStream(file)) {
         source.compress(Bitmap.CompressFormat.PNG, 100, out);
      }

      BitmapSticker sticker = new BitmapSticker(this.context);
      // Source type 3 goes with filePath here, and type 0 goes with resourceId in the next test.
      sticker.sourceType = 3;
      sticker.filePath = file.getPath();
      sticker.relativeX = 0.25F;
      assertTrue(sticker.loadBitmap());
      return sticker;
   }

   /**
    * A new ARGB_8888 bitmap starts fully transparent, so any pixel the sticker leaves alone reads
    * 0.
    */
   private Bitmap drawn(BitmapSticker sticker) {
      Bitmap view = Bitmap.createBitmap(sticker.viewWidth, sticker.viewHeight, Bitmap.Config.ARGB_8888);
      sticker.draw(new Canvas(view));
      return view;
   }

   @Test
   public void loadsFileSizedToViewAndDrawsWithBorder() throws Exception {
      BitmapSticker sticker = this.fileSticker();
      // The 200x100 source is scaled so its width equals size and its height size/2, then grows by
      // a border on each side. With a 400-pixel short side and relativeSize 0.5, the bitmap is 200
      // + 2·borderWidth by 100 + 2·borderWidth.
      float size = Math.min(sticker.viewWidth, sticker.viewHeight) * sticker.relativeSize;
      assertTrue(size > 0.0F);
      assertEquals((int)(Math.round(size) + 2.0F * sticker.borderWidth), sticker.bitmap.getWidth());
      assertEquals((int)(Math.round(size / 2.0F) + 2.0F * sticker.borderWidth), sticker.bitmap.getHeight());

      int x = (int)sticker.left;
      int y = sticker.viewHeight / 2;
      Bitmap view = this.drawn(sticker);
      // Centred at a quarter of the width, the red image covers viewWidth/4 and leaves three
      // quarters across empty; its left edge sits in the border padding and stays transparent.
      assertEquals(Color.RED, view.getPixel(sticker.viewWidth / 4, y));
      assertEquals(0, view.getPixel(sticker.viewWidth / 4 * 3, y));
      assertEquals(0, Color.alpha(view.getPixel(x, y)));

      sticker.showBorder = true;
      // With the border drawn, that same edge pixel reads -14575885 instead of 0.
      assertEquals(-14575885, this.drawn(sticker).getPixel(x, y));
   }

   @Test
   public void loadsDrawableResourceAndFailsOnMissingFile() {
      BitmapSticker sticker = new BitmapSticker(this.context);
      sticker.sourceType = 0;
      sticker.resourceId = android.R.drawable.ic_menu_add;
      assertTrue(sticker.loadBitmap());
      float size = Math.min(sticker.viewWidth, sticker.viewHeight) * sticker.relativeSize;
      assertEquals((int)(Math.round(size) + 2.0F * sticker.borderWidth), sticker.bitmap.getWidth());

      sticker.sourceType = 3;
      sticker.filePath = new File(this.context.getCacheDir(), "missing.png").getPath();
      // A missing file makes loadBitmap return false and clears the bitmap that was loaded from
      // the resource.
      assertFalse(sticker.loadBitmap());
      assertNull(sticker.bitmap);
   }

   @Test
   public void scalesWithinViewAndGoesBackAfterLeavingIt() throws Exception {
      BitmapSticker sticker = this.fileSticker();
      this.drawn(sticker);
      assertFalse(sticker.scaleBy(10.0F));
      assertEquals(1.0F, sticker.scaleFactor, 0.0F);
      assertTrue(sticker.scaleBy(2.0F));
      assertEquals(2.0F, sticker.scaleFactor, 0.0F);

      // Shifting a whole view width left puts the sticker outside. After a further 100 pixels,
      // restoreOrigin returns translateX to -viewWidth, where it first left, not to
      // -viewWidth-100.
      sticker.translate(-sticker.viewWidth, 0.0F);
      this.drawn(sticker);
      assertTrue(sticker.outside);
      sticker.translate(-100.0F, 0.0F);
      this.drawn(sticker);
      sticker.restoreOrigin();
      assertFalse(sticker.outside);
      assertEquals(-sticker.viewWidth, sticker.translateX, 0.0F);
   }
}
