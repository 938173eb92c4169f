/*
 * Collects app events, keeps them in a persistent queue and passes single events or JSON batches
 * to a session object that sends them on its own handler. The constructor wires the parts
 * together: it installs an uncaught-exception handler, raises a stored launch counter, creates or
 * reuses an install id, starts a worker thread that runs StartTask, and subscribes to
 * connectivity, lifecycle and config notifications. sendEvent drops tags that the remote config
 * excludes and posts the rest as a SendTask. dispatchEvents builds one array from stored entries
 * and posts a BatchSendTask. stop() clears the worker and removes the network subscription.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {

    public static final String logTag = StringFog.decrypt("", "");
    public static final String storageKeyA = StringFog.decrypt("", "");
    public static final String storageKeyB = StringFog.decrypt("", "");
    public static final String counterKey = StringFog.decrypt("", "");
    public static final String installIdKey = StringFog.decrypt("", "");

    public boolean enabled;
    public boolean running;
    public boolean initSent;
    public final EventQueue eventQueue;
    public final NetworkMonitor networkMonitor;
    public final ConnectivityListener connectivityListener;
    public final Handler workerHandler;
    public final SessionState sessionState;
    public final FlushPolicy flushPolicy;
    public final ReporterSettings configuration;
    public final EventCallback callbackHandler;
    public final Context appContext;
    public final String appKey;
    public EventScheduler scheduler;
    /**
     * Guarded by the instance lock: addPendingEvent appends under it, and sendPendingEvents copies
     * the list under it before dispatching.
     */
    public final ArrayList pendingEvents = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    /**
     * Read before the constructor installs UncaughtHandler, so the default handler that was set
     * before this reporter existed stays reachable through this field.
     */
    public final Thread.UncaughtExceptionHandler defaultUncaughtHandler;

    public EventReporter(Context ctx, SdkConfig sdkConf, ReporterSettings cfg, boolean optOut, String appKey, EventCallback callback) {
        this.callbackHandler = callback;
        this.defaultUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(2, this));
        this.configuration = cfg;
        this.appContext = ctx;

        PrefsStore store = new PrefsStore(ctx, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        String sharedPrefsFile = StringFog.decrypt("", "");
        String queueKey = StringFog.decrypt("", "");
        this.eventQueue = new EventQueue(store, sharedPrefsFile, queueKey);

        // Counts how many times the reporter has been created
        String currentSeqStr = store.getString(counterKey);
        int nextSeq;
        if (!TextUtils.isEmpty(currentSeqStr)) {
            // A stored "4" gives 5. A value that is not an integer makes parseInt throw
            // NumberFormatException, and the constructor fails.
            nextSeq = Integer.parseInt(currentSeqStr) + 1;
        } else {
            nextSeq = 1;
        }
        store.saveValue(counterKey, String.valueOf(nextSeq));

        String installId = store.getString(installIdKey);
        // The id is created only when none is stored, so every later construction reuses the same
        // persisted UUID.
        if (TextUtils.isEmpty(installId)) {
            installId = UUID.randomUUID().toString();
            store.saveValue(installIdKey, installId);
        }

        // Stays 0 when the config store holds no saved init timestamp.
        long initTimestamp = 0L;
        String savedInitTs = ConfigHolder2.getInstance().storage.getString(ConfigStore.initTimestampKey);
        if (!TextUtils.isEmpty(savedInitTs)) {
            initTimestamp = Long.parseLong(savedInitTs);
        }

        this.sessionState = new SessionState(ctx, sdkConf, nextSeq, installId, initTimestamp);
        this.networkMonitor = new NetworkMonitor(ctx);
        this.running = false;

        String threadName = StringFog.decrypt("", "");
        HandlerThread worker = new HandlerThread(threadName);
        worker.start();
        Looper looper = worker.getLooper();
        this.workerHandler = new Handler(looper);
        // The policy receives the same launch count that was just persisted.
        this.flushPolicy = new FlushPolicy(nextSeq);
        this.enabled = !optOut;
        this.appKey = appKey;

        synchronized (this) {
            // Clearing the queue first leaves exactly one StartTask pending on the worker thread.
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler.postDelayed(new StartTask(this), 0L);
        }

        this.connectivityListener = new ConnectivityListener(this);

        NetworkReceiver networkReceiver = networkMonitor.receiver;
        // Adds under the receiver's lock; stop() takes the same lock to remove this listener.
        synchronized(networkReceiver) {
            networkReceiver.listeners.add(connectivityListener);
        }

        PrefsLoader loader = new PrefsLoader(19, this);
        this.scheduler = new EventScheduler(loader);

        ListenerRegistry registry = ListenerRegistry.getInstance();
        LifecycleCallbacks lifecycle = new LifecycleCallbacks(4, this);
        synchronized(registry) { registry.items.add(lifecycle); }

        ConfigStore configStore = ConfigHolder2.getInstance();
        ConfigTask initTask = new ConfigTask(3, this);
        Handler mainLooper = configStore.mainHandler;
        // If the config store has no main handler, the init ConfigTask is never posted.
        if (mainLooper != null) {
            mainLooper.post(new ConfigPostTask(configStore, initTask));
        }
    }

    /**
     * Entries are read under their own lock. The finished array, the original entries, the
     * callback and the reporter travel together in a RequestHolder2, so BatchSendTask can link its
     * outcome back to the entries it sent.
     */
    public static void dispatchEvents(EventReporter ctx, ArrayList events, ConfigCallback callback) {
        JSONArray batchJson = new JSONArray();
        Iterator it = events.iterator();
        while (it.hasNext()) {
            EventEntry item = (EventEntry) it.next();
            JSONObject json;
            synchronized(item) {
                json = item.data.json;
            }

            String ghostKey = StringFog.decrypt("", "");
            // When the entry lacks this key, the timestamp is copied under another key. optLong
            // yields 0 if the timestamp key is also absent, and a put failure is ignored.
            if (!json.has(ghostKey)) {
                try {
                    json.put(StringFog.decrypt("", ""), json.optLong(JsonKeys.timestampKey));
                } catch (JSONException e) {
                }
            }

            // Entries the policy accepts are removed from the persisted queue on the prefs
            // handler, yet they are still added to this batch.
            if (ctx.flushPolicy.shouldFlush(json)) {
                EventQueue queue = ctx.eventQueue;
                synchronized (queue) {
                }
                PrefsStore.getHandler().post(new QueueRemoveTask(queue, item.data, null));
            }
            batchJson.put(json);
        }

        SessionState session = ctx.sessionState;
        // Connectivity is sampled once, when the batch is built, and not when it is sent.
        boolean connected = ctx.networkMonitor.receiver.isRunning();
        RequestHolder2 holder = new RequestHolder2();
        holder.tertiary = ctx;
        holder.data = batchJson;
        holder.primary = events;
        holder.secondary = callback;
        session.handler.post(new BatchSendTask(session, connected, batchJson, holder));
    }

    /**
     * Runs at most once per reporter, and only while running is set and the endpoint has a
     * non-empty network key. An early return leaves initSent false, so a later call can try again.
     */
    public static void sendInitEvent(EventReporter reporter) {
        synchronized(reporter) {
            if (reporter.running) {
                SdkConfig conf = reporter.sessionState.endpoint;
                synchronized(conf) {
                    if (TextUtils.isEmpty(conf.networkKey)) {
                        return;
                    }
                }

                synchronized(reporter) {
                    if (!reporter.initSent) {
                        synchronized(reporter) {
                            reporter.initSent = true;
                        }

                        String logTag = EventReporter.logTag;
                        DebugLog.log(logTag, StringFog.decrypt("", ""));

                        EventQueue queue = reporter.eventQueue;
                        ConfigCache remoteConfig = reporter.getRemoteConfig();
                        JSONObject configJson;
                        synchronized(remoteConfig) {
                            configJson = (JSONObject) remoteConfig.primary;
                        }
                        // Falls back to 40 when the remote config has no value for this key.
                        int initRetries = configJson.optInt(StringFog.decrypt("", ""), 40);

                        RetryAction action = new RetryAction(22, reporter);
                        // The queue fetch runs on the prefs handler, and RetryAction receives its
                        // result.
                        PrefsStore.getHandler().post(new QueueFetchTask(queue, initRetries, action));
                    }
                }
            }
        }
    }

    public final synchronized void addListener(EventListener2 listener) {
        this.listeners.add(listener);
    }

    /**
     * Clears pending worker tasks, unregisters the broadcast receiver, detaches the connectivity
     * listener and releases the scheduler. The scheduler is then set to null.
     */
    public final synchronized void stop() {
        this.running = false;
        if (this.workerHandler != null) {
            this.workerHandler.removeCallbacksAndMessages(null);
        }

        NetworkMonitor monitor = this.networkMonitor;
        NetworkReceiver receiver = monitor.receiver;
        receiver.configuration.unregisterReceiver(receiver);
        monitor.unregistered = true;

        ConnectivityListener listener = this.connectivityListener;
        if (listener != null) {
            NetworkReceiver receiver2 = this.networkMonitor.receiver;
            synchronized(receiver2) {
                receiver2.listeners.remove(listener);
            }
        }

        this.scheduler.release();
        this.scheduler = null;
    }

    /**
     * The tag is logged first. It is sent only if the remote config does not list it as excluded.
     * Any exception, including one from the config lookup, is reported through ErrorLogger and
     * does not reach the caller.
     */
    public final void sendEvent(String tag, JSONObject payload, JSONObject meta, ResponseCallback callback) {
        String logTag = EventReporter.logTag;
        StringBuilder sb = new StringBuilder();
        CacheKeyBuilder.appendKey("", "", tag, sb);
        DebugLog.logJson(logTag, logTag, StringUtil.join(sb, "", ""), payload, true);

        try {
            ConfigCache config = this.getRemoteConfig();
            if (!config.getExcludedEvents().contains(tag)) {
                String warnLog = EventReporter.logTag;
                String msg = StringFog.decrypt("", "") + tag;
                DebugLog.log(warnLog, msg);

                SessionState session = this.sessionState;
                NetworkReceiver receiver = this.networkMonitor.receiver;
                boolean connected;
                synchronized(receiver) {
                    // Read under the receiver's lock so the value matches the receiver's current
                    // state.
                    connected = receiver.running;
                }

                // Wraps the caller's callback together with this reporter, and the wrapper is what
                // SendTask receives.
                MultiCallbackAdapter adapter = new MultiCallbackAdapter(16, this, callback);
                synchronized(session) {
                    session.handler.post(new SendTask(session, tag, payload, meta, connected, adapter));
                }
            } else {
                String errTag = EventReporter.logTag;
                String errMsg = StringFog.decrypt("", "") + tag + StringFog.decrypt("", "");
                DebugLog.log(errTag, errMsg);
            }
        } catch (Exception e) {
            ErrorLogger.reportException(EventReporter.logTag, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    /**
     * With true, pending worker tasks are dropped and a new StartTask is posted at once. With
     * false, the queue is refreshed on the prefs handler and ScheduleCallback receives the result.
     */
    public final synchronized void scheduleSend(boolean immediate) {
        if (immediate) {
            this.workerHandler.removeCallbacksAndMessages(null);
            this.workerHandler.postDelayed(new StartTask(this), 0L);
        } else {
            EventQueue queue = this.eventQueue;
            ScheduleCallback callback = new ScheduleCallback(20, this);
            PrefsStore.getHandler().post(new QueueRefreshTask(queue, callback));
        }
    }

    /**
     * Returns the shared reader held by ConfigHolder2, not a per-reporter copy, so every reporter
     * sees the same config.
     */
    public final synchronized ConfigCache getRemoteConfig() {
        return ConfigHolder2.getInstance().configReader;
    }

    /**
     * Does nothing while the SDK-wide flag is off. The copy lets other threads keep calling
     * addPendingEvent while DispatchTask works through the snapshot.
     */
    public final void sendPendingEvents(JSONObject extra) {
        SdkState state = SdkState.getInstance();
        boolean sdkEnabled;
        synchronized (state) {
            sdkEnabled = state.enabled;
        }
        if (sdkEnabled) {
            ArrayList snapshot;
            synchronized(this) {
                snapshot = new ArrayList(this.pendingEvents);
            }
            TaskExecutor.execute(new DispatchTask(snapshot, extra));
        }
    }

    public final synchronized void addPendingEvent(PendingEvent event) {
        this.pendingEvents.add(event);
    }

    /**
     * Sets enabled, posts StartRunnable and then restarts the worker through scheduleSend(true)
     * while holding the instance lock. Exceptions are logged and not rethrown.
     */
    public final void start() {
        try {
            this.enabled = true;
            TaskExecutor.post(new StartRunnable(this));
            synchronized(this) {
                if (this.workerHandler != null) {
                    this.workerHandler.removeCallbacksAndMessages(null);
                }
                this.scheduleSend(true);
            }
        } catch (Exception e) {
            ErrorLogger.logException(EventReporter.logTag, StringFog.decrypt("", ""), e, false);
        }
    }
}
