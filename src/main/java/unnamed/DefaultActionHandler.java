package unnamed;

import android.content.Context;

/**
 * Each handler is created on first use and then reused for all later calls.
 */
public class DefaultActionHandler implements ActionHandler {
    private ContextHandler contextHandler;
    private IndexHandler itemHandler;

    @Override
    public void handleIndex(int index) {
        if(itemHandler == null) itemHandler = new IndexHandler();
        itemHandler.save(index);
    }

    @Override
    public void handleContext(Context cont, int action) {
        if(contextHandler == null) contextHandler = new ContextHandler();
        contextHandler.handle(cont, action);
    }

}
