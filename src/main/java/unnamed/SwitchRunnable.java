package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.applovin.mediation.unity.Utils;
import com.caldavio.org.webrtc.ScreenCapturerAndroid;
import com.caldavio.org.webrtc.VideoFileRenderer;
import com.mbridge.msdk.config.manager.a;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJOfferwallDiscoverView;
import com.elmeren.sdk.android.SupportViewActivity;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.UnityAdsError;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several actions chosen by type; target must be of the class that the case casts it
 * to, or run throws ClassCastException.
 */
public final class SwitchRunnable implements Runnable {

    public final int type;
    public final Object target;

    /**
     * Fixes type to 2 and keeps only the container as target; entry and params are not stored.
     */
    public SwitchRunnable(AbstractCacheEntry2 entry, ViewContainer container, FrameLayout.LayoutParams params) {
        this.type = 2;
        this.target = container;
    }

    @Override
    public final void run() {
        int kind = this.type;
        int found = 1;
        String userId = null;
        Map snapshot = null;
        switch(kind) {
            case 0: {
                PendingAction.execute((PendingAction)this.target);
                return;
            }
            case 1: {
                BatchSender sender = (BatchSender)this.target;
                // The pending count is read before the flag is claimed, so the decision uses the
                // count seen at that moment.
                boolean hasPending = sender.pendingCount > 0;
                // The compare-and-set means at most one launch per sender. If the first run sees
                // no pending items, started is still set, and later runs never launch from here.
                if(sender.started.compareAndSet(false, true)) {
                    if(!hasPending) {
                        return;
                    }

                    Launcher.launch(sender.scopeOwner.getCoroutineScope(), sender.dispatcher, null, new SuspendAction(sender, null, 0), 2);
                }
                return;
            }
            case 2: {
                break;
            }
            case 3: {
                ((ScreenCapturerAndroid)this.target).updateVirtualDisplay();
                break;
            }
            case 4: {
                CacheStorage storage = (CacheStorage)this.target;
                // Holding the queue lock keeps entries from changing while they are joined. Every
                // entry is followed by the separator, including the last: "a" and "b" with ","
                // store "a,b,". An empty queue stores an empty string.
                synchronized((ArrayDeque)storage.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences)storage.preferences).edit();
                    String key = (String)storage.key;
                    StringBuilder builder = new StringBuilder();
                    for(String entry : (ArrayDeque<String>)storage.queue) {
                        builder.append(entry);
                        builder.append((String)storage.separator);
                    }
                    // apply() commits in memory now and writes to disk in the background.
                    editor.putString(key, builder.toString()).apply();
                }
                return;
            }
            case 5: {
                View view = (View)this.target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 6: {
                TextureSurfaceHolder holder = (TextureSurfaceHolder)this.target;
                Surface surface = holder.surface;
                // Players are detached from the surface before it is released, so none keeps
                // rendering into a released surface.
                if(surface != null) {
                    for(SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>)holder.listeners) {
                        listener.player.setVideoSurface(null);
                    }
                }
                SurfaceTexture texture = holder.surfaceTexture;
                if(texture != null) {
                    texture.release();
                }
                if(surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a second run a no-op, because the null checks above
                // then skip every release.
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            }
            case 7: {
                SphericalSurfaceHolder holder = (SphericalSurfaceHolder)this.target;
                Surface surface = holder.surface;
                // Same order as the flat case: detach players, release the texture, release the
                // surface, then clear the fields.
                if(surface != null) {
                    for(SphericalSurfaceListener listener : (CopyOnWriteArrayList<SphericalSurfaceListener>)holder.listeners) {
                        listener.player.setOutputSurface(null);
                    }
                }
                SurfaceTexture texture = holder.surfaceTexture;
                if(texture != null) {
                    texture.release();
                }
                if(surface != null) {
                    surface.release();
                }
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            }
            case 8: {
                ((ConfigRefresher)this.target).refresh();
                return;
            }
            case 9: {
                ((PlayerViewHost)this.target).updateControls();
                return;
            }
            case 10: {
                SupportViewActivity activity = (SupportViewActivity)((MultiModeWebViewClient)this.target).hostActivity;
                // Only while that flag is false: view visibility 8 is GONE and 0 is VISIBLE.
                if(!activity.Z0oOZ9JU2q0OBpxom) {
                    activity.N6bwaqj3PJydb8mQfgE.setVisibility(8);
                    activity.Or1XShcXOAZZY4ID9FpkHs.setVisibility(0);
                }
                return;
            }
            case 11: {
                ((CountDownLatch)this.target).countDown();
                return;
            }
            case 12: {
                ((TJCorePlacement)this.target).b();
                return;
            }
            case 13: {
                ((TJOfferwallDiscoverView)this.target).a();
                return;
            }
            case 14: {
                TTAppEventLogger.wkvf4uNdR3XuX810IN7(((DeeplinkCallbackWrapper)this.target));
                return;
            }
            case 15: {
                ((AdLoadListener)this.target).onAdLoadFail(new UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                return;
            }
            case 16: {
                SessionMetadata metadata = (SessionMetadata)this.target;
                // The mark is read and cleared under the reference's lock, so each marked value is
                // written once. The store write happens after the lock is released.
                synchronized((AtomicMarkableReference)metadata.userIdRef) {
                    if(((AtomicMarkableReference)metadata.userIdRef).isMarked()) {
                        userId = (String)((AtomicMarkableReference)metadata.userIdRef).getReference();
                        ((AtomicMarkableReference)metadata.userIdRef).set(userId, false);
                    }
                    else {
                        // Zero means nothing was marked, so nothing is written.
                        found = 0;
                    }
                }
                if(found != 0) {
                    ((MetadataStore)metadata.store).writeUserId((String)metadata.sessionId, userId);
                }
                return;
            }
            case 17: {
                EventScheduler scheduler = (EventScheduler)this.target;
                ((AtomicReference)scheduler.secondary).set(null);
                synchronized(scheduler) {
                    if(((AtomicMarkableReference)scheduler.primary).isMarked()) {
                        KeyValueStore store = (KeyValueStore)((AtomicMarkableReference)scheduler.primary).getReference();
                        synchronized(store) {
                            // The entries are copied under the store's lock into an unmodifiable
                            // map, so the later write sees a fixed set even if the store changes.
                            snapshot = Collections.unmodifiableMap(new HashMap<>(store.entries));
                        }
                        AtomicMarkableReference primary = (AtomicMarkableReference)scheduler.primary;
                        // Clearing the mark keeps an unchanged store from being written again on
                        // the next run.
                        primary.set((KeyValueStore)primary.getReference(), false);
                    }
                }
                if(snapshot != null) {
                    SessionMetadata metadata = (SessionMetadata)scheduler.tertiary;
                    ((MetadataStore)metadata.store).writeKeys((String)metadata.sessionId, snapshot, scheduler.internal);
                }
                return;
            }
            case 18: {
                Utils.MoY9tRQvFJDrxMwb1533Q((Runnable)this.target);
                return;
            }
            case 19: {
                VastViewHolder holder = (VastViewHolder)this.target;
                io.bidmachine.iab.vast.activity.riquv8CfwjQtAhkg78uHwqc controller = holder.controller;
                if(controller != null) {
                    controller.DJ6LNxUqelTAQC5p9();
                }
                holder.controller = null;
                return;
            }
            case 20: {
                VideoFileRenderer.kwX69ytAGwH79FDth((VideoFileRenderer)this.target);
                return;
            }
            case 21: {
                Activity activity = (VideoPlayerActivity)this.target;
                VideoPlayerState state = VideoPlayerActivity.D5a5Zx1XM8FXSMeL1k6j8Pn22c;
                try {
                    // 128 is the window's keep-screen-on flag; clearing it lets the screen turn
                    // off. A failure is reported, not thrown.
                    activity.getWindow().clearFlags(128);
                }
                catch(Exception e) {
                    ErrorReporter.report(e);
                }
                return;
            }
            case 22: {
                ViewScanTask task = (ViewScanTask)this.target;
                // The scan is skipped entirely while this class is in the disabled set.
                if(!DisabledFeatures.disabledClasses.contains(ViewScanTask.class)) {
                    try {
                        Reference activityRef = task.activityRef;
                        View rootView = SharedPrefsReader.getRootView((Activity)activityRef.get());
                        Activity activity = (Activity)activityRef.get();
                        if(rootView != null && activity != null) {
                            ArrayList views = ViewHierarchy.collectViews(rootView);
                            int size = views.size();
                            for(int index = 0; index < size; index++) {
                                View child = (View)views.get(index);
                                if(ViewEventRecorder.isProcessed(child)) {
                                    continue;
                                }

                                String text = ViewHierarchy.getTextOfView(child);
                                // Only views whose text is 1 to 300 characters long are attached;
                                // views already processed are skipped.
                                if(text.length() <= 0 || text.length() > 300) {
                                    continue;
                                }

                                HashSet registered = ViewRegistry.registered;
                                String localClassName = activity.getLocalClassName();
                                ViewEventRecorder.attach(child, rootView, localClassName);
                            }
                        }
                    }
                    catch(Exception ignored) {
                    }
                    catch(Throwable throwable) {
                        // Exceptions are ignored, but any other Throwable is passed on here, keyed
                        // by this class.
                        DisabledFeatures.handleThrowable(ViewScanTask.class, throwable);
                    }
                }
                return;
            }
            case 23: {
                ((InitManager)this.target).setReady(true);
                return;
            }
            case 24: {
                IntentRequest request = (IntentRequest)this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // trySetResult does not fail if the completion was already set.
                request.completion.trySetResult(null);
                return;
            }
            case 25: {
                ActionHolder holder = (ActionHolder)this.target;
                ((TaskQueue)holder.queue).enqueue(new DelegatingCallback(17, holder));
                return;
            }
            case 26: {
                Task2 task = (Task2)this.target;
                InitManager manager = (InitManager)InitManager.lazyInstance.getValue();
                ErrorInfo error = new ErrorInfo(task.code, task.message);
                AdEventTask eventTask = new AdEventTask(1, manager, error);
                TaskDispatcher.post(eventTask);
                return;
            }
            case 27: {
                FetchRequest request = (FetchRequest)this.target;
                SessionFetcher fetcher = new SessionFetcher(request);
                InitManager manager = (InitManager)InitManager.lazyInstance.getValue();
                AdEventTask eventTask = new AdEventTask(2, fetcher, manager);
                TaskDispatcher.post(eventTask);
                return;
            }
            case 28: {
                ((DispatchTask4)this.target).onFailure(new ErrorInfo(2050, "An unknown error has occurred"));
                return;
            }
            default: {
                a.kwX69ytAGwH79FDth((a)this.target);
                return;
            }
        }
    }

    /**
     * type picks the case in run; any value outside 0 to 28 falls to the default case.
     */
    public SwitchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
