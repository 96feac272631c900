/*
 * Reads every entry of one saved collage into the shared AppSettings, using a single codec and a
 * single reader. The mode entry of fileId is read first and decides whether anything else is read.
 * The folder slot is then taken from EditorState.mode. Each later entry goes through BackupStore
 * to its serializer. A serializer's false answer is ignored, so the restore goes on with the next
 * entry.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Restores a saved collage: the mode file of fileId names the folder, whose entries are read back
 * in the order their deserializers depend on. A missing entry is skipped.
 */
public class ContextHandler {

	public void handle(Context context, int fileId) {
		AppSettings data = AppSettings.getInstance();
		JsonCodec codec = new JsonCodecBuilder().applyDefaults().build();
		ItemReader reader = new ItemReader();
		// Without a mode file nothing was saved under this id, and nothing is restored.
		if (!ModeSerializer.deserialize(context, BackupStore.loadFile(fileId, reader), codec, data))
			return;
		// Read only after the mode entry, so the slot is the one that entry names rather than the
		// mode the editor had before.
		int slot = EditorState.mode;
		// Replaced before any sticker entry is read, so stickers restored earlier into the shared
		// settings are dropped rather than added to.
		data.setStickers(new ArrayList<Sticker>());
		ProfileSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "b", reader), codec, data);
		// Alt items come before objects, which pair with them by index.
		AltItemArraySerializer.deserialize(context, BackupStore.loadFromFolder(slot, "c", reader), codec, data);
		ItemArraySerializer.deserialize(context, BackupStore.loadFromFolder(slot, "l", reader), codec, data);
		SettingsSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "a", reader), codec, data);
		PathSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "d", reader), codec, data);
		ConfigSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "e", reader), codec, data);
		// States, layers and objects build one sticker list in this order.
		StateListSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "g", reader), codec, data);
		LayerListSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "h", reader), codec, data);
		ObjectListSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "f", reader), codec, data);
		ExtraSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "j", reader), codec, data);
		GeneralSerializer.deserialize(context, BackupStore.loadFromFolder(slot, "k", reader), codec, data);
	}
}
