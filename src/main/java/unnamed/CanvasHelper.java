/*
 * A single shared helper, made when the class loads, that asks the given canvas whether it draws
 * with hardware acceleration. It keeps no state of its own.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Answers questions about the canvas a sticker draws on.
 */
public class CanvasHelper {
   private static CanvasHelper instance = new CanvasHelper();

   private CanvasHelper() {
   }

   public static CanvasHelper getInstance() {
      if(instance == null) {
         instance = new CanvasHelper();
      }

      return instance;
   }

   public boolean isHardwareAccelerated(Canvas canvas) {
      return canvas.isHardwareAccelerated();
   }
}
