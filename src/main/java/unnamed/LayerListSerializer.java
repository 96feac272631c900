/*
 * Saves the shape stickers held by StickerManager as a JSON array of maps and rebuilds them as
 * ShapeSticker objects on load. Each map carries the shared layer fields from LayerBaseSerializer
 * plus shape-specific keys. deserialize creates each sticker from its shape name, restores the
 * base fields and applies the rest through setters. It then appends the new list to the settings'
 * stickers.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayerListSerializer extends LayerBaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		List<Sticker> stickers = StickerManager.getInstance().getShapeStickers();
		// A null sticker list yields null rather than an empty array.
		if (stickers == null) {
			return null;
		}
		ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
		for (Sticker sticker : stickers) {
			// Every sticker in this list is cast to ShapeSticker, and any other kind throws
			// ClassCastException.
			ShapeSticker shapeSticker = (ShapeSticker) sticker;
			HashMap<String, Object> map = new HashMap<>();
			serialize(map, shapeSticker);
			float[] baseValues = new float[9];
			shapeSticker.baseMatrix.getValues(baseValues);
			map.put("a", baseValues);
			float[] drawValues = new float[9];
			shapeSticker.drawMatrix.getValues(drawValues);
			map.put("b", drawValues);
			float[] textValues = new float[9];
			shapeSticker.textMatrix.getValues(textValues);
			map.put("c", textValues);
			map.put("d", shapeSticker.getShapeName());
			map.put("e", shapeSticker.getStrokeWidth());
			map.put("f", shapeSticker.getStrokeColor());
			map.put("g", shapeSticker.getFillColor());
			map.put("h", shapeSticker.getFillAlpha());
			map.put("i", shapeSticker.getCornerStyle());
			map.put("j", shapeSticker.getShapeType());
			map.put("k", shapeSticker.getShapeSize());
			map.put("l", shapeSticker.getCornerRadius());
			map.put("m", shapeSticker.getScale());
			map.put("n", shapeSticker.getDashStyle());
			map.put("o", shapeSticker.getDashGap());
			map.put("p", shapeSticker.isFilled());
			map.put("q", shapeSticker.borderStyle);
			map.put("r", shapeSticker.text);
			map.put("s", shapeSticker.textColor);
			// The shadow keys "t" to "x" are written only for stickers that have a shadow, so a
			// missing "t" means no shadow on load.
			if (shapeSticker.hasShadow()) {
				map.put("t", shapeSticker.hasShadow());
				map.put("u", shapeSticker.shadowColor);
				map.put("v", shapeSticker.shadowAlpha);
				map.put("w", shapeSticker.shadowRadius);
				map.put("x", shapeSticker.shadowOffset);
			}
			maps.add(map);
		}
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context ctx, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		List<Sticker> stickers = new ArrayList<>();
		SavedArray array = savedItem.getAsArray();
		// Apart from "r" and the shadow group, each key is read without a presence check and is
		// expected in every entry.
		for (int i = 0; i < array.size(); i++) {
			SavedObject object = array.get(i).getAsObject();
			// The constructor needs the shape name "d", so that key is read before anything else.
			ShapeSticker shapeSticker = new ShapeSticker(ctx, object.get("d").getAsString());
			deserialize(object, jsonCodec, shapeSticker);
			if (object.get("t") != null && object.get("t").getAsBoolean()) {
				shapeSticker.setFillColor(object.get("g").getAsInt());
				shapeSticker.setHasShadow(true);
				shapeSticker.shadowColor = object.get("u").getAsInt();
				shapeSticker.shadowAlpha = object.get("v").getAsInt();
				shapeSticker.shadowRadius = object.get("w").getAsFloat();
				shapeSticker.shadowOffset = object.get("x").getAsFloat();
			} else {
				shapeSticker.setFillColor(object.get("g").getAsInt());
			}
			shapeSticker.borderStyle = object.get("q").getAsInt();
			shapeSticker.text = object.get("r") == null ? null : object.get("r").getAsString();
			shapeSticker.textColor = object.get("s").getAsInt();
			shapeSticker.setStrokeWidth(object.get("e").getAsFloat());
			shapeSticker.setStrokeColor(object.get("f").getAsInt());
			shapeSticker.setFillColor(object.get("g").getAsInt());
			// A stored fill alpha of exactly 1 selects the default alpha, and any other value is
			// applied as is; for example 1 calls useDefaultFillAlpha, while 128 calls
			// setFillAlpha(128).
			if (object.get("h").getAsInt() == 1) {
				shapeSticker.useDefaultFillAlpha();
			} else {
				shapeSticker.setFillAlpha(object.get("h").getAsInt());
			}
			shapeSticker.setCornerStyle(object.get("i").getAsInt());
			// "k" holds the size as an int array of at least two elements, so [200, 150] becomes
			// setShapeSize(200, 150).
			int[] size = jsonCodec.fromJson(object.get("k"), int[].class);
			shapeSticker.setShapeSize(size[0], size[1]);
			shapeSticker.setShapeType(object.get("j").getAsInt());
			shapeSticker.setCornerRadius(object.get("l").getAsFloat());
			shapeSticker.setDashStyle(object.get("n").getAsInt());
			shapeSticker.setFilled(object.get("p").getAsBoolean());
			shapeSticker.setDashGap(object.get("o").getAsFloat());
			// The single stored scale "m" is applied to both axes.
			shapeSticker.setScale(object.get("m").getAsFloat(), object.get("m").getAsFloat());
			// The three matrices are restored last, so their saved values replace anything the
			// setters above may have put in them.
			shapeSticker.drawMatrix.setValues(jsonCodec.fromJson(object.get("b"), float[].class));
			shapeSticker.baseMatrix.setValues(jsonCodec.fromJson(object.get("a"), float[].class));
			shapeSticker.textMatrix.setValues(jsonCodec.fromJson(object.get("c"), float[].class));
			stickers.add(shapeSticker);
		}
		// Stickers are appended to any already restored by the other list serializers, so the
		// order of the deserialize calls fixes the order of the final sticker list.
		List<Sticker> existing = appSettings.getStickers();
		if (existing == null) {
			appSettings.setStickers(stickers);
		} else {
			existing.addAll(stickers);
		}
		return true;
	}
}
