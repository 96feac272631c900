package unnamed;

import android.content.Context;


/**
 * Receives either an index or a context action and passes it on.
 */
public interface ActionHandler {

    void handleIndex(final int on);

    void handleContext(Context cont, final int from);
}
