/*
 * Routes one media event to a listener: accept casts its argument to EventSink and, depending on
 * the kind fixed at construction, calls either the load or the error callback with the stored
 * params id and tag, load data and callback.
 */
package unnamed;

public final class EventDispatchConsumer implements EventConsumer {
    public final int kind;
    public final EventParams params;
    public final MediaLoadData sink;
    public final ListenerCallback listener;

    @Override
    public final void accept(
            final Object o) {
        // Only kind 0 reports a load; every other value, negative ones included, goes to the error
        // callback.
        switch (kind) {
            case 0: {
                ((EventSink) o)
                        .onMediaLoad(
                                params.id,
                                params.tag,
                                sink, listener);
                break;
            }
            default: {
                ((EventSink) o)
                        .onMediaError(
                                params.id,
                                params.tag,
                                sink, listener);
            }
        }
    }

    public EventDispatchConsumer(EventParams eventParams, MediaLoadData mediaLoadData, ListenerCallback listenerCallback, int i) {
        this.kind = i;
        this.params = eventParams;
        this.sink = mediaLoadData;
        this.listener = listenerCallback;
    }
}
