/*
 * Contract for handling a file id, optionally with an Android Context.
 */
package unnamed;

import android.content.Context;


public interface ActionHandler {

    void handleIndex(final int fileId);

    void handleContext(Context context, final int fileId);
}
