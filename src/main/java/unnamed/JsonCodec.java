/*
 * Wraps one Gson: toJson writes any object, and fromJson reads a SavedItem's tree into the given
 * class. Instances can only be made by code in this package.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Writes objects as JSON and reads saved items back into objects.
 */
public class JsonCodec {
	private final Gson gson;

	JsonCodec(Gson gson) {
		this.gson = gson;
	}

	public String toJson(Object object) {
		return gson.toJson(object);
	}

	/**
	 * As with Gson, an absent item gives null.
	 */
	public <T> T fromJson(SavedItem savedItem, Class<T> type) {
		return gson.fromJson(savedItem == null ? null : savedItem.element, type);
	}
}
