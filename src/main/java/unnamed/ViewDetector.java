/*
 * Detector tied to one view that captures the view's bitmap and keeps pending callbacks. The view
 * is held only weakly, so captureView does nothing once it has been collected. Capture goes
 * through ViewCaptureUtil on the given handler in ARGB_8888, with a MultiRoleHolder2 that wraps
 * this detector. When the view becomes visible, each queued PendingCallback is cancelled through
 * the task manager and the queue is emptied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewDetector extends DetectorBase {
    public final Handler handler;
    public final double interval;
    public final ArrayList pendingViews;
    public final AdCompletionCallback callback;
    public final DetectorTaskManager scope;
    public final WeakReference viewRef;
    public final CopyOnWriteArrayList pendingCallbacks;
    public final CopyOnWriteArrayList listeners;

    public ViewDetector(View view, Handler handler, double interval, ArrayList pendingViews, AdCompletionCallback callback) {
        super(0);
        this.handler = handler;
        this.interval = interval;
        this.pendingViews = pendingViews;
        this.callback = callback;
        // The task manager gets its own named coroutine scope running on the shared dispatcher.
        scope = new DetectorTaskManager(CoroutineKt.createScope(new CoroutineLabel("DetectorTaskManager")
                .plus(DispatcherHolder2.getDispatcher()).plus(DispatcherElement.instance)));
        viewRef = new WeakReference<>(view);
        // Copy-on-write lists let other threads add entries while a loop walks a stable snapshot.
        pendingCallbacks = new CopyOnWriteArrayList<>();
        listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The superclass is notified on every change, including a change to hidden, before this
        // class reacts.
        super.onVisibilityChanged(visible);
        if (!visible) {
            return;
        }
        CopyOnWriteArrayList pending = pendingCallbacks;
        for (PendingCallback processor : (CopyOnWriteArrayList<PendingCallback>) pending) {
            DetectorTaskManager tracker = scope;
            tracker.cancel(processor, true);
        }
        // The loop walked a snapshot, so the live list is emptied only here, after every callback
        // has been cancelled.
        pending.clear();
    }

    @Override
    public final void captureView() {
        View view = (View) viewRef.get();
        if (view == null) {
            return;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        MultiRoleHolder2 tracker = new MultiRoleHolder2(this);
        ViewCaptureUtil.captureViewBitmap(view, handler, config, tracker);
    }
}
