/*
 * Wraps an element without checking that it is an array. size and get read it as a JSON array, so
 * they throw for a JSON null, which isNull should be asked about first.
 */
package unnamed;

import com.google.gson.JsonElement;

/**
 * A saved array, or a JSON null where an array may stand.
 */
public class SavedArray extends SavedItem {
	SavedArray(JsonElement element) {
		super(element);
	}

	public boolean isNull() {
		return element.isJsonNull();
	}

	public int size() {
		return element.getAsJsonArray().size();
	}

	public SavedItem get(int index) {
		return new SavedItem(element.getAsJsonArray().get(index));
	}
}
