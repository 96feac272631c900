/*
 * Keeps one shared list of bitmap stickers and a separate list of string ids, and filters the
 * editor's sticker list from AppSettings by sticker class. removeSticker also drops the id equal
 * to the sticker's asset name, so that id must be present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StickerManager {
   private static StickerManager instance = new StickerManager();
   private ArrayList<BitmapSticker> stickers = new ArrayList<>();
   private ArrayList<String> ids = new ArrayList<>();

   private StickerManager() {
   }

   public static StickerManager getInstance() {
      if(instance == null) {
         instance = new StickerManager();
      }

      return instance;
   }

   /**
    * Returns the live list, so changes made by callers change the manager's ids.
    */
   public ArrayList<String> getIds() {
      return this.ids;
   }

   public void removeId(String id) {
      // The id must be in the list: indexOf returns -1 for a missing id, and remove(-1) throws
      // IndexOutOfBoundsException.
      int position = this.ids.indexOf(id);
      this.ids.remove(position);
   }

   public void addSticker(BitmapSticker sticker) {
      this.stickers.add(sticker);
   }

   public void removeSticker(BitmapSticker sticker) {
      // Matches by equals; a sticker that isn't held is ignored.
      int position = this.stickers.indexOf(sticker);
      if(position >= 0 && position < this.stickers.size()) {
         BitmapSticker found = this.stickers.get(position);
         this.removeId(found.assetName);
         this.stickers.remove(position);
      }

   }

   public boolean isEmpty() {
      return this.stickers.isEmpty();
   }

   public int indexOfSticker(String assetName) {
      int count = this.stickers.size();

      for(int position = 0; position < count; ++position) {
         BitmapSticker sticker = this.stickers.get(position);
         // Case-insensitive match on assetName; a held sticker with a null assetName throws
         // NullPointerException here.
         if(sticker.assetName.equalsIgnoreCase(assetName)) {
            return position;
         }
      }

      return -1;
   }

   public BitmapSticker getSticker(int position) {
      return this.stickers.get(position);
   }

   public void clear() {
      this.stickers.clear();
      this.ids.clear();
   }

   public List<Sticker> getBitmapStickers() {
      return this.stickersOf(BitmapSticker.class);
   }

   public List<Sticker> getFramedStickers() {
      return this.stickersOf(FramedSticker.class);
   }

   public List<Sticker> getShapeStickers() {
      return this.stickersOf(ShapeSticker.class);
   }

   // The editor's stickers of one kind, or null while the editor holds no sticker list
   private List<Sticker> stickersOf(Class<? extends Sticker> kind) {
      List<Sticker> all = AppSettings.getInstance().getStickers();
      if(all == null) {
         return null;
      }

      List<Sticker> found = new ArrayList<>();
      for(Sticker sticker : all) {
         // isInstance also matches subclasses, and each call builds a new list.
         if(kind.isInstance(sticker)) {
            found.add(sticker);
         }
      }

      return found;
   }
}
