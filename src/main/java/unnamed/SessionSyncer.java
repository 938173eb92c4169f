/*
 * Runs one session sync in two variants, picked by the constructor that was used: one reads its
 * query from a PlainData source, the other from a CanvasHost. start() emits the opening events and
 * opens a timed subscription. It then fetches a SyncResponse and, on success, emits the response's
 * fields and builds an AdRequest that it stores with a JsEngineState. Fetch errors go to
 * dispatchError, which hands them to the executor and reports any failure to schedule them as an
 * error event on the same emitter. Both start() and dispatchError branch on mode, so the type of
 * source must match the mode the constructor set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

/**
 * start() fills buffer, subscription and sessionJob, so those fields stay null until it has run.
 */
public final class SessionSyncer implements Startable {
    // 0: source is a PlainData, any other value: source is a CanvasHost
    public final int mode;
    /**
     * start() replaces this with a new EventBuffer3 on every call.
     */
    public EventBuffer3 buffer;
    /**
     * start() casts this to PlainData or CanvasHost according to mode, so its type must agree with
     * mode.
     */
    public final Object source;
    public final SyncConfig request;
    public final Object target;
    public final SessionFetcher fetcher;
    public final SessionStore store;
    public final EventEmitter emitter;
    public final Object options;
    public final ConfigurationLoader limiter;
    /**
     * dispatchError runs its error tasks here; both constructors take it from
     * MainHandler.threadPool().
     */
    public final Executor executor;
    /**
     * A new subscription is created and subscribed in each start() call, before the fetch runs.
     */
    public SyncSubscription subscription;
    /**
     * start() sets this only when the fetch returns a non-null response.
     */
    public SessionJob sessionJob;
    public boolean isStarted;

    /**
     * CanvasHost variant: sets mode to 1, so start() and dispatchError take their default
     * branches; the callback becomes target and config becomes options.
     */
    public SessionSyncer(CanvasHost source, SyncConfig request, ConfigCallback callback, SessionFetcher fetcher, SessionStore store, EventEmitter emitter, AdConfig4 config) {
        this.mode = 1;
        ConfigurationLoader limiter = new ConfigurationLoader(25);
        MainHandler main = MainHandler.MAIN;
        ThreadPool threadPool = MainHandler.threadPool();
        this.source = source;
        this.request = request;
        this.target = callback;
        this.fetcher = fetcher;
        this.store = store;
        this.emitter = emitter;
        this.options = config;
        this.limiter = limiter;
        executor = threadPool;
    }

    /**
     * PlainData variant: sets mode to 0, which selects case 0 in start() and dispatchError.
     */
    public SessionSyncer(PlainData source, SyncConfig request, SyncTarget target, SessionFetcher fetcher, SessionStore store, EventEmitter emitter, TaggedHolder options) {
        this.mode = 0;
        ConfigurationLoader limiter = new ConfigurationLoader(25);
        MainHandler main = MainHandler.MAIN;
        ThreadPool threadPool = MainHandler.threadPool();
        this.source = source;
        this.request = request;
        this.target = target;
        this.fetcher = fetcher;
        this.store = store;
        this.emitter = emitter;
        this.options = options;
        this.limiter = limiter;
        executor = threadPool;
    }

    /**
     * dispatchError calls this only in the CanvasHost branch. It takes the message from
     * ErrorFactory.create, sends it as a single ErrorMessage payload under event 113 through the
     * emitter, and logs it to AdLogger.CALLBACK.
     */
    public void handleDispatchFailure(Exception e) {
        AdError2 error = ErrorFactory.create(e.getMessage());
        String message = error.message;
        ErrorMessage errorMessage = new ErrorMessage(message);
        EventSender eventSender = new EventSender(113, 1, CollectionsKt.mutableListOf(new PayloadListener[]{errorMessage}));
        eventSender.send(emitter);
        AdLogger.CALLBACK.log(message);
    }

    /**
     * This is the PlainData branch's counterpart and does the same steps as handleDispatchFailure:
     * the message goes out under event 113 and is logged.
     */
    public void handleDispatchError(Exception e) {
        AdError2 error = ErrorFactory.create(e.getMessage());
        String message = error.message;
        ErrorMessage errorMessage = new ErrorMessage(message);
        EventSender eventSender = new EventSender(113, 1, CollectionsKt.mutableListOf(new PayloadListener[]{errorMessage}));
        eventSender.send(emitter);
        AdLogger.CALLBACK.log(message);
    }

    @Override
    public final void start() {
        // Both branches do the same steps in the same order; they differ only in where they read
        // the query and label, in the subscription listener, and in forceCached.
        switch (mode) {
            case 0: {
                buffer = new EventBuffer3();
                String sessionKey = request.sessionKey;
                SessionKey key = new SessionKey(sessionKey);
                SyncRequest syncRequest = request.syncRequest;
                int type = syncRequest.type;
                RetryPolicy retryPolicy = new RetryPolicy(type);
                PlainData plainData = (PlainData) source;
                String value = (String) plainData.value;
                ResultEvent resultEvent = new ResultEvent(value);
                // The session key, a retry policy built from the request type and the source query
                // go out together before any network work.
                emitter.emit(key, retryPolicy, resultEvent);
                // Event 201 is sent before the fetch, so listeners see it even when the fetch
                // later fails.
                EventSender eventSender = new EventSender(201, 1, new ArrayList<>());
                eventSender.send(emitter);
                long timeout = request.timeout;
                Unit unit = Unit.INSTANCE;
                // The subscription gets its own lock object and the request timeout, and is
                // subscribed before fetch() runs.
                SubscriptionSettings settings = new SubscriptionSettings();
                settings.lock = new Object();
                settings.timeout = timeout;
                subscription = new SyncSubscription(settings);
                subscription.subscribe(new SubscriptionListener(15, this));
                Object result = fetcher.fetch();
                // A failed fetch is sent to dispatchError and result becomes null. The block below
                // is then skipped, so sessionJob is not set and event 105 is not sent.
                Throwable error = ResultWrapper2.getError(result);
                if (error != null) {
                    dispatchError(((AdException) error).error);
                    result = null;
                }
                SyncResponse response = (SyncResponse) result;
                // Each of the three response fields is emitted only when non-null, so a response
                // with no session id emits no SessionIdEvent.
                if (response != null) {
                    String responseSessionId = response.sessionId;
                    if (responseSessionId != null) {
                        SessionIdEvent sessionIdEvent = new SessionIdEvent(responseSessionId);
                        emitter.emit(sessionIdEvent);
                    }
                    JSONObject json = response.json;
                    if (json != null) {
                        JsonEvent jsonEvent = new JsonEvent(json);
                        emitter.emit(jsonEvent);
                    }
                    String responseKey = response.getSessionKey();
                    if (responseKey != null) {
                        SessionKeyEvent sessionKeyEvent = new SessionKeyEvent(responseKey);
                        emitter.emit(sessionKeyEvent);
                    }
                    SyncListener listener = new SyncListener();
                    listener.syncer = this;
                    // The header map holds "sessionid" only when EventPreferences has an id. For
                    // example, an id "abc" gives {sessionid=abc} and a null id gives an empty map.
                    // Merging it with the empty extra map leaves the same entries.
                    Map<String, String> headers = new LinkedHashMap<>();
                    RewardedAdConfig.getInstance();
                    String sessionId = EventPreferences.getSessionId();
                    if (sessionId != null) {
                        headers.put("sessionid", sessionId);
                    }
                    Map<String, String> extraHeaders = MapsKt.emptyMap();
                    String token = ((AuthProvider) plainData.provider).getToken();
                    HttpRequestBuilder builder = new HttpRequestBuilder(token, listener);
                    ServerConfig server = SyncRequest.server;
                    // Session mode is on only for request type 2; for example, type 1 leaves
                    // sessionEnabled false.
                    builder.sessionEnabled = 2 == syncRequest.type;
                    builder.sessionKeyEnabled = true;
                    builder.query = (String) plainData.value;
                    builder.headers = MapsKt.plus(headers, extraHeaders);
                    AdRequest adRequest = builder.build();
                    String url = adRequest.url;
                    // requireNonNull throws NullPointerException if the built request has no url,
                    // which stops start() before the state is stored.
                    ResultEvent event = new ResultEvent(Objects.requireNonNull(url));
                    emitter.emit(event);
                    boolean forceRefresh = request.forceRefresh;
                    // The engine state keeps the response and the forceRefresh flag from the
                    // request; SessionStore.put pairs it with the AdRequest at the end.
                    JsEngineState engineState = new JsEngineState(7, response, forceRefresh);
                    String label = (String) plainData.label;
                    int keyType = syncRequest.type;
                    String keyValue = response.getSessionKey();
                    SyncKeyInfo keyInfo = new SyncKeyInfo(label, keyType, keyValue);
                    // The job is keyed by the source label, the request type and the response's
                    // session key, and carries response.extra.
                    sessionJob = new SessionJob(keyInfo, new JsonParser(), response.extra);
                    // Event 105 is sent after the job is built and just before the request is
                    // stored.
                    EventSender completedSender = new EventSender(105, 1, new ArrayList<>());
                    completedSender.send(emitter);
                    SessionStore.put(adRequest, engineState);
                }
                return;
            }
            // Any mode other than 0 lands here. It reads the query from host.query and the label
            // from host.key, and subscribes a SubscriptionObserver instead of a
            // SubscriptionListener.
            default: {
                buffer = new EventBuffer3();
                String sessionKey = request.sessionKey;
                SessionKey key = new SessionKey(sessionKey);
                SyncRequest syncRequest = request.syncRequest;
                int type = syncRequest.type;
                RetryPolicy retryPolicy = new RetryPolicy(type);
                CanvasHost host = (CanvasHost) source;
                String value = (String) host.query;
                ResultEvent resultEvent = new ResultEvent(value);
                emitter.emit(key, retryPolicy, resultEvent);
                EventSender eventSender = new EventSender(201, 1, new ArrayList<>());
                eventSender.send(emitter);
                long timeout = request.timeout;
                Unit unit = Unit.INSTANCE;
                SubscriptionSettings settings = new SubscriptionSettings();
                settings.lock = new Object();
                settings.timeout = timeout;
                subscription = new SyncSubscription(settings);
                subscription.subscribe(new SubscriptionObserver(25, this));
                Object result = fetcher.fetch();
                Throwable error = ResultWrapper2.getError(result);
                if (error != null) {
                    dispatchError(((AdException) error).error);
                    result = null;
                }
                SyncResponse response = (SyncResponse) result;
                if (response != null) {
                    String responseSessionId = response.sessionId;
                    if (responseSessionId != null) {
                        SessionIdEvent sessionIdEvent = new SessionIdEvent(responseSessionId);
                        emitter.emit(sessionIdEvent);
                    }
                    JSONObject json = response.json;
                    if (json != null) {
                        JsonEvent jsonEvent = new JsonEvent(json);
                        emitter.emit(jsonEvent);
                    }
                    String responseKey = response.getSessionKey();
                    if (responseKey != null) {
                        SessionKeyEvent sessionKeyEvent = new SessionKeyEvent(responseKey);
                        emitter.emit(sessionKeyEvent);
                    }
                    SyncListener listener = new SyncListener();
                    listener.syncer = this;
                    Map<String, String> headers = new LinkedHashMap<>();
                    RewardedAdConfig.getInstance();
                    String sessionId = EventPreferences.getSessionId();
                    if (sessionId != null) {
                        headers.put("sessionid", sessionId);
                    }
                    Map<String, String> extraHeaders = MapsKt.emptyMap();
                    String token = ((AuthProvider) host.provider).getToken();
                    HttpRequestBuilder builder = new HttpRequestBuilder(token, listener);
                    ServerConfig server = SyncRequest.server;
                    builder.sessionEnabled = 2 == syncRequest.type;
                    builder.sessionKeyEnabled = true;
                    // Only this branch sets forceCached; the PlainData branch leaves the builder's
                    // default.
                    builder.forceCached = true;
                    builder.query = (String) host.query;
                    builder.headers = MapsKt.plus(headers, extraHeaders);
                    AdRequest adRequest = builder.build();
                    String url = adRequest.url;
                    ResultEvent event = new ResultEvent(Objects.requireNonNull(url));
                    emitter.emit(event);
                    boolean forceRefresh = request.forceRefresh;
                    JsEngineState engineState = new JsEngineState(7, response, forceRefresh);
                    // host.key plays the role that plainData.label plays in case 0.
                    String label = (String) host.key;
                    int keyType = syncRequest.type;
                    String keyValue = response.getSessionKey();
                    SyncKeyInfo keyInfo = new SyncKeyInfo(label, keyType, keyValue);
                    sessionJob = new SessionJob(keyInfo, new JsonParser(), response.extra);
                    EventSender completedSender = new EventSender(105, 1, new ArrayList<>());
                    completedSender.send(emitter);
                    SessionStore.put(adRequest, engineState);
                }
                return;
            }
        }
    }

    /**
     * The error is not handled on the calling thread: it is wrapped in a runnable and given to the
     * executor, and the runnable type depends on mode.
     */
    public final void dispatchError(final AdError2 error) {
        switch (mode) {
            case 0: {
                try {
                    // If execute throws, for example when the executor rejects the task, the
                    // exception is turned into an event 113 error instead of propagating out of
                    // start().
                    executor.execute(new FetchRunnable(16, this, error));
                }
                catch (Exception e) {
                    handleDispatchError(e);
                }
                return;
            }
            default: {
                try {
                    // The CanvasHost branch uses AdTaskRunnable2 and reports scheduling failures
                    // through handleDispatchFailure.
                    executor.execute(new AdTaskRunnable2(13, this, error));
                }
                catch (Exception e) {
                    handleDispatchFailure(e);
                }
                return;
            }
        }
    }
}
