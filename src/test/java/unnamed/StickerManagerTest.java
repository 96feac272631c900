/*
 * Tests the StickerManager singleton: its sticker and id lists, lookup by asset name, removal and
 * clearing. The helper adds each sticker and its asset name to both lists. The test clears the
 * shared instance first so stickers left by other tests cannot shift the indexes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerManagerTest {
   private BitmapSticker sticker(String assetName) {
      BitmapSticker sticker = new BitmapSticker(RuntimeEnvironment.getApplication());
      sticker.assetName = assetName;
      StickerManager.getInstance().addSticker(sticker);
      StickerManager.getInstance().getIds().add(assetName);
      return sticker;
   }

   @Test
   public void addsFindsRemovesAndClears() {
      StickerManager manager = StickerManager.getInstance();
      manager.clear();
      BitmapSticker heart = this.sticker("Heart.png");
      BitmapSticker star = this.sticker("star.png");
      // Lookup ignores case: heart.PNG finds Heart.png at 0.
      assertEquals(0, manager.indexOfSticker("heart.PNG"));
      assertEquals(1, manager.indexOfSticker("STAR.png"));

      manager.removeSticker(heart);
      assertEquals(-1, manager.indexOfSticker("heart.png"));
      assertSame(star, manager.getSticker(0));
      // removeSticker also dropped heart's id, leaving one, and star moved to index 0.
      assertEquals(1, manager.getIds().size());

      manager.clear();
      assertTrue(manager.isEmpty());
      assertTrue(manager.getIds().isEmpty());
   }
}
