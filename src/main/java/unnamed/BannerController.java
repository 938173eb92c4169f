/*
 * Starts an ad initialization coroutine and launches banner loads. Under the controller's lock,
 * initialize returns early if the stored job is still active or if the game id is not in the guard
 * set. Otherwise it applies any given configuration, launches the init coroutine and keeps its
 * handle in job. loadBanner calls initialize first and then launches its own load coroutine in a
 * separate scope.
 */
package unnamed;

import com.unity3d.ads.InitializationConfiguration;
import com.unity3d.ads.LogLevel;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.UnityBannerSize;

import kotlin.jvm.internal.Reflection;

public final class BannerController implements ScopeOwner {
    /**
     * Always the shared ServiceBootstrap instance, whatever int the constructor gets.
     */
    public final ServiceBootstrap scope;
    /**
     * Handle of the last launched init coroutine. It is read and written only while holding the
     * controller's lock in initialize.
     */
    public CoroutineErrorHandler job;

    public BannerController(int i) {
        this.scope = ServiceBootstrap.INSTANCE;
    }

    /**
     * Flag bit 2 replaces source with "api", and bit 4 drops config. For example, loadBanner
     * passes 4, so src stays "load" and cfg is null.
     */
    public static void initialize(BannerController controller, String gameId, String source, InitializationConfiguration config, int flags) {
        String src = (flags & 2) != 0 ? "api" : source;
        InitializationConfiguration cfg = (flags & 4) != 0 ? null : config;

        synchronized (controller) {
            // Taken before the checks, so the time passed to the init coroutine includes any wait
            // for the lock.
            long startTime = MonotonicClock.now();
            TaskHandle currentJob = controller.job;
            // A second call while the job is running does nothing, so at most one init coroutine
            // runs per controller.
            if (currentJob == null || !currentJob.isActive()) {
                ValueHolder initGuard = LazyValues.lazy(LazyMode.NONE, new ProviderThunk(controller, 5));
                // An id missing from the guard set resets InitState and launches nothing. The
                // return also releases the lock.
                if (((StringSet) initGuard.getValue()).contains(gameId) == false) {
                    InitState.reset();
                    return;
                }

                // Only an explicit configuration updates consent, the remote config record and the
                // log level. A null cfg leaves them unchanged.
                if (cfg != null) {
                    ValueHolder coroutineHolder = LazyValues.lazy(LazyMode.NONE, new ProviderThunk(controller, 8));
                    ValueHolder consentHolder = LazyValues.lazy(LazyMode.NONE, new ProviderThunk(controller, 9));
                    ((ConsentProvider) consentHolder.getValue()).apply(cfg.getExtras(), "init", null);
                    ((AdQualityRepository) coroutineHolder.getValue()).config = new RemoteConfig(cfg.getGameId(), cfg.isTestModeEnabled(), cfg.getLogLevel(), cfg.getExtras(), cfg.getMediationInfo());
                    RemoteConfigProvider provider = (RemoteConfigProvider) LazyValues.lazy(LazyMode.NONE, new ProviderThunk(controller, 10)).getValue();
                    LogLevel logLevel = cfg.getLogLevel();
                    NativeLogLevel nativeLevel;
                    // Each Unity log level maps to the NativeLogLevel of the same name. Any other
                    // value throws AdUnknownKindException, and a null level throws
                    // NullPointerException from the enum switch.
                    switch (logLevel) {
                        case DISABLED:
                            nativeLevel = NativeLogLevel.DISABLED;
                            break;
                        case ERROR:
                            nativeLevel = NativeLogLevel.ERROR;
                            break;
                        case INFO:
                            nativeLevel = NativeLogLevel.INFO;
                            break;
                        case DEBUG:
                            nativeLevel = NativeLogLevel.DEBUG;
                            break;
                        case TRACE:
                            nativeLevel = NativeLogLevel.TRACE;
                            break;
                        default:
                            throw new AdUnknownKindException(0);
                    }
                    provider.level = nativeLevel;
                }

                // These holders are handed to the coroutine still unevaluated, so their values are
                // created only if the coroutine reads them.
                ValueHolder callbackHolder = LazyValues.lazy(LazyMode.NONE, new ProviderThunk(controller, 6));
                ValueHolder configHolder = LazyValues.lazy(LazyMode.NONE, new ProviderThunk(controller, 7));

                ServiceRegistry registry = ServiceBootstrap.registry;
                JG7KD3Grgb scope = (JG7KD3Grgb) registry.resolve("init_scope", Reflection.getOrCreateKotlinClass(JG7KD3Grgb.class));
                InitCoroutine initCoroutine = new InitCoroutine(src, startTime, scope, configHolder, callbackHolder, null);
                // This stored handle is what the check at the top of the block tests on later
                // calls.
                controller.job = CoroutineLauncher.launch(scope, null, null, initCoroutine, 3);
            }
        }
    }

    @Override
    public final ServiceBootstrap getScope() {
        return this.scope;
    }

    public final void loadBanner(String id, UnityAdsLoadOptions options, BannerCallback callback, UnityBannerSize size) {
        ValueHolder tracker = LazyValues.lazy(LazyMode.NONE, new ProviderThunk(this, 11));
        // Ensures initialization was started. It passes the tracker's current state as the game id
        // and no configuration.
        BannerController.initialize(this, ((LifecycleTracker) tracker.getValue()).currentState(), "load", null, 4);

        ServiceRegistry registry = ServiceBootstrap.registry;
        JG7KD3Grgb scope = (JG7KD3Grgb) registry.resolve("load_scope", Reflection.getOrCreateKotlinClass(JG7KD3Grgb.class));
        ValueHolder location = LazyValues.lazy(LazyMode.NONE, new ProviderThunk(this, 12));
        LoadCoroutine coroutine = new LoadCoroutine(this, id, options, callback, size, scope, location, null);
        // Launched whether or not initialize started a new job, and its handle is not kept.
        CoroutineLauncher.launch(scope, null, null, coroutine, 3);
    }
}
