/*
 * Runs one session start for an ad sync. start() emits the initial url, retry, settings and result
 * events, sends event 201, builds a config loader and then fetches config from the repository. If
 * the fetch fails, the wrapped error goes to postTask and start returns early. On success it emits
 * session, payload and token events, builds an HTTP request and a DataSource, sends event 105 and
 * saves the request with its handler in SessionStore. reportError turns failures into event 113 on
 * the same channel.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SessionController implements Startable {
    /**
     * Read as a triple in start(): first is the directory name, second is a string used as both
     * the ResultEvent value and the base URL, and third is an Endpoint; the casts throw
     * ClassCastException if the held types differ.
     */
    public final PolymorphicHolder config;
    public final AdSettings settings;
    public final SessionFetcher repository;
    public final SyncConfig request;
    public final SessionStore callbackHandler;
    public final EventEmitter channel;
    public final ObjectRef protocol;
    public final DataSource fallbackSource;
    public final Executor executor;
    public final ConfigurationLoader bufferPool = new ConfigurationLoader(25);

    // Mutable state
    public EventBuffer3 state;
    /**
     * These are null until start() runs, and each call replaces state and loader; dataSource is
     * assigned only after a successful fetch, so a failed fetch leaves its previous value.
     */
    public ConfigLoader loader;
    public boolean active = false;
    public DataSource dataSource;

    public SessionController(
        PolymorphicHolder config,
        AdSettings settings,
        SessionFetcher repository,
        SyncConfig request,
        SessionStore callbackHandler,
        EventEmitter channel,
        ObjectRef protocol,
        DataSource fallbackSource
    ) {
        // The executor comes from the shared Schedulers2 pool; all null checks run before any
        // field is assigned.
        Executor threadPool = Schedulers2.getThreadPool();
        Objects.requireNonNull(config);
        Objects.requireNonNull(request);
        Objects.requireNonNull(threadPool);

        this.config = config;
        this.settings = settings;
        this.repository = repository;
        this.request = request;
        this.callbackHandler = callbackHandler;
        this.channel = channel;
        this.protocol = protocol;
        this.fallbackSource = fallbackSource;
        this.executor = threadPool;
    }

    // === Task posting: runs the action on the executor, reports failures ===
    public final void postTask(AdError2 action) {
        Objects.requireNonNull(action);
        try {
            // If execute throws, for example when the pool rejects the task, the exception goes to
            // reportError instead of reaching the caller.
            executor.execute(new AdTaskRunnable2(8, this, action));
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    // === Startable ===
    @SuppressWarnings("unchecked")
    @Override
    public final void start() {
        // Initialize state
        this.state = new EventBuffer3();

        // Initial events
        UrlMessage event1 = new UrlMessage(request.url);
        RetryPolicy event2 = new RetryPolicy(request.syncRequest.retries);
        SettingsMessage event3 = new SettingsMessage(settings);
        ResultEvent event4 = new ResultEvent((String) config.second);
        // The four opening events are emitted in one call, before event 201 and before any fetch
        // result.
        channel.emit(event1, event2, event3, event4);

        // Event with code 201
        EventSender event5 = new EventSender(
            201, 1,
            new ArrayList<>()
        );
        event5.send(channel);

        // Initialize config loader
        long timestamp = request.timeout;

        bufferPool.getClass();
        // The loader's metadata pairs a fresh placeholder object with request.timeout as its
        // timestamp.
        EventBuffer2 metadata = new EventBuffer2();
        metadata.value = new Object();
        metadata.timestamp = timestamp;
        EventBuffer2 data = metadata;

        loader = new ConfigLoader(data);
        loader.addListener(new CallbackTask3(23, this));

        // Fetch initial data
        Object fetchResult = repository.fetchConfig();
        // getError yields the stored failure or null; a failure of any type other than
        // SyncException throws ClassCastException at the cast below.
        Throwable throwable = ResultWrapper2.getError(fetchResult);
        SyncResponse response = null;

        if (throwable != null) {
            SyncException adException = (SyncException) throwable;
            postTask(adException.error);
        } else {
            response = (SyncResponse) fetchResult;
        }

        // After a failed fetch, response stays null, so no request, DataSource or event 105 is
        // produced.
        if (response == null) {
            return;
        }

        // Emit response data
        if (response.sessionId != null) {
            channel.emit(new SessionIdEvent(response.sessionId));
        }

        if (response.payload != null) {
            channel.emit(new JsonEvent(response.payload));
        }

        // A null token only skips TokenEvent; the token is still read again below and passed into
        // SyncKeyInfo.
        String token = response.getToken();
        if (token != null) {
            channel.emit(new TokenEvent(token));
        }

        // Build network configuration
        Context context = ContextProvider.getSingleton().getContext();
        int appId = Analytics.resolveId(settings.appId, context);
        int appKey = Analytics.resolveId(settings.appKey, context);
        String env = settings.region;
        NetworkConfig network = new NetworkConfig(appId, appKey, env);

        // Create response handler
        HttpRequestBuilder httpListener = new HttpRequestBuilder();
        httpListener.owner = this;

        // Build HTTP request
        Map<String, String> technicalParams = new LinkedHashMap<>();
        PreferencesManager.getInstance().getClass();
        String cacheKey = EventPreferences2.getSessionId();
        if (cacheKey != null) {
            // The sessionid header is added only when a stored session id exists; LinkedHashMap
            // keeps the header insertion order.
            technicalParams.put("sessionid", cacheKey);
        }

        Map<String, String> additionalParams = MapsKt.emptyMap();
        HttpRequestParams3 requestModel = new HttpRequestParams3(
            ((Endpoint) config.third).getUrl(),
            httpListener
        );

        ServerConfig serverConfig = SyncRequest.serverConfig;
        // The value is true only when retries is exactly 2; for example, 3 gives false.
        boolean populateExtraParams = (2 == request.syncRequest.retries);

        requestModel.secure = populateExtraParams;
        requestModel.deviceInfo = network;
        requestModel.cacheEnabled = true;
        requestModel.baseUrl = (String) config.second;
        // plus builds a new map in which additionalParams entries win on duplicate keys; here that
        // map is empty.
        requestModel.headers = MapsKt.plus(technicalParams, additionalParams);

        AdRequest2 httpRequest = requestModel.build();

        // Setup response processing
        ResponseHandler callback = new ResponseHandler(7, response, request.logEnabled);

        String directoryName = (String) config.first;
        // The same retries value sets the secure flag above and the SyncKeyInfo argument here.
        int sessionTimeout = request.syncRequest.retries;

        String sessionId = response.getToken();
        SyncKeyInfo syncKeyInfo = new SyncKeyInfo(directoryName, sessionTimeout, sessionId);
        dataSource = new DataSource(syncKeyInfo, new JsonParser(), response.version);

        // Event with code 105
        EventSender event6 = new EventSender(
            105, 1,
            new ArrayList<>()
        );
        // Event 105 is sent only after dataSource is set, so listeners can rely on it.
        event6.send(channel);

        // Hand the request and its handler to the session store
        callbackHandler.getClass();
        // save is static; the getClass() call on callbackHandler only throws if that field is
        // null.
        SessionStore.save(httpRequest, callback);
    }

    // === Error handler ===
    public final void reportError(Exception ex) {
        String message = ex.getMessage();
        // The mapped AdError2 depends on the exception's message text, not on its type.
        AdError2 error = ErrorMapper.mapError(message);
        String errorMessage = error.message;
        Message2 event4 = new ErrorMessage(errorMessage);
        EventSender event5 = new EventSender(
            113, 1,
            CollectionsKt.mutableListOf(event4)
        );
        // Event 113 carries one ErrorMessage, and the same text is then logged through the
        // CALLBACK logger.
        event5.send(channel);
        AdLogger.CALLBACK.log(errorMessage);
    }
}
