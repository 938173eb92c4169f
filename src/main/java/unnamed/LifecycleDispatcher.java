/*
 * Posts lifecycle events to the front of a Handler queue, keeping the last posted task.
 */
package unnamed;

import android.os.Handler;

public final class LifecycleDispatcher {
    public final Handler handler;
    public final androidx.lifecycle.IJloMSs6iekkTKRZK5ussQgblf9H lifecycle;
    public DispatchTask3 pendingTask;

    public LifecycleDispatcher(LifecycleOwner lifecycleOwner) {
        this.lifecycle = new androidx.lifecycle.IJloMSs6iekkTKRZK5ussQgblf9H(lifecycleOwner);
        // The no-argument Handler binds to the Looper of the thread constructing this object.
        this.handler = new Handler();
    }

    public final void dispatch(LifecycleEvent event) {
        DispatchTask3 dispatchTask3 = this.pendingTask;
        // Running the previous task first keeps an earlier event from being overtaken by the new
        // one posted at the front.
        if (dispatchTask3 != null) {
            dispatchTask3.run();
        }
        DispatchTask3 dispatchTask32 = new DispatchTask3(this.lifecycle, event);
        this.pendingTask = dispatchTask32;
        this.handler.postAtFrontOfQueue(dispatchTask32);
    }
}
