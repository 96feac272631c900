/*
 * Stores the path settings and the points of each alternate item's path as a JSON object;
 * deserialize hands the encoded point string to setPathPoints and restores the other values
 * through setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.HashMap;

public class PathSerializer extends BaseSerializer {
	public static String serialize(JsonCodec jsonCodec, AppSettings appSettings) {
		HashMap<String, Object> maps = new HashMap<>();
		ImageRequest[] imageRequests = appSettings.getAltItems();
		// Each point is encoded as "x#y_" and each item ends with "@"; for example two items, the
		// first with points (1,2) and (3,4) and the second null, give "1.0#2.0_3.0#4.0_@@".
		StringBuffer stringBuffer = new StringBuffer();
		if (imageRequests != null) {
			for (int i = 0; i < imageRequests.length; i++) {
				ImageRequest imageRequest = imageRequests[i];
				if (!(imageRequest == null || imageRequest.path == null || imageRequest.path.points == null)) {
					for (int j = 0; j < imageRequest.path.points.size(); j++) {
						PointF pointF = imageRequest.path.points.get(j);
						if (pointF != null) {
							stringBuffer.append(pointF.x + "#" + pointF.y + "_");
						}
					}
				}
				// "@" is appended even for a null item or one without points, so the number of "@"
				// always equals the array length.
				stringBuffer.append("@");
			}
		}
		// An absent alternate-items array gives an empty string.
		maps.put("n", stringBuffer.toString());
		maps.put("m", appSettings.getPathMode());
		maps.put("l", appSettings.getPathWidth());
		maps.put("k", appSettings.getPathSpacing());
		maps.put("j", appSettings.getPathRadius());
		maps.put("i", appSettings.getBorderWidth());
		maps.put("h", appSettings.getBorderColor());
		maps.put("g", appSettings.isBorderEnabled());
		maps.put("f", appSettings.getPathStyle());
		maps.put("e", appSettings.isPathClosed());
		maps.put("d", appSettings.getColorMatrix());
		maps.put("c", appSettings.getPathOffsetX());
		maps.put("b", appSettings.getPathScale());
		maps.put("a", appSettings.getPathOffsetY());
		return jsonCodec.toJson(maps);
	}

	public static boolean deserialize(Context context, SavedItem savedItem, JsonCodec jsonCodec, AppSettings appSettings) {
		if (savedItem == null)
			return false;
		SavedObject object = savedItem.getAsObject();
		// setPathPoints receives the encoded string, not parsed points.
		appSettings.setPathPoints(object.get("n").getAsString());
		appSettings.setPathMode(object.get("m").getAsInt());
		appSettings.setPathWidth(object.get("l").getAsFloat());
		appSettings.setPathSpacing(object.get("k").getAsFloat());
		appSettings.setPathRadius(object.get("j").getAsFloat());
		appSettings.setBorderWidth(object.get("i").getAsFloat());
		appSettings.setBorderColor(object.get("h").getAsInt());
		appSettings.setBorderEnabled(object.get("g").getAsBoolean());
		appSettings.setPathStyle(object.get("f").getAsInt());
		appSettings.setPathClosed(object.get("e").getAsBoolean());
		// As in ConfigSerializer, an absent or JSON-null colour matrix leaves the current one
		// untouched.
		SavedArray savedArray = object.getArray("d");
		if (!(savedArray == null || savedArray.isNull()))
			appSettings.setColorMatrix(jsonCodec.fromJson(object.getArray("d"), float[].class));
		appSettings.setPathOffsetX(object.get("c").getAsFloat());
		appSettings.setPathScale(object.get("b").getAsFloat());
		appSettings.setPathOffsetY(object.get("a").getAsFloat());
		return true;
	}
}
