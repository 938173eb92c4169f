/*
 * Deferred factory: invoke builds one provider object per call, chosen by caseIndex, by fetching
 * its dependencies from ServiceBootstrap.registry and combining them with the stored AdWrapper.
 * Each case pairs a constructor with the service type it needs, and several cases share a
 * constructor but pass a different int to tell the variants apart. Nothing is cached, so every
 * call does fresh registry lookups and returns a new object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Implements Kotlin's Function0 so an instance can be passed wherever a no-argument function
 * returning Object is expected.
 */
public final class ProviderFactory2 implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 21 each have their own case, and any other value falls
     * through to the LocaleSource default.
     */
    public final int caseIndex;
    /**
     * Passed to every constructed provider; the IndexedProvider cases use it as their only input
     * besides a variant number.
     */
    public final AdWrapper container;

    public ProviderFactory2(AdWrapper container, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = container;
    }

    /**
     * All three constructors store only container and caseIndex, so argument order is the only
     * difference between them.
     */
    public ProviderFactory2(AdWrapper container, FactoryContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = container;
    }

    public ProviderFactory2(FactoryContext context, AdWrapper container, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // Each service is looked up by its Kotlin class with an empty name and cast to the
        // expected type, so an object of another type there fails with ClassCastException at this
        // call.
        switch (caseIndex) {
            // Cases 12 and 13 build the same ConsentProvider from the same store and differ only
            // in the trailing flag, 1 here and 0 below.
            case 12:
                return new ConsentProvider(
                    (ConsentStore) ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(ConsentStore.class)),
                    container,
                    1
                );
            // Most ProviderInstance cases pass a variant number first, then the service, then the
            // container; for example caseIndex 10 yields variant 3 backed by StorageBridge.
            case 10:
                return new ProviderInstance(3, (StorageBridge) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(StorageBridge.class))), container);
            case 16:
                // Case 16 uses the two-argument ProviderInstance constructor, with container first
                // and no variant number.
                return new ProviderInstance(container, (UserAgentProvider) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(UserAgentProvider.class))));
            case 9:
                return new ProviderInstance(5, (TimerSource) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(TimerSource.class))), container);
            case 1:
                return new ProviderInstance(8, (NetworkMonitor) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(NetworkMonitor.class))), container);
            case 15:
                return new ProviderInstance(12, (ErrorReporter2) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(ErrorReporter2.class))), container);
            case 18:
                return new ProviderInstance(1, (CoroutineScopeHolder) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class))), container);
            // Cases 3 and 0 both build MetricsFactory over ScreenMetrics, reaching different
            // constructors through the order of container and metrics.
            case 3:
                return new MetricsFactory(container, (ScreenMetrics) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(ScreenMetrics.class))));
            case 7:
                return new ProviderInstance(
                        0,
                        (CacheEntryHolder) (ServiceBootstrap
                                .registry
                                .getService("", Reflection.getOrCreateKotlinClass(CacheEntryHolder.class))),
                        container
                );
            case 0:
                return new MetricsFactory((ScreenMetrics) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(ScreenMetrics.class))), container);
            case 5:
                return new ProviderInstance(11, (AnalyticsLogger2) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(AnalyticsLogger2.class))), container);
            case 11:
                return new ProviderInstance(4, (PlayerHandle) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(PlayerHandle.class))), container);
            case 21:
                return new ProviderInstance(6, (FrameCounter) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(FrameCounter.class))), container);
            case 2:
                return new ProviderInstance(10, (ClockSource) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(ClockSource.class))), container);
            // The cache provider needs two services; they are fetched cache entry first but passed
            // to CacheProvider with the scope holder first.
            case 6: {
                ServiceRegistry registry = ServiceBootstrap.registry;
                CacheEntryHolder cacheEntryHolder = (CacheEntryHolder) registry
                        .getService("", Reflection.getOrCreateKotlinClass(CacheEntryHolder.class));
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) registry
                        .getService("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class));
                return new CacheProvider(
                        coroutineScopeHolder,
                        cacheEntryHolder,
                        container
                );
            }
            // Cases 20 and 19 share ThumbnailLoader and differ only in the trailing 0 or 1.
            case 20:
                return new ThumbnailProvider(
                        (ThumbnailLoader) (ServiceBootstrap
                                .registry
                                .getService("", Reflection.getOrCreateKotlinClass(ThumbnailLoader.class))),
                        container,
                        0
                );
            case 13:
                return new ConsentProvider(
                        (ConsentStore) ServiceBootstrap
                                .registry
                                .getService("", Reflection.getOrCreateKotlinClass(ConsentStore.class)),
                        container,
                        0
                );
            // Cases 4, 8 and 17 need no registry lookup; they yield IndexedProvider with 2, 1 and
            // 0.
            case 4:
                return new IndexedProvider(
                        container,
                    2
                );
            case 8:
                return new IndexedProvider(
                        container,
                        1
                );
            case 17:
                return new IndexedProvider(
                        container,
                        0
                );
            case 19:
                return new ThumbnailProvider(
                        (ThumbnailLoader) (ServiceBootstrap
                                .registry
                                .getService("", Reflection.getOrCreateKotlinClass(ThumbnailLoader.class))),
                        container,
                        1
                );
            // CoroutineScopeHolder also backs cases 18 and 6, and each call fetches it again.
            case 14:
                return new CoroutineSwitchFunction(
                        container,
                        (CoroutineScopeHolder) ServiceBootstrap
                                .registry
                                .getService("", Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class))
                );
            // Reached for any caseIndex outside 0 to 21, such as 22 or -1, giving variant 7 backed
            // by LocaleSource.
            default:
                return new ProviderInstance(7, (LocaleSource) (ServiceBootstrap
                        .registry
                        .getService("", Reflection.getOrCreateKotlinClass(LocaleSource.class))), container);
        }
    }
}
