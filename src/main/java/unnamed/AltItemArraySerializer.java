/*
 * Converts the settings' alternate image requests to a JSON array and back, and deserialize
 * replaces the whole array with the stored one.
 */
package unnamed;

import android.content.Context;

public class AltItemArraySerializer extends BaseSerializer {
	public static String serialize(JsonCodec codec, AppSettings settings) {
		ImageRequest[] requests = settings.getAltItems();
		// Null and empty both become an empty JSON array, so a save always holds an array.
		if (requests == null || requests.length == 0)
			return codec.toJson(new ImageRequest[0]);
		return codec.toJson(requests);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		ImageRequest[] requests = jsonCodec.fromJson(savedItem.getAsArray(), ImageRequest[].class);
		appSettings.setAltItems(requests);
		return true;
	}
}
