/*
 * Stores the profile name and id as a JSON object; deserialize rejects an item that is missing or
 * is not an object, and it reads the name through BackupStore.textOf rather than directly.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ProfileSerializer extends BaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		HashMap<String, Object> maps = new HashMap<>();
		maps.put("b", appSettings.getProfileName());
		maps.put("a", appSettings.getProfileId());
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		// Returning false leaves the profile fields as they were.
		if (savedItem == null || !savedItem.isObject())
			return false;
		SavedObject object = savedItem.getAsObject();
		appSettings.setProfileName(BackupStore.textOf(object.get("b")));
		appSettings.setProfileId(object.get("a").getAsInt());
		return true;
	}
}
