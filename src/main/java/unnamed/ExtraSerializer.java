/*
 * Saves the extra text as a one-key object under "a" and restores it from that key. The restore
 * returns false and changes nothing when the item is missing or is not an object.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ExtraSerializer extends BaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		HashMap<String, Object> maps = new HashMap<>();
		maps.put("a", appSettings.getExtra());
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null || !savedItem.isObject())
			return false;
		appSettings.setExtra(BackupStore.textOf(savedItem.getAsObject().get("a")));
		return true;
	}
}
