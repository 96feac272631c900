/*
 * Writes and reads the geometry that every sticker kind shares (corners, rotation, scale, size,
 * layer data and transform matrix) in a map that the subclasses then extend with their own keys.
 */
package unnamed;

import java.util.Map;

public class LayerBaseSerializer extends BaseSerializer {
	public static Map<String, Object> serialize(Map<String, Object> map, Sticker sticker) {
		// The two-letter keys "ba" to "bk" keep these fields apart from the single-letter keys
		// that subclasses put in the same map.
		map.put("ba", sticker.corners);
		map.put("bb", sticker.mappedCorners);
		map.put("bc", sticker.rotation);
		map.put("bd", sticker.scaleX);
		map.put("be", sticker.scaleY);
		map.put("bf", sticker.minScale);
		map.put("bg", sticker.width);
		map.put("bh", sticker.height);
		map.put("bi", sticker.layerIndex);
		map.put("bj", sticker.layerType);
		// The matrix is stored as its 9 raw values and restored with setValues on read.
		float[] values = new float[9];
		sticker.matrix.getValues(values);
		map.put("bk", values);
		return map;
	}

	public static boolean deserialize(SavedObject savedObject, JsonCodec codec, Sticker sticker) {
		sticker.corners = codec.fromJson(savedObject.get("ba"), float[].class);
		sticker.mappedCorners = codec.fromJson(savedObject.get("bb"), float[].class);
		sticker.rotation = savedObject.get("bc").getAsFloat();
		sticker.scaleX = savedObject.get("bd").getAsFloat();
		sticker.scaleY = savedObject.get("be").getAsFloat();
		sticker.minScale = savedObject.get("bf").getAsFloat();
		sticker.width = savedObject.get("bg").getAsInt();
		sticker.height = savedObject.get("bh").getAsInt();
		sticker.layerIndex = savedObject.get("bi").getAsInt();
		sticker.layerType = savedObject.get("bj").getAsInt();
		sticker.matrix.setValues(codec.fromJson(savedObject.get("bk"), float[].class));
		return true;
	}
}
