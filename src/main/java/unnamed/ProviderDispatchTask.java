/*
 * Runs one of many small deferred actions, chosen by an integer selector and applied to two stored
 * object slots. Code builds a task with the selector, a target and an argument, then hands it to
 * whatever runs Runnables. When run executes, the switch casts both slots to the types its case
 * expects and performs that case's call or update. Most cases forward straight to a library or SDK
 * method. The rest update static state in EventBatchQueue, AudioState and DisabledFeatures, or
 * lock the target object they were given.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.r2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.inject.Provider;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.mbridge.msdk.config.manager.callback.c;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.BannerConfiguration;
import com.unity3d.ads.LoadListener;
import com.unity3d.ads.UnityAdsError;

import io.bidmachine.AdRequest;
import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class ProviderDispatchTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own case; any other value, negatives
     * included, falls to the default branch, which expects a CrashlyticsCore target and a String
     * argument.
     */
    public final int caseId;
    /**
     * Cast in run to whatever the chosen case expects, so a selector that does not match the
     * stored objects fails with ClassCastException only when the task runs, not when it is built.
     */
    public final Object target;
    public final Object argument;

    public ProviderDispatchTask(int i, Object o, Object o1) {
        this.caseId = i;
        this.target = o;
        this.argument = o1;
    }

    /**
     * Fixes the selector at 3, so run passes the future to FutureTarget.addFuture; the int
     * parameter is not stored.
     */
    public ProviderDispatchTask(FutureTarget futureTarget, int i, ListenableFuture future) {
        this.caseId = 3;
        this.target = futureTarget;
        this.argument = future;
    }

    // Registers the provider, or resolves it right away once instances are being collected.
    private final void addProvider() {
        ProviderHolder nd = (ProviderHolder) this.target;
        Provider provider = (Provider) this.argument;
        // Holding the holder's monitor makes the null check on instances and the add that follows
        // one step for any other code synchronized on the same holder.
        synchronized (nd) {
            if (nd.instances == null) {
                nd.providers.add(provider);
            } else {
                // provider.get() runs while the monitor is held, so other threads locking the
                // holder wait until the provider resolves.
                nd.instances.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        int i = this.caseId;
        // Used only as the loop index in case 15.
        int i1 = 0;
        switch (i) {
            case 0:
                AdRequest.yBZ73TvhqdUaeycwCKVNT((io.bidmachine.Fwu00jj8xbDWQbD420) this.target,
                        (RequestExtension.Builder) this.argument);
                return;
            case 1: {
                AdLoadRequest request = (AdLoadRequest) this.target;
                AdResponse2 response = (AdResponse2) this.argument;
                AdListenerDelegate listener = request.delegate;
                // A request with no delegate drops the loaded response; case 2 drops an error the
                // same way.
                if (listener != null) {
                    listener.onAdLoaded(request, response);
                }
                return;
            }
            case 2: {
                AdLoadRequest request = (AdLoadRequest) this.target;
                AdError3 error = (AdError3) this.argument;
                AdListenerDelegate listener = request.delegate;
                if (listener != null) {
                    listener.onAdError(request, error);
                }
                return;
            }
            case 3:
                ((FutureTarget) this.target)
                        .addFuture((ListenableFuture) this.argument);
                return;
            case 4:
                ((FutureTarget) this.target)
                        .setResult((FutureResult) this.argument);
                return;
            case 5: {
                Integer integer = (Integer) this.target;
                List list = (List) this.argument;
                // Throws NullPointerException for a null list before any queue state is touched.
                list.getClass();
                // Only an id that is absent from pending but present in sent re-queues its list.
                // flushCount counts re-queues: after five of them (counts 0 to 4), flushCount is
                // 5, so the sixth qualifying call clears pending and resets the count to 0.
                if (!CollectionsKt.contains(EventBatchQueue.pending, integer)
                        && CollectionsKt.contains(EventBatchQueue.sent, integer)) {
                    if (EventBatchQueue.flushCount >= 5) {
                        EventBatchQueue.getPending().clear();
                        EventBatchQueue.flushCount = 0;
                    } else {
                        // Inserting at index 0 puts the returned events ahead of those already
                        // pending and keeps their own order.
                        EventBatchQueue.getPending().addAll(0, (Collection) list);
                        EventBatchQueue.flushCount++;
                    }
                }
                return;
            }
            case 6:
                AppLovinAdServiceImpl.RibJOmfXZOv1zDUST1rH54YoLW((AppLovinAdLoadListener) this.target,
                        (b) this.argument);
                return;
            case 7:
                AppLovinAdapterAdViewListener.MoY9tRQvFJDrxMwb1533Q((AppLovinAdapterAdViewListener) this.target,
                        (AppLovinAd) this.argument);
                return;
            case 8:
                AppLovinFullscreenActivity.yBZ73TvhqdUaeycwCKVNT((AppLovinFullscreenActivity) this.target,
                        (Long) this.argument);
                return;
            case 9:
                AppLovinFullscreenActivity.kwX69ytAGwH79FDth((AppLovinFullscreenActivity) this.target,
                        (r2) this.argument);
                return;
            case 10:
                AsyCpt.MoY9tRQvFJDrxMwb1533Q((AsyCpt) this.target,
                        (com.mbridge.msdk.config.component.base.b) this.argument);
                return;
            case 11: {
                Context context = (Context) this.target;
                BooleanLatch latch = (BooleanLatch) this.argument;
                // The static is assigned before trySignal, so it is already set when the latch is
                // signalled.
                AudioState.audioManager = (AudioManager) context.getSystemService("audio");
                latch.trySignal();
                return;
            }
            case 12: {
                MultiRoleHolder holder = (MultiRoleHolder) this.target;
                // Entering and leaving the lock holder's monitor makes this thread wait until any
                // thread holding that lock releases it, before the task is posted.
                synchronized ((LockHolder) this.argument) {
                }
                SurfaceCallbacks surfaces = (SurfaceCallbacks) holder.secondary;
                int code = ConstantsHolder2.level;
                TaskExecutor executor = surfaces.owner.executor;
                // Posts with code 1013 and step 18; cases 13 and 14 post the same code with steps
                // 3 and 10 to their own executors.
                executor.execute(executor.getHelper((IndexedKey) executor.sLock.sInstance),
                        1013, new TaskStepD(18));
                return;
            }
            case 13: {
                ListenerRegistry2 registry = (ListenerRegistry2) this.target;
                synchronized ((LockHolder) this.argument) {
                }
                SurfaceCallback surface = (SurfaceCallback) registry.argument;
                int code = ValueComparator.level;
                PlayerTaskExecutor executor = surface.player.executor;
                executor.execute(executor.getHelper((StageValue) executor.sLock.sInstance),
                        1013, new TaskStepD(3));
                return;
            }
            case 14: {
                CacheHolder holder = (CacheHolder) this.target;
                synchronized ((LockHolder) this.argument) {
                }
                BidHolder bid = (BidHolder) holder.argument;
                int code = RuntimeConstants.level;
                EventSender sender = bid.primary.sender;
                sender.execute(sender.getHelper((SenderKey) sender.sLock.sInstance),
                        1013, new TaskStepD(10));
                return;
            }
            case 15: {
                SourceHolder source = (SourceHolder) this.target;
                SendResult result = (SendResult) this.argument;
                source.getClass();
                AdLogger logger = AdLogger.INTERNAL;
                try {
                    // On success the stored pending count becomes the size of the newly formatted
                    // list plus the events waiting in memory, e.g. 7 formatted and 3 in memory
                    // give 10.
                    if (result.success) {
                        EventManager manager = (EventManager) source.value;
                        ArrayList list = manager.formatter.format(manager.eventType);
                        ((EventManager) source.value).pendingCount = list.size()
                                + ((EventManager) source.value).pendingEvents.size();
                    } else {
                        logger.error("Failed to send events. Saving them back to storage.");
                        EventManager manager = (EventManager) source.value;
                        ArrayList list = (ArrayList) result.data;
                        String s;
                        if (!result.success) {
                            // In this branch s takes the response code and exception form, e.g.
                            // "rc=500, ex=" followed by the exception's string.
                            s = "rc=" + result.responseCode + ", ex="
                                    + (Exception) result.exception;
                        } else {
                            s = "";
                        }
                        manager.getClass();
                        // Keep the stored failure reason short
                        if (!TextUtils.isEmpty(s) && s.length() > 1024) {
                            s = s.substring(0, 1024);
                        }
                        int size = list.size();
                        while (i1 < size) {
                            Object o = list.get(i1);
                            i1++;
                            TrackedEvent event = (TrackedEvent) o;
                            // Each event in the failed batch records the reason under esfr and its
                            // incremented attempt count under esat, so an event whose count was 1
                            // is stored with 2.
                            event.put("esfr", s);
                            event.put("esat", ++event.sendAttempts);
                        }
                        ((EventManager) source.value).addPendingEvents(list);
                    }
                } catch (Exception e) {
                    // Any exception from either outcome is logged here, so the cleanup below still
                    // runs.
                    Logger2.logger.log(e);
                }
                // The result's data list is cleared after both outcomes; a failure while clearing
                // is logged with its message and not rethrown.
                ArrayList list = (ArrayList) result.data;
                if (list != null) {
                    try {
                        list.clear();
                    } catch (Exception e) {
                        logger.error(HashUtil.buildMessage(Logger2.logger,
                                e, "clearData exception: ").append(e.getMessage()).toString());
                    }
                }
                return;
            }
            case 16: {
                CacheStorage storage = (CacheStorage) this.target;
                Object o = this.argument;
                Object o1 = storage.value;
                storage.value = o;
                // The new value is stored before the comparison, and only a change acts: going
                // from 3 to 5 resets the sink, writes 5 twice and sends message 21, while 5 to 5
                // does nothing. A null previous value throws here.
                if (!o1.equals(o)) {
                    Reporter sink = ((WrapperHolder) storage.holder).primary;
                    ((Integer) o1).getClass();
                    Integer integer = (Integer) o;
                    int intValue = integer;
                    sink.reset();
                    sink.setInt(1, 10, integer);
                    sink.setInt(2, 10, integer);
                    sink.channel.send(21, new SwitchCallbackAdapter(intValue, 6));
                }
                return;
            }
            case 17: {
                LoadListener listener = (LoadListener) this.target;
                BannerConfiguration configuration = (BannerConfiguration) this.argument;
                BannerAd.Companion_2.getClass();
                // Reports the load with a null ad and an error of code 0 that names the configured
                // placement.
                listener.onAdLoaded(null,
                        new UnityAdsError(0,
                                "Failed to load banner ad for placement: " + configuration.getPlacementId()
                                        + ". Verify that Unity Ads has been initialized."));
                return;
            }
            case 18:
                CalCpt.MoY9tRQvFJDrxMwb1533Q((c) this.target,
                        (HashMap) this.argument);
                return;
            case 19:
                CancelWorkRunnable.ZoKY0NdEup((WorkManagerImpl) this.target,
                        (UUID) this.argument);
                return;
            case 20:
                CancelWorkRunnable.Gk2EdeLYnGxutyGry((WorkDatabase) this.target,
                        (WorkManagerImpl) this.argument);
                return;
            case 21: {
                String s = (String) this.target;
                Bundle bundle = (Bundle) this.argument;
                // Skipped once AppEventsFeature is disabled; any Throwable below disables it, so
                // later tasks of this kind do nothing.
                if (!DisabledFeatures.features.contains(AppEventsFeature.class)) {
                    try {
                        s.getClass();
                        Context context = com.facebook.ChrYdY03NM.MoY9tRQvFJDrxMwb1533Q();
                        context.getClass();
                        new com.facebook.appevents.OXsvVycU3qCSzkR5(context, null)
                                .RibJOmfXZOv1zDUST1rH54YoLW(s, bundle);
                    } catch (Throwable e) {
                        DisabledFeatures.disable(AppEventsFeature.class, e);
                    }
                }
                return;
            }
            case 22:
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.target,
                        (androidx.activity.IJloMSs6iekkTKRZK5ussQgblf9H) this.argument);
                return;
            case 23: {
                LazyProvider lazy = (LazyProvider) this.target;
                Provider provider = (Provider) this.argument;
                // Provides only once. The listener is taken and cleared and the provider is stored
                // under the lazy's lock, then the listener is notified outside the lock. A second
                // call reports an error and leaves the stored provider unchanged.
                if (lazy.provider == LazyProvider.UNINITIALIZED) {
                    ProviderListener listener;
                    synchronized (lazy) {
                        listener = lazy.listener;
                        lazy.listener = null;
                        lazy.provider = provider;
                    }
                    listener.onProvided(provider);
                } else {
                    CoroutineErrors.reportError("provide() can be called only once.");
                }
                return;
            }
            case 24:
                addProvider();
                return;
            case 25:
                ConstraintTracker.MoY9tRQvFJDrxMwb1533Q((List) this.target, (ConstraintTracker) this.argument);
                return;
            case 26: {
                CrashlyticsController controller = (CrashlyticsController) this.target;
                String s = (String) this.argument;
                ControllerFlag marker = CrashlyticsController.DJ6LNxUqelTAQC5p9;
                // Passes the string to the controller with Boolean.FALSE as the second argument.
                controller.ZoKY0NdEup(s, Boolean.FALSE);
                return;
            }
            case 27:
                CrashlyticsCore.rXYOHmvG8jzNA((CrashlyticsCore) this.target,
                        (Map) this.argument);
                return;
            case 28:
                CrashlyticsCore.kwX69ytAGwH79FDth((CrashlyticsCore) this.target,
                        (Throwable) this.argument);
                return;
            default:
                CrashlyticsCore.ZoKY0NdEup((CrashlyticsCore) this.target,
                        (String) this.argument);
        }
    }
}
