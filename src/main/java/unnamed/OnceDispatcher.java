/*
 * Sends OnceDispatchAction to the executors held by ProtoWriter at most once per instance.
 */
package unnamed;

import java.util.Set;

public final class OnceDispatcher extends ProtoWriter
{
    public boolean started;
    
    /**
     * Synchronized so two threads cannot both see started false; started is set only after
     * dispatch returns, so if dispatch throws, a later call tries again.
     */
    public final synchronized void dispatchOnce() {
        if (!this.started) {
            this.dispatchToExecutors(OnceDispatchAction.INSTANCE);
            this.started = true;
        }
    }

    public OnceDispatcher(final Set set) {
        super(set);
    }
}
