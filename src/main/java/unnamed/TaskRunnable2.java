/*
 * Bundles many small deferred actions into one Runnable, so a single class can be posted to
 * handlers, executors and UI queues. The constructor fixes taskId, and run() branches on it,
 * casting target to whatever type that branch expects. Most branches make one call on the target
 * and return, while a few keep state across runs or schedule this same instance again: the
 * task-drain loop hands itself to an executor after a failure, and the playback tick re-posts
 * itself on a handler. The crash-shield branch checks this runnable's identity against a disabled
 * set, so a runnable that is re-posted is recognised as the same one.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.openadsdk.core.kus.uq.rz;
import com.evtevio.oxidesurvivalisland.R;
import com.fyber.inneractive.sdk.ignite.p;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.mbridge.msdk.nativex.view.RollingBCView;

import io.bidmachine.AdProcessCallback;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred actions on {@link #target}, selected by {@link #taskId}.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the action in run(); ids 0 to 28 have their own branch, and any other value falls
     * through to the ExclusiveJob branch.
     */
    public final int taskId;
    /**
     * Each branch casts this to a different type, so a target that does not match the id fails
     * with ClassCastException only when run() executes. The field is public and not final, so it
     * can be assigned after construction.
     */
    public Object target;

    /**
     * The LoadSession argument is ignored; this form always builds task 7, whose target must be a
     * MultiTypeHolder.
     */
    public TaskRunnable2(LoadSession unused, MultiTypeHolder holder) {
        this.taskId = 7;
        this.target = holder;
    }

    /**
     * The caller must pair the id with a target of the type that id's branch casts to.
     */
    public TaskRunnable2(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                OpenUrlActivity activity = (OpenUrlActivity) this.target;
                String label = ConfigUtils.NAME;
                int flags;
                // Picks one of two visibility flag sets from the activity's boolean field; the
                // values are passed through unchanged.
                if (activity.x7jhOhDIDBG67) {
                    flags = 5894;
                } else {
                    flags = 1798;
                }
                // Set on the decor view, so the flags apply to the whole activity window.
                activity.getWindow().getDecorView().setSystemUiVisibility(flags);
                return;
            case 1:
                ((com.elmeren.sdk.android.Gpe6wJgPkO31BjTabOP42zPmmM2Cj) this.target).rXYOHmvG8jzNA();
                return;
            case 2:
                ((SettingsPoller) this.target).poll();
                return;
            case 3:
                ((StaggeredGridLayoutManager) this.target).ZoKY0NdEup();
                return;
            case 4:
                // Runs queued tasks until none remain; after a failure this runnable is resubmitted.
                while (true) {
                    TaskDispatcher dispatcher;
                    QueuedTask task;
                    // Taking the next task happens while holding the dispatcher's monitor, so
                    // competing runners never receive the same task; a null task ends the loop and
                    // this run.
                    synchronized (this.target) {
                        dispatcher = (TaskDispatcher) this.target;
                        task = dispatcher.awaitTask();
                    }
                    if (task != null) {
                        TaskQueue queue = task.queue;
                        // The log level is checked once per task so the start, finish and failure
                        // lines stay paired, and startNanos is only read when loggable is true.
                        boolean loggable = TaskDispatcher.LOGGER.isLoggable(Level.FINE);
                        long startNanos = -1;
                        if (loggable) {
                            startNanos = System.nanoTime();
                            TaskLogging.log(task, queue, "starting");
                        }
                        try {
                            TaskDispatcher.runTask(dispatcher, task);
                        } catch (Throwable th) {
                            // Before the failure propagates, this same runnable is submitted again
                            // so the remaining tasks keep draining on another thread. The inner
                            // catch sees either the rethrown task failure or an exception from
                            // execute, logs the elapsed time and rethrows that one.
                            try {
                                ((ThreadPoolExecutor) dispatcher.backend.executor).execute(this);
                                throw th;
                            } catch (Throwable failure) {
                                if (loggable) {
                                    TaskLogging.log(task, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                                }
                                throw failure;
                            }
                        }
                        // Reached only when runTask returned normally.
                        if (loggable) {
                            TaskLogging.log(task, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                        }
                    } else return;
                }

            case 5:
                ((Toolbar) this.target).QRZJ83B0KGIzYI6dGBnmk30DoD();
                return;
            case 6:
                // Rebuilds the panel's menu through the wrapped window callback.
                ToolbarMenuHost panel = (ToolbarMenuHost) this.target;
                WindowCallbackWrapper callback = panel.windowCallback;
                Menu menu = panel.getMenu();
                DispatchingMenu dispatchingMenu = menu instanceof DispatchingMenu ? (DispatchingMenu) menu : null;
                if (dispatchingMenu != null) {
                    // Change dispatch is paused while the menu is cleared and refilled, so
                    // observers see only the finished menu; both the normal and the throwing path
                    // restart it.
                    dispatchingMenu.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // onPreparePanel is only called when creation returned true; if either step
                    // returns false, the menu is left empty instead of half-built.
                    if (!callback.wrapped.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    if (dispatchingMenu != null) {
                        dispatchingMenu.startDispatchingChanges();
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    if (dispatchingMenu != null) {
                        dispatchingMenu.startDispatchingChanges();
                    }
                    throw th;
                }

            case 7:
                MultiTypeHolder holder = (MultiTypeHolder) this.target;
                ((AdProcessCallback) ((CallbackLoadContext) (LoadContext) holder.value).callback).processLoadSuccess();
                return;
            case 8:
                DeferredDelivery delivery = (DeferredDelivery) this.target;
                // Hands the value stored on the delivery object to its own deliver method.
                delivery.deliver(delivery.pendingValue);
                return;
            case 9:
                // Skipped once the crash shield has disabled this runnable.
                if (!CrashShield.disabled.contains(this)) {
                    try {
                        RetryingTask retryingTask = (RetryingTask) this.target;
                        // Passes the next attempt number without changing the field here; an
                        // attempt of 2 leads to runAttempt(3).
                        retryingTask.runAttempt(retryingTask.attempt + 1);
                        return;
                    } catch (Throwable th2) {
                        // Any throwable is handed to the shield together with this runnable and is
                        // not rethrown to the caller.
                        CrashShield.handleThrowable(this, th2);
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                // The flag is cleared while holding this runnable's monitor, not the target's.
                synchronized (this) {
                    ((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).F82dwfSnQxdG1VPSx = false;
                }
                // Drains the static reference queue first, unregistering every ListenerReference
                // entry and dropping other entries. Once the queue is empty, exactly one of the
                // following branches runs and the method returns.
                while (true) {
                    Reference reference = androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H.IK2MYHWExn9F0HiI1Pz.poll();
                    if (reference != null) {
                        if (reference instanceof ListenerReference) {
                            ((ListenerReference) reference).unregister();
                        }
                    } else if (!((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).BZIONlUuBPXmhKV1Bi.isAttachedToWindow()) {
                        ((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).BZIONlUuBPXmhKV1Bi.removeOnAttachStateChangeListener(androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H.AcVY1T5OlxPFVPxwgWpGom7sa0E);
                        ((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).BZIONlUuBPXmhKV1Bi.addOnAttachStateChangeListener(androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H.AcVY1T5OlxPFVPxwgWpGom7sa0E);
                        return;
                    } else if (((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).TswwMZ7nU4NimhKgo8Oyc2kBGf1j) {
                        ((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).JwLy0MLLn8oo();
                        return;
                    } else if (((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).BZIONlUuBPXmhKV1Bi()) {
                        ((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).TswwMZ7nU4NimhKgo8Oyc2kBGf1j = true;
                        ((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).F82dwfSnQxdG1VPSx();
                        ((androidx.databinding.IJloMSs6iekkTKRZK5ussQgblf9H) this.target).TswwMZ7nU4NimhKgo8Oyc2kBGf1j = false;
                        return;
                    } else {
                        return;
                    }
                }
            case 11:
                ((StateHolder) this.target).updateState(0);
                return;
            case 12:
                // Resets the scroll state to 0 before repopulating the pager.
                PagerView pager = (RollingBCView) this.target;
                pager.setScrollState(0);
                pager.populate();
                return;
            case 13:
                ((DeferredAction) this.target).invoke();
                return;
            case 14:
                SequenceCounter counter = (SequenceCounter) this.target;
                // Wraps to 0 instead of overflowing: from Integer.MAX_VALUE - 1 the sum is
                // MAX_VALUE and the remainder is 0. A counter starting at 0 stays within 0 to
                // MAX_VALUE - 1.
                counter.sequence = (counter.sequence + 1) % Integer.MAX_VALUE;
                return;
            case 15:
                ((ListenerRelay) this.target).listener.fire();
                return;
            case 16:
                bindIgniteService();
                return;
            case 17:
                AdLogger adLogger = AdLogger.CALLBACK;
                CanvasHost host = ((RewardedAdController) this.target).canvasHost;
                // Nothing is reported when the controller has no canvas host.
                if (host != null) {
                    ListenerBridge bridge = (ListenerBridge) host.listener;
                    AdFormat4 format = AdFormat4.REWARDED;
                    List empty = CollectionsKt.listOf((Object[]) new Object[0]);
                    ((WebViewJsEngine) bridge.engine).invokeCallback("onAdUnavailable", format, empty);
                    adLogger.log("onAdUnavailable()");
                    return;
                }
                return;
            case 18:
                // If adding the duration fails, the exception is logged and the event is still
                // tracked without that field.
                JSONObject data = EventPreferences.createEventData(1, false, false);
                try {
                    data.put("duration", (Long) this.target);
                } catch (JSONException e) {
                    Logger2.INSTANCE.logException(e);
                    AdLogger.INTERNAL.error(e.toString());
                }
                InstanceOrder order = InstanceOrder.FIRST_INSTANCE;
                // The record is built with event id 44 and the data object.
                EventRecord event = new EventRecord(44, data);
                EventTracker.INSTANCE.track(event);
                return;
            case 19:
                rz player = (rz) this.target;
                // Each tick does nothing when the tracker has no player for this object.
                if (VideoProgressTracker.getPlayer(player) != null) {
                    long position = player.um();
                    // The stall check needs a positive value from um(), a true noq(), and a
                    // previous value that is not the Long.MIN_VALUE sentinel.
                    if (position > 0 && player.noq() && VideoProgressTracker.lastPosition(player) != Long.MIN_VALUE) {
                        try {
                            // An unchanged value counts as a stall: each tick adds checkInterval
                            // to the stall time, and the 701 notice is sent once the stall time
                            // reaches 400 while not yet buffering. With an interval of 200,
                            // unchanged ticks see 0, 200 and then 400, so the notice comes on the
                            // third tick.
                            if (VideoProgressTracker.lastPosition(player) == position) {
                                if (!VideoProgressTracker.isBuffering(player) && VideoProgressTracker.stallTime(player) >= 400) {
                                    VideoProgressTracker.notifyInfo(player, 701, 800);
                                    VideoProgressTracker.setBuffering(player, true);
                                }
                                VideoProgressTracker.setStallTime(player, VideoProgressTracker.stallTime(player) + VideoProgressTracker.checkInterval(player));
                            } else {
                                // When the value moves after a stall, the stall time is added to
                                // the total and the 702 notice is sent; the stall time and the
                                // buffering flag are reset either way.
                                if (VideoProgressTracker.isBuffering(player)) {
                                    VideoProgressTracker.setTotalStallTime(player, VideoProgressTracker.totalStallTime(player) + VideoProgressTracker.stallTime(player));
                                    VideoProgressTracker.notifyInfo(player, 702, 800);
                                    VideoProgressTracker.totalStallTime(player);
                                    VideoProgressTracker.onStallEnded(player);
                                }
                                VideoProgressTracker.setStallTime(player, 0L);
                                VideoProgressTracker.setBuffering(player, false);
                            }
                        } catch (Throwable th3) {
                            // Throwables from the stall check are reported with code 160 and
                            // swallowed, so the tick still goes on to the progress step.
                            com.bytedance.sdk.openadsdk.fpz.rz.kgy(th3, "", "", "", 160);
                            th3.getMessage();
                        }
                    }
                    // When xh() is positive, progress is reported only if the value changed, and
                    // the value is then stored for the next tick.
                    if (player.xh() > 0) {
                        if (VideoProgressTracker.lastPosition(player) != position) {
                            VideoProgressTracker.notifyProgress(player, position, player.xh());
                        }
                        VideoProgressTracker.setLastPosition(player, position);
                    }
                    // While ahm() is false, this runnable re-posts itself after checkInterval,
                    // which forms the polling loop. Once it returns true, a final progress report
                    // with xh() in both arguments is sent and the loop stops.
                    if (!player.ahm()) {
                        if (VideoProgressTracker.getHandler(player) != null) {
                            VideoProgressTracker.getHandler(player).postDelayed(this, VideoProgressTracker.checkInterval(player));
                            return;
                        }
                        return;
                    }
                    VideoProgressTracker.notifyProgress(player, player.xh(), player.xh());
                    return;
                }
                return;
            case 20:
                ((InterstitialBridge) this.target).notifyState(1);
                return;
            case 21:
                // The ColorDrawable is the bottom layer, with the view's bitmap drawn over it.
                ColorDrawable colorDrawable = new ColorDrawable(-16777216);
                BackdropView backdropView = (BackdropView) ((BackdropHolder) this.target).view;
                // The BitmapDrawable uses the view's resources, so the bitmap is scaled for that
                // display's density.
                backdropView.setBackground(new LayerDrawable(new Drawable[]{colorDrawable, new BitmapDrawable(backdropView.getResources(), backdropView.bitmap)}));
                return;
            case 22:
                releaseOnTimeout();
                return;
            case 23:
                TrackSelectorHost selector = (TrackSelectorHost) this.target;
                // The listener gets message 10 only when spatial audio is enabled in the
                // parameters, the SDK level is at least 32, and a spatializer and a listener both
                // exist; otherwise nothing happens.
                if (selector.parameters.spatialAudioEnabled) {
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatializerSessionHandler spatializer = selector.spatializer;
                        if (spatializer != null && spatializer.enabled && selector.listener != null) {
                            PlayerInternal listener = selector.listener;
                            listener.handler.obtainMessage(10, null).sendToTarget();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ((RenderSession) this.target).delegate.execute();
                return;
            case 25:
                ((PendingCounter) this.target).pending--;
                return;
            case 26:
                VsyncTicker ticker = (VsyncTicker) this.target;
                // Registers the ticker object itself, not this runnable, as the next vsync
                // callback.
                ticker.choreographer.postVsyncCallback(ticker);
                return;
            case 27:
                FetchCallback hsdpLoadingPanel = (FetchCallback) this.target;
                Activity activity2 = (Activity) hsdpLoadingPanel.activity;
                View view = (View) hsdpLoadingPanel.loadingView;
                // Does nothing if no loading view exists.
                if (view != null) {
                    // In picture-in-picture mode the loading view is removed rather than resized.
                    if (activity2.isInPictureInPictureMode()) {
                        hsdpLoadingPanel.removeLoadingView();
                        return;
                    }
                    try {
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                        if (layoutParams != null) {
                            // Height is the smaller of the dimension resource and 60% of the
                            // screen height; for a 2000 px screen and a 1500 px dimension, it
                            // becomes min(1500, 1200) = 1200.
                            layoutParams.height = Math.min(activity2.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (ScreenUtils.getScreenHeight(activity2) * 0.6f));
                            // On screens wider than 640 dp the width is capped at 640 dp converted
                            // to pixels.
                            if (activity2.getResources().getConfiguration().screenWidthDp > 640) {
                                layoutParams.width = ScreenUtils.dpToPx(activity2, 640);
                            } else {
                                layoutParams.width = -1;
                            }
                            ((WindowManager) hsdpLoadingPanel.windowManager).updateViewLayout(view, layoutParams);
                            Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            return;
                        }
                        return;
                    } catch (RuntimeException e2) {
                        Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e2);
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                // Reports a load failure with code 4 to the handler.
                LoadError error = new LoadError(4, "Web view timed out.");
                ((AsyncResultHandler) this.target).onFailure(error);
                return;
            default:
                // The running flag is checked and set under the lock, so only one doWork runs at a
                // time; a run that finds it set returns at once and is not queued.
                synchronized (((ExclusiveJob) this.target).lock) {
                    if (((ExclusiveJob) this.target).running) {
                        return;
                    } else {
                        ((ExclusiveJob) this.target).running = true;
                    }
                }
                try {
                    ((ExclusiveJob) this.target).doWork();
                } catch (Exception e3) {
                    ((ExclusiveJob) this.target).errorSink.recordError(2023, -1, e3);
                }
                synchronized (((ExclusiveJob) this.target).lock) {
                    ((ExclusiveJob) this.target).running = false;
                }
                return;
        }
    }

    /**
     * Holds the connector's lock for the whole check-and-bind sequence. When the context is null,
     * it neither binds nor notifies anyone.
     */
    private final void bindIgniteService() {
        synchronized (((IgniteConnector) this.target).lock) {
            Intent intent = new Intent();
            // Targets the remote service by explicit package and class name.
            intent.setClassName(((IgniteConnector) this.target).servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService");
            Context context = ((IgniteConnector) this.target).context;
            if (context != null) {
                boolean available = false;
                PackageManager packageManager = context.getPackageManager();
                ComponentName component = intent.getComponent();
                // When the intent has no component, the service is resolved through the package
                // manager and its package and class name are used.
                if (component == null) {
                    ResolveInfo resolveService = packageManager.resolveService(intent, 0);
                    ComponentName componentName = null;
                    if (!(resolveService == null || resolveService.serviceInfo == null)) {
                        componentName = new ComponentName(resolveService.serviceInfo.packageName, resolveService.serviceInfo.name);
                    }
                    component = componentName;
                }
                if (component != null) {
                    String packageName = component.getPackageName();
                    boolean applicationEnabled;
                    try {
                        // The application counts as enabled only when its enabled setting is not
                        // 2, 3 or 4 and its ApplicationInfo is enabled; a missing package or bad
                        // argument counts as disabled.
                        int applicationEnabledSetting = packageManager.getApplicationEnabledSetting(packageName);
                        applicationEnabled = !(applicationEnabledSetting == 2 || applicationEnabledSetting == 3 || applicationEnabledSetting == 4)
                                && packageManager.getApplicationInfo(packageName, 0).enabled;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException unused) {
                        applicationEnabled = false;
                    }
                    if (applicationEnabled) {
                        // The component is available unless its own setting is 2 or 3.
                        int componentEnabledSetting = packageManager.getComponentEnabledSetting(component);
                        available = componentEnabledSetting != 2 && componentEnabledSetting != 3;
                    }
                }
                if (available) {
                    IgniteConnector connector = (IgniteConnector) this.target;
                    try {
                        // The connector itself is the ServiceConnection. A bind failure is logged
                        // when a logger is present and is reported unless its message contains
                        // "Too many bind requests".
                        connector.context.bindService(intent, connector, 33);
                    } catch (Throwable th) {
                        p logger = (p) MultiTypeHolder.loggerHolder.value;
                        if (logger != null) {
                            logger.e("Failed to bind IgniteRemoteService", new Object[]{th});
                        }
                        String message = th.getMessage();
                        if (message == null || !message.contains("Too many bind requests")) {
                            ErrorReporter.report(ErrorType.ONE_DT_GENERAL_ERROR,
                                    ErrorMessages.build(th, ErrorReason.IGNITE_SERVICE_UNAVAILABLE));
                        }
                    }
                    // Returns after the bind attempt whether it succeeded or not, so the status
                    // listener is told only on the unavailable path.
                    return;
                }
                MultiTypeHolder.logFormat("%s : Ignite service not available (disabled)", "IgniteAuthenticationComponent");
                // Lets the listener know the service is unavailable, if one is set.
                IgniteStatusListener statusListener = ((IgniteConnector) this.target).statusListener;
                if (statusListener != null) {
                    statusListener.onUnavailable("Service not available");
                }
            }
        }
    }

    private final void releaseOnTimeout() {
        WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
        // Checking and releasing happen under the wrapper's lock, so these steps do not interleave
        // with other calls that take the same lock.
        synchronized (wakeLock.lock) {
            // The forced release and the error log happen only while the lock is still held.
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                wakeLock.releaseOne();
                // If one release leaves the lock held, acquireCount is forced to 1 and release()
                // runs once more, so a lock acquired several times is released completely.
                if (wakeLock.isHeld()) {
                    wakeLock.acquireCount = 1;
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Builds task 18 with a null target; target must be set to a Long duration before the runnable
     * executes.
     */
    public TaskRunnable2() {
        this.taskId = 18;
    }
}
