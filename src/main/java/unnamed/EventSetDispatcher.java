/*
 * Turns each result callback into an event action and hands it to the inherited
 * dispatchToExecutors, which is given the listener set at construction; results are wrapped in a
 * new EventAction, while opened and finished reuse shared instances.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcdf;

import java.util.Set;

public final class EventSetDispatcher extends ProtoWriter implements ResultCallback2 {
    public EventSetDispatcher(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onResult(zzcdf result) {
        dispatchToExecutors(new EventAction(4, result));
    }

    @Override
    public final synchronized void onOpened() {
        dispatchToExecutors(OpenedEventAction.INSTANCE);
    }

    @Override
    public final void onFinished() {
        dispatchToExecutors(FinishedEventAction.INSTANCE);
    }
}
