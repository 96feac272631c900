/*
 * Converts the settings' image requests to a JSON array and back, and deserialize replaces the
 * settings' items with the stored array.
 */
package unnamed;

import android.content.Context;

public class ItemArraySerializer extends BaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		ImageRequest[] items = appSettings.getItems();
		// Null and empty both become an empty JSON array.
		if (items == null || items.length == 0)
			return jsonCodec.toJson(new ImageRequest[0]);
		return jsonCodec.toJson(items);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		ImageRequest[] items = jsonCodec.fromJson(savedItem.getAsArray(), ImageRequest[].class);
		appSettings.setItems(items);
		return true;
	}
}
