/*
 * Stores the grid, background, canvas size, ratio, template and selected indexes as a JSON object
 * and restores them through AppSettings setters.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingsSerializer extends BaseSerializer {
	public static String serialize(JsonCodec codec, AppSettings appSettings) {
		HashMap<String, Object> maps = new HashMap<>();
		maps.put("j", appSettings.getGridType());
		maps.put("i", appSettings.isLargeGrid());
		maps.put("h", appSettings.getBackgroundColor());
		maps.put("g", appSettings.getBackgroundPath());
		maps.put("e", appSettings.getCanvasWidth());
		maps.put("d", appSettings.getCanvasHeight());
		maps.put("c", appSettings.getRatioIndex());
		maps.put("b", appSettings.isBackgroundBlurred());
		maps.put("k", appSettings.getTemplateId());
		// The selected indexes are written as a list and read back one int at a time.
		maps.put("a", appSettings.getSelectedIndexes());
		return codec.toJson(maps);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		SavedObject savedObject = savedItem.getAsObject();
		// Except for "g" and "a", every key is read without a presence check.
		appSettings.setGridType(savedObject.get("j").getAsInt());
		boolean largeGrid = savedObject.get("i").getAsBoolean();
		appSettings.setLargeGrid(largeGrid);
		// The grid type set from "j" is then replaced from the large-grid flag, 4 when "i" is true
		// and 3 otherwise, so the stored "j" has no lasting effect.
		if (largeGrid) {
			appSettings.setGridType(4);
		} else {
			appSettings.setGridType(3);
		}
		appSettings.setBackgroundColor(savedObject.get("h").getAsInt());
		// A missing "g" sets the background path to null.
		appSettings.setBackgroundPath(savedObject.get("g") == null ? null : savedObject.get("g").getAsString());
		appSettings.setCanvasWidth(savedObject.get("e").getAsInt());
		appSettings.setCanvasHeight(savedObject.get("d").getAsInt());
		appSettings.setRatioIndex(savedObject.get("c").getAsInt());
		appSettings.setBackgroundBlurred(savedObject.get("b").getAsBoolean());
		appSettings.setTemplateId(savedObject.get("k").getAsInt());
		SavedItem listItem = savedObject.get("a");
		// A missing "a" keeps the current selected indexes instead of clearing them.
		if (listItem != null) {
			List<Integer> values = new ArrayList<>();
			SavedArray array = listItem.getAsArray();
			for (int i = 0; i < array.size(); i++) {
				values.add(array.get(i).getAsInt());
			}
			appSettings.setSelectedIndexes(values);
		}
		return true;
	}
}
