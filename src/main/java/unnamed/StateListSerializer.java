/*
 * Saves the bitmap stickers from StickerManager as a JSON array of maps and rebuilds them as
 * BitmapSticker objects. Beyond the shared layer fields, the keys depend on sourceType. Type 0
 * stores a resource id, type 2 an asset name with text settings, and type 3 a label, file path and
 * image kind. deserialize filters out stickers that fail to restore.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StateListSerializer extends LayerBaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		List<Sticker> bitmapStickers = StickerManager.getInstance().getBitmapStickers();
		// A null list yields null, not an empty array.
		if (bitmapStickers == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
		for (Sticker sticker : bitmapStickers) {
			BitmapSticker bitmapSticker = (BitmapSticker) sticker;
			HashMap<String, Object> map = new HashMap<>();
			serialize(map, bitmapSticker);
			// Source types other than 0, 2 and 3 store only the shared fields plus "i" and "j".
			switch (bitmapSticker.sourceType) {
				case 0:
					map.put("a", bitmapSticker.getResourceId());
					break;
				case 3:
					map.put("f", bitmapSticker.label);
					map.put("g", bitmapSticker.filePath);
					map.put("h", bitmapSticker.imageKind);
					break;
				case 2:
					map.put("b", bitmapSticker.assetName);
					map.put("c", bitmapSticker.textSize);
					map.put("d", bitmapSticker.textSpacing);
					map.put("e", bitmapSticker.textShadow);
					break;
			}
			map.put("i", bitmapSticker.sourceType);
			map.put("j", bitmapSticker.zIndex);
			maps.add(map);
		}
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context ctx, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		SavedArray array = savedItem.getAsArray();
		List<Sticker> stickers = new ArrayList<>();
		for (int i = 0; i < array.size(); i++) {
			SavedObject object = array.get(i).getAsObject();
			BitmapSticker bitmapSticker = new BitmapSticker(ctx);
			deserialize(object, jsonCodec, bitmapSticker);
			// sourceType is read before the switch because it decides which keys are looked up.
			bitmapSticker.sourceType = object.get("i").getAsInt();
			bitmapSticker.zIndex = object.get("j").getAsInt();
			// a sticker whose label cannot be restored is dropped
			boolean skip = false;
			switch (bitmapSticker.sourceType) {
				case 0:
					bitmapSticker.setResourceId(object.get("a").getAsInt());
					break;
				case 2:
					bitmapSticker.assetName = object.get("b").getAsString();
					bitmapSticker.textSize = object.get("c").getAsFloat();
					bitmapSticker.textSpacing = object.get("d").getAsFloat();
					// The text shadow goes through BackupStore.floatOf instead of a direct
					// getAsFloat.
					bitmapSticker.textShadow = BackupStore.floatOf(object.get("e"));
					break;
				case 3:
					bitmapSticker.label = BackupStore.textOf(object.get("f"));
					skip = bitmapSticker.label == null;
					bitmapSticker.filePath = object.get("g").getAsString();
					bitmapSticker.imageKind = object.get("h").getAsInt();
					break;
				default:
					break;
			}
			if (!skip) {
				// Every kept sticker is reset to state 0, and only those that then pass isValid
				// are added.
				bitmapSticker.setState(0);
				if (bitmapSticker.isValid()) {
					stickers.add(bitmapSticker);
				}
			}
		}
		// Appended after the stickers that other serializers have already restored.
		List<Sticker> existing = appSettings.getStickers();
		if (existing == null) {
			appSettings.setStickers(stickers);
		} else {
			existing.addAll(stickers);
		}
		return true;
	}
}
