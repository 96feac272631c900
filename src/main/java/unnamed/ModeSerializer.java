/*
 * Records the current editor mode and the save time as a JSON object, and deserialize restores
 * only the mode into the shared EditorState, ignoring the time.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ModeSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		HashMap<String, Object> maps = new HashMap<>();
		maps.put("mode", EditorState.mode);
		maps.put("time", System.currentTimeMillis());
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec codec, AppSettings data) {
		if (savedItem == null || !savedItem.isObject())
			return false;
		EditorState.mode = savedItem.getAsObject().get("mode").getAsInt();
		return true;
	}
}
