/*
 * One static mode shared across the app. It is zero until something assigns it.
 */
package unnamed;

/**
 * The editor's current mode, which decides what a save writes.
 */
public class EditorState {
	public static int mode;
}
