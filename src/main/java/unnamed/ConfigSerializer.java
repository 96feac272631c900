/*
 * Stores the border, shadow, colour-matrix and round-corner options as a JSON object under
 * single-letter keys, and deserialize writes each key back through the matching setter.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ConfigSerializer extends BaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		// Keys "a" to "f" must stay in step with the reads in deserialize, or saves already
		// written no longer load into the right fields.
		HashMap<String, Object> maps = new HashMap<>();
		maps.put("f", AppSettings.getInstance().getBorderWidth());
		maps.put("e", AppSettings.getInstance().getBorderColor());
		maps.put("d", AppSettings.getInstance().isBorderEnabled());
		maps.put("c", AppSettings.getInstance().isShadowEnabled());
		maps.put("b", AppSettings.getInstance().getColorMatrix());
		maps.put("a", AppSettings.getInstance().isRoundCorner());
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		SavedObject savedObject = savedItem.getAsObject();
		appSettings.setBorderWidth(savedObject.get("f").getAsFloat());
		appSettings.setBorderColor(savedObject.get("e").getAsInt());
		appSettings.setBorderEnabled(savedObject.get("d").getAsBoolean());
		appSettings.setShadowEnabled(savedObject.get("c").getAsBoolean());
		// The colour matrix is optional: an absent or JSON-null "b" leaves the current matrix
		// unchanged, while every other key is read without a presence check.
		SavedArray savedArray = savedObject.getArray("b");
		if (!(savedArray == null || savedArray.isNull()))
			appSettings.setColorMatrix(jsonCodec.fromJson(savedObject.getArray("b"), float[].class));
		appSettings.setRoundCorner(savedObject.get("a").getAsBoolean());
		return true;
	}
}
