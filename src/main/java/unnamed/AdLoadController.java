/*
 * Runs one ad load. The constructor builds a lookup key from the request's listener name and ad
 * unit id. It also installs a SyncListener on the request that points weakly back to the
 * controller, and keeps the entries map it shares with the caller. On failure, the matching entry
 * is removed, a 403 event with the error's code params and message is sent through the holder, and
 * a follow-up task is posted to the main handler. The kind chosen at construction decides which
 * key-holder type is built, which failure method can work, and which task finalization submits.
 */
package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

public final class AdLoadController {

    public final AdRequest2 adConfig;
    public final SwitchableVariant listener;
    public final LoadContext context;
    public final EventEmitter holder;
    public final TaskQueue queue;
    public final TaskExecutor executor;
    public final UsageCounter firstStore;
    public final UsageCounter secondStore;
    /**
     * Shared with the caller; each failure method removes this controller's key from it.
     */
    public final Map entries;
    /**
     * Built as AdInfo when kind is 1 and as AdInstanceInfo otherwise; each failure method casts it
     * to one of these.
     */
    public final AdKey keyHolder;
    public Object cachedValue;
    public final int kind;

    public AdLoadController(
            AdRequest2 adConfig,
            SwitchableVariant listener,
            LoadContext context,
            EventEmitter holder,
            ConcurrentHashMap entries,
            int kind
    ) {
        this.kind = kind;
        // Both variants build the same state; only the type of the key holder differs.
        switch (kind) {
            case 1:
                TaskQueue newQueue = new TaskQueue(15);
                Schedulers2 mainExecutor = Schedulers2.MAIN;
                ActivityProvider keys = EventSettingKeys.PROVIDER;
                UsageCounter first = LoadTracker.getInstance().newCounter();
                UsageCounter second = LoadTracker.getInstance().newCounter();

                Objects.requireNonNull(adConfig);
                Objects.requireNonNull(context);
                Objects.requireNonNull(first);
                Objects.requireNonNull(second);
                Objects.requireNonNull(entries);

                this.adConfig = adConfig;
                this.listener = listener;
                this.context = context;
                this.holder = holder;
                this.queue = newQueue;
                this.executor = mainExecutor;
                this.firstStore = first;
                this.secondStore = second;
                this.entries = entries;
                // Every "IronSource_" occurrence is stripped from the listener name, so
                // "IronSource_Banner" gives "Banner"; only this variant passes the extra 0.
                this.keyHolder = new AdInfo(
                        Objects.requireNonNull(adConfig.listener.replaceAll("IronSource_", "")),
                        Objects.requireNonNull(adConfig.adUnitId),
                        0
                );

                SyncListener syncListener = new SyncListener();
                adConfig.executor = syncListener;
                // The back-reference is weak, so the request's listener does not keep this
                // controller reachable, and finalize can still run once the caller drops it.
                syncListener.listener = new WeakReference<>(this);
                return;
            default:
                newQueue = new TaskQueue(15);
                mainExecutor = Schedulers2.MAIN;
                keys = EventSettingKeys.PROVIDER;
                first = LoadTracker.getInstance().newCounter();
                second = LoadTracker.getInstance().newCounter();

                Objects.requireNonNull(adConfig);
                Objects.requireNonNull(context);
                Objects.requireNonNull(first);
                Objects.requireNonNull(second);
                Objects.requireNonNull(entries);

                this.adConfig = adConfig;
                this.listener = listener;
                this.context = context;
                this.holder = holder;
                this.queue = newQueue;
                this.executor = mainExecutor;
                this.firstStore = first;
                this.secondStore = second;
                this.entries = entries;
                this.keyHolder = new AdInstanceInfo(
                        Objects.requireNonNull(adConfig.listener.replaceAll("IronSource_", "")),
                        Objects.requireNonNull(adConfig.adUnitId));

                syncListener = new SyncListener();
                adConfig.executor = syncListener;
                syncListener.listener = new WeakReference<>(this);
                return;
        }
    }

    private final void reset() {
    }

    public void handleFailure(AdError2 error) {
        // Needs a key holder built by the default branch (kind other than 1); with kind 1 this
        // cast throws ClassCastException.
        String key = ((AdInstanceInfo) keyHolder).key;
        // The entry is removed before the event is sent and before the task is posted.
        this.entries.remove(key);
        ErrorCodeParams errorCodeParams = new ErrorCodeParams(error.adConfig);
        ErrorMessage errorMessage = new ErrorMessage(error.kind);
        List paramList = CollectionsKt.mutableListOf(new Message2[]{errorCodeParams, errorMessage});
        EventSender eventSender = new EventSender(403, 1, paramList);
        eventSender.kind(holder);
        DispatchTask dispatchTask = new DispatchTask(11, this, error);
        // The cast holds because the constructor always stores Schedulers2.MAIN; the handler
        // actually used is the static one, not a field of this instance.
        Schedulers2 mainDispatcher = (Schedulers2) this.executor;
        mainDispatcher.getClass();
        Handler handler = Schedulers2.adConfig;
        // Even with a zero delay the task waits for a later turn of the handler's message loop, so
        // it runs after this method returns.
        handler.postDelayed(dispatchTask, 0L);
    }

    @Override
    public final void finalize() {
        // Only kind 0 submits a ReleaseTask; every other kind, including 1, submits a CleanupTask
        // on the same executor.
        switch (kind) {
            case 0:
                Runnable task = new ReleaseTask(this, 1);
                TaskExecutor.submit(this.executor, task);
                return;

            default:
                task = new CleanupTask(this, 2);
                TaskExecutor.submit(this.executor, task);
        }
    }

    public void handleFailureDelayed(AdError2 error) {
        // Counterpart of handleFailure for kind 1 controllers: the cast needs an AdInfo key
        // holder, and the task posted is an ErrorReportTask instead of a DispatchTask.
        String key = ((AdInfo) keyHolder).key;
        this.entries.remove(key);
        ErrorCodeParams errorCodeParams = new ErrorCodeParams(error.adConfig);
        ErrorMessage errorMessage = new ErrorMessage(error.kind);
        List paramList = CollectionsKt.mutableListOf(new Message2[]{errorCodeParams, errorMessage});
        EventSender eventSender = new EventSender(403, 1, paramList);
        eventSender.kind(holder);
        ErrorReportTask reportTask = new ErrorReportTask(4, this, error);
        Schedulers2 mainDispatcher = (Schedulers2) this.executor;
        mainDispatcher.getClass();
        Handler handler = Schedulers2.adConfig;
        handler.postDelayed(reportTask, 0L);
    }
}
