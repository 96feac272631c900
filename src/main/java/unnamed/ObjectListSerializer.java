/*
 * Saves the framed stickers from StickerManager as a JSON array of maps and rebuilds them as
 * FramedSticker objects. Each map holds the shared layer fields plus offset, zoom, flip, guides,
 * stroke and origin point values. On load each sticker is also linked to the alternate item at the
 * same index.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ObjectListSerializer extends LayerBaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		List<Sticker> framedStickers = StickerManager.getInstance().getFramedStickers();
		// A null list yields null, not an empty array.
		if (framedStickers == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
		for (Sticker sticker : framedStickers) {
			FramedSticker framedSticker = (FramedSticker) sticker;
			HashMap<String, Object> map = new HashMap<>();
			serialize(map, framedSticker);
			map.put("a", framedSticker.offsetX);
			map.put("b", framedSticker.offsetY);
			map.put("c", framedSticker.zoom);
			map.put("d", framedSticker.flipX);
			// Key "n" holds the vertical flip out of sequence with the other keys, and the read
			// side uses the same key.
			map.put("n", framedSticker.flipY);
			map.put("e", framedSticker.isGuidesVisible());
			map.put("f", framedSticker.strokeOffset);
			map.put("g", framedSticker.strokeInset);
			map.put("h", framedSticker.origin.x);
			map.put("i", framedSticker.origin.y);
			map.put("j", framedSticker.origin.dx);
			map.put("k", framedSticker.origin.dy);
			map.put("l", framedSticker.origin.angle);
			map.put("m", framedSticker.origin.anchor);
			maps.add(map);
		}
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context ctx, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		SavedArray array = savedItem.getAsArray();
		// Alternate items must be restored first and must hold at least as many entries as there
		// are saved stickers, since sticker i takes items[i].
		ImageRequest[] items = appSettings.getAltItems();
		List<Sticker> stickers = new ArrayList<>();
		for (int i = 0; i < array.size(); i++) {
			SavedObject object = array.get(i).getAsObject();
			FramedSticker framedSticker = new FramedSticker(ctx);
			deserialize(object, jsonCodec, framedSticker);
			framedSticker.template = items[i];
			framedSticker.offsetX = object.get("a").getAsFloat();
			framedSticker.offsetY = object.get("b").getAsFloat();
			framedSticker.zoom = object.get("c").getAsFloat();
			framedSticker.flipX = object.get("d").getAsInt();
			framedSticker.flipY = object.get("n").getAsInt();
			framedSticker.setGuidesVisible(object.get("e").getAsBoolean());
			// The origin is rebuilt as a new Point from keys "h" to "m" and replaces the sticker's
			// own origin.
			Point point = new Point();
			framedSticker.strokeOffset = object.get("f").getAsFloat();
			framedSticker.strokeInset = object.get("g").getAsFloat();
			point.x = object.get("h").getAsFloat();
			point.y = object.get("i").getAsFloat();
			point.dx = object.get("j").getAsFloat();
			point.dy = object.get("k").getAsFloat();
			point.angle = object.get("l").getAsFloat();
			point.anchor = object.get("m").getAsInt();
			framedSticker.origin = point;
			stickers.add(framedSticker);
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
