/*
 * Wraps one of several deferred actions in a single Runnable: an integer selector picks the action
 * and the target object is cast to the type that action needs. run() forwards to actions such as
 * showing queued notifications, delivering player messages, releasing buffers or disposables,
 * showing ads, failing a download with a timeout, refreshing network state or emitting lifecycle
 * pause and stop events. Selector and target must agree, because a target of the wrong class makes
 * its cast throw ClassCastException. Any selector outside 0 to 28 falls to the default branch.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.media3.exoplayer.IJloMSs6iekkTKRZK5ussQgblf9H;
import androidx.work.ListenableFutureKt;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.sdk.AppLovinCmpError;
import com.caldavio.org.webrtc.VideoFrame;
import com.inmobi.ads.InMobiAudio;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.onevcat.uniwebview.internal.obfuscated.Q;
import com.elmeren.sdk.android.ElmerenSdk;

import io.bidmachine.NetworkRegistry;
import io.bidmachine.NetworkRegistryCallback;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int type;
    /**
     * Object the selected branch acts on; its runtime class must match the cast used for the
     * chosen type.
     */
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Each case casts target to its own type, so for example type 20 expects a
        // DisposableHolder and type 24 a DownloadJob.
        switch (type) {
            case 0:
                DispatchRunnable.runCase0((PollResponse) target);
                break;
            case 1:
                DispatchRunnable.runCase1((AudioSessionTask) target);
                break;
            case 2:
                DispatchRunnable.runCase2((MessageTarget) target);
                break;
            case 3:
                DispatchRunnable.runCase3((ExternalMessageTarget) target);
                break;
            case 4:
                DispatchRunnable.runCase4((PlayerMessageTarget) target);
                break;
            case 5:
                DispatchRunnable.runCase5((CanvasHost) target);
                break;
            case 6:
                DispatchRunnable.runCase6((Class) target);
                break;
            case 7:
                DispatchRunnable.runCase7((InMobiAudio) target);
                break;
            case 8:
                DispatchRunnable.runCase8((AbstractGamDynamicAd) target);
                break;
            case 9:
                DispatchRunnable.runCase9((ShowableAd) target);
                break;
            case 10:
                DispatchRunnable.runCase10((VideoFrame.I420Buffer) target);
                break;
            case 11:
                ListenableFutureKt.kwX69ytAGwH79FDth((EventListener2) target);
                break;
            case 12:
                DispatchRunnable.runCase12((MaxAdPlacer) target);
                break;
            case 13:
                MaxNativeAdView.yBZ73TvhqdUaeycwCKVNT((MaxNativeAdView) target);
                break;
            case 14:
                DispatchRunnable.runCase14((JSONObject) target);
                break;
            case 15:
                DispatchRunnable.runCase15((AppLovinCmpError) target);
                break;
            case 16:
                MaxUnityAdManager.yBZ73TvhqdUaeycwCKVNT((MaxUnityAdManager) target);
                break;
            case 17:
                DispatchRunnable.runCase17((CommunicatorMessageImpl) target);
                break;
            case 18:
                MoreOfferContainerView.yBZ73TvhqdUaeycwCKVNT((MoreOfferContainerView) target);
                break;
            case 19:
                // The load is skipped when the ad unit id is null or empty; otherwise the state
                // loads it with a callback built from selector 18 and the same state.
                var adState = (AdState) target;
                var adUnitId = adState.adUnitId;
                if (adUnitId == null || adUnitId.length() == 0) return;
                adState.load(adUnitId,
                        new SwitchedCallbackLambda(18, adState, null));
                break;
            case 20:
                var disposableHolder = (DisposableHolder) target;
                // Errors from dispose are reported rather than rethrown, so the field is cleared
                // below even when disposing fails.
                try {
                    var disposable = disposableHolder.disposable;
                    if (disposable != null) disposable.dispose();
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
                disposableHolder.disposable = null;
                break;
            case 21:
                var releasableHolder = (ReleasableHolder) target;
                // Same pattern as type 20: release failures are reported, and the resource field
                // is still set to null afterwards.
                try {
                    var releasable = (Releasable) releasableHolder.resource;
                    if (releasable != null) releasable.release();
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
                releasableHolder.resource = null;
                break;
            case 22:
                var mraidWebView = ((MraidController) target)
                        .webView;
                FlowUtils.checkNotNull(mraidWebView);
                mraidWebView.destroy();
                break;
            case 23:
                NetworkRegistry.yBZ73TvhqdUaeycwCKVNT((NetworkRegistryCallback) target);
                break;
            case 24:
                DispatchRunnable.runCase24((DownloadJob) target);
                break;
            case 25:
                DispatchRunnable.runCase25((WeakHolder) target);
                break;
            case 26:
                ((Refreshable) target).refresh();
                break;
            case 27:
                ((InvalidatableView) target).invalidate();
                break;
            case 28:
                DispatchRunnable.runCase28((LifecycleState) target);
                break;
            default:
                // Receives every selector not handled above.
                DispatchRunnable.runInternalDispatchWrapper((Q) target);
        }
    }

    /**
     * Stores only type and target and does not keep the callback, so run() behaves exactly as with
     * the two-argument constructor.
     */
    public DispatchRunnable(Handler.Callback callback, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shows every notification in the poll response in list order, each using the SDK's static
     * context. The size is read once before the loop, so items appended while it runs are not
     * shown.
     */
    private static void runCase0(PollResponse pollResponse) {
        int idx = 0;
        ArrayList<NotificationPayload> notifications = pollResponse.notifications;
        int n = notifications.size();
        while (idx < n) {
            NotificationPayload payload = notifications.get(idx);
            ++idx;
            var ctx = ElmerenSdk.kwX69ytAGwH79FDth;
            NotificationDispatcher.showNotification(ctx, payload);
        }
    }

    /**
     * Generates a fresh audio session id for the task's context and stores it on the storage
     * object before posting a selector 16 task with the same id to the storage queue, so the id is
     * already recorded when that task runs.
     */
    private static void runCase1(AudioSessionTask task) {
        var storage = task.storage;
        var context = task.context;
        var opcode = ConstantsHolder2.value;
        var sessionId = AudioState.forContext(context).generateAudioSessionId();
        storage.sessionId = sessionId;
        ((TaskQueue) storage.queue)
                .post(new ProviderDispatchTask(16, storage, sessionId));
    }

    /**
     * Hands what and obj to the target's handler; setBusy(true) sits in finally, so it runs
     * whether or not handleMessage throws, and a PlayerException is then logged and passed to the
     * failure reporter.
     */
    private static void runCase2(MessageTarget target) {
        try {
            if (false) throw (PlayerException) null;
            synchronized (target) {}
            try {
                target.handler.handleMessage(target.what, target.obj);
            } finally {
                target.setBusy(true);
            }
        } catch (PlayerException e) {
            SdkUtils.logErrorWithCause("ExoPlayerImplInternal",
                    "Unexpected error delivering message on external thread.", e);
            DispatchingCallback.reportFailure(e);
        }
    }

    /**
     * Uses the same delivery and finally ordering as runCase2, but catches MessageException and
     * logs through LogSink.
     */
    private static void runCase3(ExternalMessageTarget target) {
        try {
            if (false) throw (MessageException) null;
            synchronized (target) {}
            try {
                target.handler.handleMessage(target.what, target.obj);
            } finally {
                target.setBusy(true);
            }
        } catch (MessageException e) {
            LogSink.reportError("ExoPlayerImplInternal",
                    "Unexpected error delivering message on external thread.", e);
            DispatchingCallback.reportFailure(e);
        }
    }

    /**
     * Uses the same delivery pattern again, with its own exception type and EventChannel for
     * logging.
     */
    private static void runCase4(PlayerMessageTarget target) {
        try {
            if (false) throw (IJloMSs6iekkTKRZK5ussQgblf9H) null;
            synchronized (target) {}
            try {
                target.handler.handleMessage(target.what, target.obj);
            } finally {
                target.setBusy(true);
            }
        } catch (IJloMSs6iekkTKRZK5ussQgblf9H e) {
            EventChannel.logFailure("ExoPlayerImplInternal",
                    "Unexpected error delivering message on external thread.",
                    e);
            DispatchingCallback.reportFailure(e);
        }
    }

    private static void runCase5(CanvasHost host) {
        host.drawFrame();
    }

    /**
     * Builds event arguments holding the class name under "ext1", wraps them in an ErrorEvent and
     * sends it through the shared tracker's dispatcher.
     */
    private static void runCase6(Class c) {
        try {
            var eventArgs = EventPreferences.createEvent(1, false, false);
            eventArgs.put("ext1", c.getName());
            var priority = Priority.FIRST_INSTANCE;
            ErrorEvent event = new ErrorEvent(80003, eventArgs);
            var key = ActivityProvider.key;
            LoadTracker.getSharedInstance().getDispatcher()
                    .dispatch(event);
        } catch (JSONException e) {
            // sneakyThrow always throws, so this throw is never reached; it only tells the
            // compiler that the catch block ends here.
            throw DispatchRunnable.<RuntimeException>sneakyThrow(e);
        }
    }

    private static void runCase7(InMobiAudio inMobiAudio) {
        InMobiAudio.a(inMobiAudio);
    }

    /**
     * Any failure while showing is reported and swallowed, so it never leaves run() and the thread
     * that runs this task is not affected.
     */
    private static void runCase8(AbstractGamDynamicAd ad) {
        try {
            ad.show();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Same swallow-and-report handling as runCase8.
     */
    private static void runCase9(ShowableAd showableAd) {
        try {
            showableAd.show();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    private static void runCase10(VideoFrame.I420Buffer buffer) {
        buffer.release();
    }

    private static void runCase12(MaxAdPlacer maxAdPlacer) {
        MaxAdPlacer.kwX69ytAGwH79FDth(maxAdPlacer);
    }

    private static void runCase14(JSONObject jsonObject) {
        MaxUnityAdManager.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b(jsonObject);
    }

    private static void runCase15(AppLovinCmpError appLovinCmpError) {
        MaxUnityAdManager.qB9JODzqwJntvo(appLovinCmpError);
    }

    private static void runCase17(CommunicatorMessageImpl communicatorMessageImpl) {
        MessagingServiceImpl.MoY9tRQvFJDrxMwb1533Q(
                communicatorMessageImpl);
    }

    /**
     * Ends the job by completing it with a wrapped TimeoutException whose message marks the
     * request timeout.
     */
    private static void runCase24(DownloadJob job) {
        var e = new TimeoutException("NetworkRequest timeout reached");
        job.complete(true, null, new ExceptionWrapper(e));
    }

    /**
     * Updates the connectivity state when the network type may have changed. The monitor is held
     * weakly, so nothing happens once it has been collected.
     */
    private static void runCase25(WeakHolder holder) {
        var monitor = (ConnectivityMonitor)
                holder.reference.get();
        if (monitor == null) return;
        var source = holder.source;
        var networkType = source.getNetworkType();
        var state = monitor.state;
        // All reads and writes of the state happen under its lock, so the early-return check and
        // the updates that follow are atomic with respect to other holders of that lock.
        synchronized (state) {
            // Returns early when a nonzero type is recorded and not forced, or when the type is
            // unchanged and a country is known. With stored type 0 and new type 2 the check fails
            // and the update goes ahead.
            if ((state.networkType != 0 && !state.forced)
                    || (state.networkType == networkType
                            && state.countryCode != null)) {
                return;
            }
            state.networkType = networkType;
            // Types 0, 1 and 8 are stored but skip the country, info and sample updates below.
            if (networkType != 1
                    && networkType != 0
                    && networkType != 8) {
                // The country code is set only once. It comes from the telephony network country
                // ISO when that is available and non-empty, and otherwise from the default
                // locale's country, normalized either way.
                if (state.countryCode == null) {
                    var context = state.context;
                    var opcode = ConstantsHolder2.value;
                    String countryCode;
                    TelephonyManager tm;
                    String networkCountryIso;
                    if (context != null
                            && (tm = (TelephonyManager) context.getSystemService("phone")) != null
                            && !TextUtils.isEmpty(
                                    networkCountryIso = tm.getNetworkCountryIso())) {
                        countryCode = EventArgumentSource
                                .normalizeCountry(networkCountryIso);
                    } else {
                        var locale = Locale.getDefault();
                        countryCode = EventArgumentSource
                                .normalizeCountry(locale.getCountry());
                    }
                    state.countryCode = countryCode;
                }
                var connectionInfo = state.resolveInfo(networkType);
                state.connectionInfo = connectionInfo;
                state.lock.getClass();
                long now = SystemClock.elapsedRealtime();
                long elapsed = now - state.lastSampleMs;
                // The reported duration is the time since the last sample only when samples exist.
                // For example lastSampleMs 1000, now 4000 and sampleCount 3 give 3000, while
                // sampleCount 0 gives 0.
                int durationMs = state.sampleCount > 0 ? (int) elapsed : 0;
                state.notifyListeners(durationMs,
                        state.bytesSinceSample, connectionInfo);
                // After listeners are notified, every per-interval counter and the sample bucket
                // are reset, so the next report measures only from this moment.
                state.lastSampleMs = now;
                state.bytesSinceSample = 0L;
                state.packetsSinceSample = 0L;
                state.timeSinceSample = 0L;
                var bucket = state.samples;
                bucket.values.clear();
                bucket.lastIndex = -1;
                bucket.count = 0;
                bucket.total = 0;
            }
        }
    }

    /**
     * The order matters: ON_PAUSE is sent first when pauseCount is 0, and ON_STOP follows only if
     * startCount is 0 and a pause has been recorded, whether now or earlier. With both counts 0,
     * both events fire. With pauseCount 1 and wasPaused false, neither fires.
     */
    private static void runCase28(LifecycleState state) {
        var registry = state.registry;
        var pauseCount = state.pauseCount;
        if (pauseCount == 0) {
            state.wasPaused = true;
            registry.Gk2EdeLYnGxutyGry(Observer.ON_PAUSE);
        }
        if (state.startCount == 0 && state.wasPaused) {
            registry.Gk2EdeLYnGxutyGry(Observer.ON_STOP);
            state.stopped = true;
        }
    }

    private static void runInternalDispatchWrapper(Q q) {
        Q.a(q);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is unchecked and the original checked exception is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
