/*
 * Wraps one Gson element, and its getters hand straight to Gson, which throws when the element is
 * not of the type asked for. getAsObject and getAsArray make a new wrapper on each call. getText
 * and getValue give the same results as getAsString and getAsFloat.
 */
package unnamed;

import com.google.gson.JsonElement;

/**
 * One value read back from a saved file.
 */
public class SavedItem {
	final JsonElement element;

	SavedItem(JsonElement element) {
		this.element = element;
	}

	public boolean isObject() {
		return element.isJsonObject();
	}

	public SavedObject getAsObject() {
		return new SavedObject(element.getAsJsonObject());
	}

	/**
	 * Not checked here, so a JSON null passes through and can then be tested with isNull.
	 */
	public SavedArray getAsArray() {
		return new SavedArray(element);
	}

	public int getAsInt() {
		return element.getAsInt();
	}

	public float getAsFloat() {
		return element.getAsFloat();
	}

	public boolean getAsBoolean() {
		return element.getAsBoolean();
	}

	public String getAsString() {
		return element.getAsString();
	}

	public String getText() {
		return element.getAsString();
	}

	public float getValue() {
		return element.getAsFloat();
	}
}
