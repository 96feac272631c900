/*
 * Collects the editor's current state into JSON strings keyed by single letters and writes them to
 * storage on a background thread. save picks which serializers to run from EditorState.mode and
 * feeds them to a Builder, which stores each result in a map. send then hands that map, the slot
 * and the mode record to a SaveThread. The slot is the mode number itself, so each mode writes to
 * its own folder.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IndexHandler {

	public void save(int fileId) {
		// Modes 9 and 10 save nothing at all.
		switch (EditorState.mode) {
			case 9:
			case 10:
				break;
			default:
				AppSettings data = AppSettings.getInstance();
				JsonCodec codec = new JsonCodecBuilder().applyDefaults().build();
				RequestBuilder builder = this.newRequest();
				// Profile, alternate items, items and settings are captured for every mode that
				// reaches this point, and the inner switch adds the entries specific to each mode.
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
						// Path style 4 is the only case that adds the extra entry "j".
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
					// Modes 2 and 3 send without setFileId, so the thread gets file id 0 and a
					// null mode JSON.
					case 2:
					case 3:
						builder.send();
						return;
					// Any other mode returns here, and the entries collected above are discarded
					// without being written.
					default:
						return;
				}
				// setFileId captures the mode record and the current time now, just before the
				// thread starts.
				builder.setFileId(fileId, codec, data).send();
				return;
		}
	}

	public RequestBuilder newRequest() {
		return new Builder();
	}

	/**
	 * Writes each entry into the slot's folder, then writes the mode record under the file id, all
	 * off the calling thread.
	 */
	private static class SaveThread extends Thread {
		private int slot;
		private HashMap<String, String> entries;
		private int fileId;
		private String modeJson;

		public SaveThread(int slot, HashMap<String, String> entries, int fileId, String modeJson) {
			this.slot = slot;
			this.entries = entries;
			this.fileId = fileId;
			this.modeJson = modeJson;
		}

		@Override
		public void run() {
			super.run();

			// Entries are written in HashMap iteration order, which is unspecified, so only the
			// mode file is known to be written last.
			if (entries != null) {
				for (Map.Entry<String, String> entry : entries.entrySet()) {
					BackupStore.saveToFolder(slot, entry.getKey(), entry.getValue());
				}
				BackupStore.saveFile(fileId, modeJson);
			}
		}
	}

	/**
	 * Each add method runs one serializer immediately and stores its JSON under the given key, and
	 * a repeated key overwrites the earlier value.
	 */
	public final class Builder implements RequestBuilder {
		private int slot;
		private int fileId;
		private String modeJson;
		/**
		 * Handed to SaveThread without copying, so the builder should not be changed after send.
		 */
		private final HashMap<String, String> entries = new HashMap<>();

		@Override
		public RequestBuilder setSlot(int slot) {
			this.slot = slot;
			return this;
		}

		@Override
		public RequestBuilder addSettings(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, SettingsSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addProfile(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, ProfileSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addAltItems(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, AltItemArraySerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addItems(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, ItemArraySerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addPath(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, PathSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addConfig(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, ConfigSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addObjects(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, ObjectListSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addStates(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, StateListSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addLayers(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, LayerListSerializer.serialize(jsonCodec, data));
			return this;
		}

		/**
		 * Accepts a key but stores nothing, so key "i" is absent from mode 4 saves.
		 */
		@Override
		public RequestBuilder addNothing(String key, JsonCodec jsonCodec, AppSettings data) {
			return this;
		}

		@Override
		public RequestBuilder addExtra(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, ExtraSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder addGeneral(String key, JsonCodec jsonCodec, AppSettings data) {
			this.entries.put(key, GeneralSerializer.serialize(jsonCodec, data));
			return this;
		}

		@Override
		public RequestBuilder setFileId(int fileId, JsonCodec jsonCodec, AppSettings data) {
			this.fileId = fileId;
			this.modeJson = ModeSerializer.serialize(jsonCodec, data);
			return this;
		}

		/**
		 * Returns true as soon as the thread starts, without waiting for the writes or reporting
		 * their result.
		 */
		@Override
		public boolean send() {
			new SaveThread(this.slot, this.entries, this.fileId, this.modeJson).start();
			return true;
		}
	}
}
