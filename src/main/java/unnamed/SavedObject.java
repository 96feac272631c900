/*
 * A saved JSON object whose lookups give null for an absent key instead of throwing.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SavedObject extends SavedItem {
	SavedObject(JsonObject object) {
		super(object);
	}

	/**
	 * Null when the key is absent.
	 */
	public SavedItem get(String key) {
		// A key that is present with a JSON null gives a non-null item wrapping JsonNull, unlike a
		// key that is absent.
		JsonElement value = element.getAsJsonObject().get(key);
		return value == null ? null : new SavedItem(value);
	}

	public SavedArray getArray(String key) {
		JsonElement value = element.getAsJsonObject().get(key);
		return value == null ? null : new SavedArray(value);
	}
}
