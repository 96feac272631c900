/*
 * Gives the absolute path of the app's files folder, and needs MyApplication created first.
 */
package unnamed;

import com.noya.base.MyApplication;

public class AppStorage {
	/**
	 * The app's own files folder.
	 */
	public static String rootPath() {
		return MyApplication.getInstance().getFilesDir().getAbsolutePath();
	}
}
