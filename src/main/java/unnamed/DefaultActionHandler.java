/*
 * Implements ActionHandler by creating an IndexHandler or ContextHandler on first use and
 * forwarding each call to it.
 */
package unnamed;

import android.content.Context;

public class DefaultActionHandler implements ActionHandler {
    private ContextHandler contextHandler;
    private IndexHandler indexHandler;

    @Override
    public void handleIndex(int fileId) {
        // Created once, then reused for later calls.
        if(indexHandler == null) indexHandler = new IndexHandler();
        indexHandler.save(fileId);
    }

    @Override
    public void handleContext(Context context, int fileId) {
        if(contextHandler == null) contextHandler = new ContextHandler();
        contextHandler.handle(context, fileId);
    }

}
