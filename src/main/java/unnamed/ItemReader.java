/*
 * Parses all the JSON text from a reader into one SavedItem that wraps Gson's tree.
 */
package unnamed;

import com.google.gson.JsonParser;

import java.io.Reader;

public class ItemReader {
	/**
	 * Throws when the text is not JSON; BackupStore then answers null.
	 */
	public SavedItem read(Reader reader) {
		return new SavedItem(JsonParser.parseReader(reader));
	}
}
