/*
 * Tests saving editor state under a numeric id with handleIndex and restoring it with
 * handleContext, mode by mode, through BackupStore files. Each test fills AppSettings and
 * EditorState.mode, saves, waits for the file, wipes the values and restores, so any value read
 * back must have come from the file. AppSettings is one shared instance, so each test sets every
 * value it later reads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveRestoreTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final AppSettings settings = AppSettings.getInstance();
	private final ItemReader reader = new ItemReader();

	/**
	 * Polls up to five seconds, because the save can finish after handleIndex returns, then fails
	 * the test if the file never appeared.
	 */
	static void awaitSaved(int fileId) throws InterruptedException {
		for (int i = 0; i < 100 && BackupStore.loadFile(fileId, new ItemReader()) == null; i++)
			Thread.sleep(50);
		assertNotNull(BackupStore.loadFile(fileId, new ItemReader()));
	}

	private static ImageRequest request(PointF... points) {
		ImageRequest request = new ImageRequest();
		request.path = new ImageRequest.Path();
		request.path.points = Arrays.asList(points);
		return request;
	}

	private FramedSticker framed(float x, int flipX) {
		FramedSticker sticker = new FramedSticker(context);
		sticker.origin = new Point();
		sticker.origin.x = x;
		sticker.origin.anchor = 3;
		sticker.flipX = flipX;
		sticker.rotation = 30;
		return sticker;
	}

	@Test
	public void collageInMode1SavesAndRestoresStickersAndSettings() throws Exception {
		EditorState.mode = 1;
		settings.setAltItems(new ImageRequest[]{request(), request()});
		settings.setProfileName("portrait");
		settings.setProfileId(7);
		settings.setColorMatrix(new float[]{1, 0, 0, 0, 2});
		BitmapSticker bitmap = new BitmapSticker(context);
		bitmap.setResourceId(android.R.drawable.star_on);
		bitmap.zIndex = 4;
		bitmap.corners = new float[]{0, 0, 90, 60};
		ShapeSticker shape = new ShapeSticker(context, "heart");
		shape.setFillColor(0xff00ff00);
		shape.setShapeSize(40, 30);
		shape.text = "hi";
		List<Sticker> stickers = new ArrayList<>(Arrays.asList(framed(0.25f, -1), bitmap, framed(0.75f, 1), shape));
		settings.setStickers(stickers);
		new DefaultActionHandler().handleIndex(31);
		awaitSaved(31);

		settings.setProfileName("changed");
		settings.setProfileId(0);
		settings.setColorMatrix(null);
		settings.setStickers(null);
		// Setting mode 3 here shows that restoring sets the mode back to the saved 1.
		EditorState.mode = 3;
		new DefaultActionHandler().handleContext(context, 31);

		assertEquals(1, EditorState.mode);
		assertEquals("portrait", settings.getProfileName());
		assertEquals(7, settings.getProfileId());
		assertArrayEquals(new float[]{1, 0, 0, 0, 2}, settings.getColorMatrix(), 0);
		List<Sticker> restored = settings.getStickers();
		// The stickers come back grouped: bitmap, shape, then the two framed ones in their saved
		// order, though they were saved as framed, bitmap, framed, shape.
		assertEquals(4, restored.size());
		BitmapSticker restoredBitmap = (BitmapSticker) restored.get(0);
		assertEquals(android.R.drawable.star_on, restoredBitmap.getResourceId());
		assertEquals(4, restoredBitmap.zIndex);
		assertArrayEquals(new float[]{0, 0, 90, 60}, restoredBitmap.corners, 0);
		ShapeSticker restoredShape = (ShapeSticker) restored.get(1);
		assertEquals("heart", restoredShape.getShapeName());
		assertEquals(0xff00ff00, restoredShape.getFillColor());
		assertArrayEquals(new int[]{40, 30}, restoredShape.getShapeSize());
		assertEquals("hi", restoredShape.text);
		FramedSticker first = (FramedSticker) restored.get(2);
		FramedSticker second = (FramedSticker) restored.get(3);
		assertEquals(0.25f, first.origin.x, 0);
		assertEquals(3, first.origin.anchor);
		assertEquals(-1, first.flipX);
		assertEquals(30, first.rotation, 0);
		assertEquals(0.75f, second.origin.x, 0);
		// The second framed sticker's template is the very object at altItems index 1.
		assertSame(settings.getAltItems()[1], second.template);

		// Restoring again starts a new sticker list instead of adding to this one.
		new DefaultActionHandler().handleContext(context, 31);
		// Still 4, not 8.
		assertEquals(4, settings.getStickers().size());
	}

	@Test
	public void pathStyle4InMode0WritesPointsAndExtra() throws Exception {
		EditorState.mode = 0;
		settings.setStickers(null);
		settings.setPathStyle(4);
		settings.setExtra("wave");
		settings.setAltItems(new ImageRequest[]{request(new PointF(1, 2), new PointF(3.5f, 4)), null});
		new DefaultActionHandler().handleIndex(32);
		awaitSaved(32);
		// The points (1, 2) and (3.5, 4) are written as x#y, each followed by _, and the stored
		// value ends in @@. The folder argument matches the mode, here 0.
		assertEquals("1.0#2.0_3.5#4.0_@@", BackupStore.loadFromFolder(0, "d", reader).getAsObject().get("n").getAsString());
		assertNotNull(BackupStore.loadFromFolder(0, "j", reader));

		settings.setPathPoints(null);
		settings.setExtra(null);
		new DefaultActionHandler().handleContext(context, 32);
		assertEquals("1.0#2.0_3.5#4.0_@@", settings.getPathPoints());
		assertEquals("wave", settings.getExtra());
	}

	@Test
	public void mode6WritesGeneralButNoPath() throws Exception {
		EditorState.mode = 6;
		settings.setGeneral("plain");
		new DefaultActionHandler().handleIndex(33);
		awaitSaved(33);
		// Mode 6 writes entry k but no d, the entry that held the path points in mode 0.
		assertNotNull(BackupStore.loadFromFolder(6, "k", reader));
		assertNull(BackupStore.loadFromFolder(6, "d", reader));

		settings.setGeneral(null);
		new DefaultActionHandler().handleContext(context, 33);
		assertEquals("plain", settings.getGeneral());
	}

	@Test
	public void modes9And10WriteNothing() throws Exception {
		DefaultActionHandler handler = new DefaultActionHandler();
		EditorState.mode = 9;
		handler.handleIndex(34);
		EditorState.mode = 10;
		handler.handleIndex(35);
		// A fixed 200 ms wait replaces polling, since here no file is expected to appear.
		Thread.sleep(200);
		// Neither the id files nor the b entries of folders 9 and 10 exist.
		assertNull(BackupStore.loadFile(34, reader));
		assertNull(BackupStore.loadFile(35, reader));
		assertNull(BackupStore.loadFromFolder(9, "b", reader));
		assertNull(BackupStore.loadFromFolder(10, "b", reader));
	}

	@Test
	public void restoringAnUnsavedIdChangesNothing() {
		EditorState.mode = 5;
		settings.setProfileName("kept");
		List<Sticker> stickers = new ArrayList<>();
		settings.setStickers(stickers);
		// No test here saves id 36, so restoring leaves the mode, the profile name and even the
		// same list object in place.
		new DefaultActionHandler().handleContext(context, 36);
		assertEquals(5, EditorState.mode);
		assertEquals("kept", settings.getProfileName());
		assertSame(stickers, settings.getStickers());
	}

	@Test
	public void deleteBackupRemovesOnlyBackup2() {
		BackupStore.saveFile(1, "{\"mode\":1}");
		BackupStore.saveFile(2, "{\"mode\":2}");
		// Only the file for id 2 goes; id 1 still loads as a JSON object.
		BackupStore.deleteBackup();
		assertNull(BackupStore.loadFile(2, reader));
		assertTrue(BackupStore.loadFile(1, reader).isObject());
	}
}
