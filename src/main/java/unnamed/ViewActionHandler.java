/*
 * Handles a view event by resolving the stored argument list with InvocationHelper.invokeAll,
 * using this handler, the event and the view. It then passes the results to the dispatcher along
 * with the listener, its target and the callback.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewActionHandler implements ViewActionInterface
{
    public final InvocationHelper helper;
    public final EventDispatcher4 dispatcher;
    public final ViewListener listener;
    public final ActionRunner callback;
    public final List arguments;

    public ViewActionHandler(InvocationHelper helper, EventDispatcher4 dispatcher,
                             ViewListener listener, ActionRunner callback, List list)
    {
        this.helper = helper;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.callback = callback;
        arguments = list;
    }

    @Override
    public final void handle(EventInfo eventInfo, View view)
    {
        List list = arguments;
        // Arguments are resolved again on every event, so each dispatch sees the current event and
        // view.
        Object[] values = { this, eventInfo, view };
        ArrayList args = InvocationHelper.invokeAll(helper, list, values);

        dispatcher.dispatch(listener, listener.target, callback, args);
    }
}
