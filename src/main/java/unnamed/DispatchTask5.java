/*
 * Runnable that forwards one event to a DispatchTarget, choosing among three dispatch methods by
 * an op code fixed at construction.
 */
package unnamed;

public final class DispatchTask5 implements Runnable {
    public final Object target;
    public final InvocationEvent event;
    public final ResultCallback3 callback;
    public final ExtraData payload;
    // Selects which dispatch method run() calls.
    public final int op;

    public DispatchTask5(InvocationEvent event, DispatchTarget target, ResultCallback3 callback, ExtraData payload, int op) {
        super();
        this.op = op;
        this.event = event;
        this.target = target;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // An op of 0 calls dispatch, 1 calls dispatchDeferred, and every other value, negatives
        // included, calls dispatchFallback; event.kind and event.data are read when run executes,
        // not when the task is built.
        switch (this.op) {
            case 0: {
                ((DispatchTarget) this.target).dispatch(this.event.kind, this.event.data, this.callback, this.payload);
                break;
            }
            case 1: {
                ((DispatchTarget) this.target).dispatchDeferred(this.event.kind, this.event.data, this.callback, this.payload);
                break;
            }
            default: {
                ((DispatchTarget) this.target).dispatchFallback(this.event.kind, this.event.data, this.callback, this.payload);
            }
        }
    }
}
