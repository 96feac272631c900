/*
 * Checks under Robolectric that launching MainActivity brings back the automatic backup under id
 * 2, and that pausing it writes a fresh one. The test saves mode 6 and a general setting through
 * handleIndex(2), clears both, launches and expects them back. Then it deletes the backup, sets a
 * new value, pauses, and reads the value back through handleContext.
 */
package com.noya.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppSettings;
import unnamed.BackupStore;
import unnamed.DefaultActionHandler;
import unnamed.EditorState;
import unnamed.ItemReader;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Polls up to 100 times at 50 ms, about five seconds, because the save can land after the call
	 * returns; on timeout it returns quietly and leaves the failure to the asserts.
	 */
	private static void awaitBackup() throws InterruptedException {
		for (int i = 0; i < 100 && BackupStore.loadFile(2, new ItemReader()) == null; i++)
			Thread.sleep(50);
	}

	@Test
	public void launcherRestoresTheAutoBackupAndSavesOnPause() throws Exception {
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
		AppSettings settings = AppSettings.getInstance();
		BackupStore.deleteBackup();
		EditorState.mode = 6;
		settings.setGeneral("before start");
		new DefaultActionHandler().handleIndex(2);
		awaitBackup();
		settings.setGeneral(null);
		EditorState.mode = 0;

		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(6, EditorState.mode);
		assertEquals("before start", settings.getGeneral());

		BackupStore.deleteBackup();
		settings.setGeneral("paused");
		controller.pause();
		awaitBackup();
		settings.setGeneral(null);
		new DefaultActionHandler().handleContext(controller.get(), 2);
		assertEquals("paused", settings.getGeneral());
	}
}
