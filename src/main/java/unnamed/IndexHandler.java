package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one save request for the current editor mode and hands the write to a background thread,
 * so save returns before anything reaches storage.
 */
public class IndexHandler {

	public void save(int fileId) {
		// Modes 9 and 10 save nothing at all, not even the common entries below.
		switch (EditorState.mode) {
			case 9:
			case 10:
				break;
			default:
				AppSettings data = AppSettings.getInstance();
				JsonCodec codec = new JsonCodecBuilder().applyDefaults().build();
				RequestBuilder builder = this.newRequest();
				// Every mode that gets past the outer switch serializes these four entries first,
				// including the modes that are later dropped or sent without a file id.
				builder.setSlot(EditorState.mode)
				.addProfile("b", codec, data)
				.addAltItems("c", codec, data)
				.addItems("l", codec, data)
				.addSettings("a", codec, data);
				switch (EditorState.mode) {
					case 4:
						builder
									  .addPath("d", codec, data)
									  .addNothing("i", codec, data)
									  .addStates("g", codec, data)
									  .addLayers("h", codec, data);
						break;
					case 5:
					case 0:
						builder
									  .addPath("d", codec, data)
									  .addStates("g", codec, data)
									  .addLayers("h", codec, data);
						// The extra entry "j" is written only when path style is 4.
						if (data.getPathStyle() == 4)
							builder.addExtra("j", codec, data);
						break;
					case 6:
						builder.addGeneral("k", codec, data);
						break;
					case 1:
						builder
									  .addConfig("e", codec, data)
									  .addObjects("f", codec, data)
									  .addStates("g", codec, data)
									  .addLayers("h", codec, data);
						break;
					case 2:
					case 3:
						// Modes 2 and 3 skip setFileId, so the thread gets fileId 0 and a null
						// mode JSON.
						builder.send();
						return;
					default:
						// Any other mode, such as 7, 8 or above 10, serializes the common entries
						// and then drops them unsent.
						return;
				}
				// setFileId also captures the mode and a timestamp, so the mode JSON reflects the
				// moment of sending.
				builder.setFileId(fileId, codec, data).send();
				return;
		}
	}

	public RequestBuilder newRequest() {
		return new Builder();
	}

	/**
	 * Writes every entry into the folder for its slot, then the mode file. With a null map nothing
	 * is written, including the mode file.
	 */
	private static class SaveThread extends Thread {
		private int slot;
		private HashMap<String, String> entries;
		private int fileId;
		private String modeJson;

		public SaveThread(int id, HashMap<String, String> dataMap, int id2, String contentToSave) {
			this.slot = id;
			this.entries = dataMap;
			this.fileId = id2;
			this.modeJson = contentToSave;
		}

		@Override
		public void run() {
			super.run();

			if (entries != null) {
				for (Map.Entry<String, String> entry : entries.entrySet()) {
					BackupStore.saveToFolder(slot, entry.getKey(), entry.getValue());
				}
				// The mode file is written only after all entries have been written.
				BackupStore.saveFile(fileId, modeJson);
			}
		}
	}

	/**
	 * Each add call stores one JSON string under its key. A repeated key overwrites the earlier
	 * value. The entries map is passed to SaveThread by reference, so a builder must not be
	 * changed after send.
	 */
	public final class Builder implements RequestBuilder {
		private int slot;
		private int fileId;
		private String modeJson;
		private final HashMap<String, String> entries = new HashMap<>();

		@Override
		public RequestBuilder setSlot(int id) {
			this.slot = id;
			return this;
		}

		@Override
		public RequestBuilder addSettings(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, SettingsSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addProfile(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, ProfileSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addAltItems(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, AltItemArraySerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addItems(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, ItemArraySerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addPath(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, PathSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addConfig(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, ConfigSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addObjects(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, ObjectListSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addStates(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, StateListSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addLayers(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, LayerListSerializer.serialize(jsonEncoder, data));
			return this;
		}

		/**
		 * Stores nothing, so key "i" never appears in a saved set.
		 */
		@Override
		public RequestBuilder addNothing(String str, JsonCodec jsonEncoder, AppSettings data) {
			return this;
		}

		@Override
		public RequestBuilder addExtra(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, ExtraSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder addGeneral(String str, JsonCodec jsonEncoder, AppSettings data) {
			this.entries.put(str, GeneralSerializer.serialize(jsonEncoder, data));
			return this;
		}

		@Override
		public RequestBuilder setFileId(int id, JsonCodec jsonEncoder, AppSettings data) {
			this.fileId = id;
			this.modeJson = ModeSerializer.serialize(jsonEncoder, data);
			return this;
		}

		@Override
		public boolean send() {
			// Always returns true; this only means the thread was started, not that any write
			// succeeded.
			new SaveThread(this.slot, this.entries, this.fileId, this.modeJson).start();
			return true;
		}
	}
}
