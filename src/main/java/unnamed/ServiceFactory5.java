/*
 * Builds one dependency per call. invoke switches on the fixed caseId and, in the chosen branch,
 * asks the shared resolver for each input by a ServiceKey made of a qualifier string and a Kotlin
 * class. It then passes the results to a constructor or a static helper. Apart from the case
 * number and the resolver, the factory keeps no state, so each call repeats every lookup it makes.
 * Several branches ask for types that other branches here construct, such as AdRequestPipeline,
 * BannerController and WebViewUseCase, so the branches together describe one dependency graph
 * rather than unrelated objects.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;

/** Creates the service selected by caseId, resolving its dependencies from the resolver. */
public final class ServiceFactory5 implements Function0 {
    /**
     * Set once at construction and never changed, so a given instance always takes the same branch
     * of invoke. Values 0 to 27 select a numbered case, and any other int, negative or above 27,
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * Every lookup in invoke goes through this resolver, with fresh ServiceKey values built on
     * each call.
     */
    public final ServiceResolver resolver;

    /**
     * Sets the same two fields as the two-argument constructor below, so instances built either
     * way behave identically in invoke.
     */
    public ServiceFactory5(ConfigurationLoader configurationLoader, ServiceResolver serviceResolver, int i) {
        this.caseId = i;
        this.resolver = serviceResolver;
    }

    /**
     * Resolves and builds in one pass. Java evaluates constructor arguments left to right, so the
     * resolver sees the requests in the order they appear in each call, and an exception from any
     * lookup stops the branch before the constructor runs. Each result is cast to its expected
     * type: a wrong type throws ClassCastException, while null passes the cast and reaches the
     * constructor unless the branch first calls getClass on it.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case returns directly, so there is no fall-through between branches.
        switch (this.caseId) {
            case 0:
                // All six keys use the empty qualifier, which requests the binding registered
                // under that qualifier rather than a named one such as default_dispatcher.
                return new ApiKeyProvider((ApiKeySource) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeySource.class))), (InterstitialController) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(InterstitialController.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (SdkConfig) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SdkConfig.class))), (RemoteConfigProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))));
            case 1:
                // The dispatcher is requested by qualifier as well as class. CoroutineDispatcher
                // appears under default_dispatcher, main_dispatcher and io_dispatcher in this
                // switch, so changing the string picks a different dispatcher with no compile-time
                // error.
                return new DispatcherScope((CoroutineDispatcher) this.resolver.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 2: {
                // The resolved AppContextProvider2 is only null-checked, since getClass throws
                // NullPointerException on null. The Reporter returned below is built from the
                // constant 0, not from that provider.
                Object reporterCompanion = Reporter.Companion;
                ((AppContextProvider2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class)))).getClass();
                Reporter reporter = new Reporter(0);
                new ArrayList<>();
                return reporter;
            }
            case 3:
                // This branch and case 19 both resolve AppScopeConfig, so they see one shared
                // instance only if the resolver returns the same object for that key.
                return new SessionConfig((AppContextProvider2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))), (AppScopeConfig) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppScopeConfig.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))));
            case 4:
                // The exception handler is looked up under the sdk qualifier, the same key case 19
                // adds last to its scope context.
                return new ScopeProvider((CoroutineDispatcher) this.resolver.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (ExceptionHandler) this.resolver.resolve(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(ExceptionHandler.class))));
            case 5:
                // Two CoroutineDispatcher arguments sit side by side, main first and default
                // second. They share a type, so swapping the qualifiers or the argument order
                // would still compile but give each dispatcher to the wrong parameter.
                return new WebViewUseCase((AppContextProvider2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))), (WebRequestInterceptor) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(WebRequestInterceptor.class))), (ErrorReporter2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ErrorReporter2.class))), (CoroutineDispatcher) this.resolver.resolve(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (CoroutineDispatcher) this.resolver.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 6:
                // Depends on types this switch builds: ApiKeyProvider in case 0, BannerAdManager
                // in case 14 and ConsentProvider in the default branch. Case 16 in turn asks for
                // AdRequestPipeline. The TypedRequestAdapter is requested under ad_req rather than
                // the empty qualifier.
                return new AdRequestPipeline((CoroutineDispatcher) this.resolver.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (MediationLoader) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(MediationLoader.class))), (AdRequestConverter) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRequestConverter.class))), (TypedRequestAdapter) this.resolver.resolve(new ServiceKey("ad_req", Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class))), (BannerAdManager) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(BannerAdManager.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (ApiKeyProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeyProvider.class))), (AppInfo) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfo.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))), (ConsentProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ConsentProvider.class))));
            case 7:
                // Needs only the ApplicationContext; case 16 requests the ClientWrapper type built
                // here.
                return new ClientWrapper((ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))));
            case 8:
                // Makes seven lookups. AdvertisingIdProvider is the type case 10 constructs, and
                // AuthTokenStore, SchedulerProvider and RemoteConfigProvider are also requested by
                // case 16.
                return new ResumableTask((CacheProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheProvider.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))), (AuthTokenStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AuthTokenStore.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (AdvertisingIdProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdvertisingIdProvider.class))), (SchedulerProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SchedulerProvider.class))), (RemoteConfigProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))));
            case 9: {
                // All five inputs are resolved first, in this order, and then each is null-checked
                // with getClass. A null from the resolver therefore throws NullPointerException in
                // this branch rather than inside AdDisplayCoordinator.
                ApplicationContext applicationContext = (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class)));
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CallbackDispatcher.class)));
                DeviceStore deviceStore = (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class)));
                AppContextProvider2 appContextProvider = (AppContextProvider2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class)));
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(InterstitialLoader.class)));
                applicationContext.getClass();
                callbackDispatcher.getClass();
                deviceStore.getClass();
                appContextProvider.getClass();
                interstitialLoader.getClass();
                // The constructor takes the inputs in a different order from the lookups above:
                // context, provider, callback dispatcher, store, then loader. Keep this call
                // matched to the constructor's parameter list when either changes.
                return new AdDisplayCoordinator(applicationContext, appContextProvider, callbackDispatcher, deviceStore, interstitialLoader);
            }
            case 10:
                // Three lookups, all under the empty qualifier; case 8 requests the
                // AdvertisingIdProvider type built here.
                return new AdvertisingIdProvider((ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (ApplicationInfoProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationInfoProvider.class))), (TimeProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(TimeProvider.class))));
            case 11: {
                // The descriptor is looked up under the privacy.pb qualifier and null-checked
                // before being wrapped.
                ProtoDescriptor protoDescriptor = (ProtoDescriptor) this.resolver.resolve(new ServiceKey("privacy.pb", Reflection.getOrCreateKotlinClass(ProtoDescriptor.class)));
                protoDescriptor.getClass();
                return new ProtoWrapper(protoDescriptor);
            }
            case 12:
                // BannerController takes twelve dependencies, including the AdDisplayCoordinator
                // type built by case 9 and the AndroidLifecycleDataSource also used by case 27.
                // Cases 15 and 20 request BannerController in turn.
                return new BannerController((AdapterRegistry) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdapterRegistry.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))), (CoroutineDispatcher) this.resolver.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))), (OmSessionState) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OmSessionState.class))), (UserSession) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(UserSession.class))), (AppInfo) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfo.class))), (AndroidLifecycleDataSource) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class))), (InterstitialLoader) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(InterstitialLoader.class))), (AppContextProvider2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))), (AdDisplayCoordinator) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdDisplayCoordinator.class))), (CurrentActivityTracker) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CurrentActivityTracker.class))));
            case 13:
                // The AssetResolver type built here is one of the inputs case 14 requests.
                return new AssetResolver((CacheFileResolver) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheFileResolver.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))));
            case 14:
                // Ten lookups, five of them types built by other branches: ScopeProvider (case 4),
                // AdCacheWarmer (case 20), AssetResolver (case 13), AssetPreloader (case 17) and
                // RequestTracker (case 18). Creating a BannerAdManager therefore asks for much of
                // the rest of this switch.
                return new BannerAdManager((AppInfo) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfo.class))), (ScreenMetrics) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ScreenMetrics.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))), (AdFormatProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdFormatProvider.class))), (ScopeProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ScopeProvider.class))), (AdCacheWarmer) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdCacheWarmer.class))), (AssetResolver) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AssetResolver.class))), (AssetPreloader) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AssetPreloader.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (RequestTracker) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RequestTracker.class))));
            case 15:
                // The last argument is not a resolved object. It is a ResolverFunction created
                // from this same resolver and the constant 12, passed alongside seven resolved
                // instances.
                return new NativeAdPlayerRecovery((WebViewUseCase) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(WebViewUseCase.class))), (AdTimeoutPolicy) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdTimeoutPolicy.class))), (BannerController) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(BannerController.class))), (NetworkMonitor) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(NetworkMonitor.class))), (AdapterRegistry) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdapterRegistry.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))), new ResolverFunction(this.resolver, 12));
            case 16:
                // Makes eleven lookups. AdRequestPipeline and ClientWrapper are the types cases 6
                // and 7 construct.
                return new AdLoadCoordinator((AdRequestPipeline) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRequestPipeline.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))), (AuthTokenStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AuthTokenStore.class))), (ClientWrapper) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ClientWrapper.class))), (ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (AppInfo) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfo.class))), (SchedulerProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SchedulerProvider.class))), (BannerLoader2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(BannerLoader2.class))), (RemoteConfigProvider) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))), (AdLoadReporter) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdLoadReporter.class))), (AdLoadPolicy) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdLoadPolicy.class))));
            case 17:
                // The AssetPreloader type built here is requested again by cases 14 and 18.
                return new AssetPreloader((AssetCache) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AssetCache.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 18: {
                // The scope is requested under the ad_refresh_scope qualifier, not the empty one.
                AdScope adScope = (AdScope) this.resolver.resolve(new ServiceKey("ad_refresh_scope", Reflection.getOrCreateKotlinClass(AdScope.class)));
                AppInfo appInfo = (AppInfo) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfo.class)));
                AssetPreloader assetPreloader = (AssetPreloader) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AssetPreloader.class)));
                ImpressionTracker impressionTracker = (ImpressionTracker) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ImpressionTracker.class)));
                DeviceStore deviceStore = (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class)));
                // Each resolved value and AdSettings.settings is null-checked with getClass before
                // the tracker is built, so a null from any of them throws NullPointerException in
                // this branch. The RequestTracker itself is created with no arguments.
                AdEventHub.INSTANCE.getClass();
                TimeoutConfig timeoutConfig = AdSettings.settings;
                adScope.getClass();
                appInfo.getClass();
                assetPreloader.getClass();
                impressionTracker.getClass();
                deviceStore.getClass();
                timeoutConfig.getClass();
                RequestTracker requestTracker = new RequestTracker();
                Collections.newSetFromMap(new ConcurrentHashMap<>());
                new AtomicBoolean(false);
                return requestTracker;
            }
            case 19: {
                // All three inputs are resolved first and then null-checked, so a null stops the
                // branch before any context is combined.
                AppScopeConfig appScopeConfig = (AppScopeConfig) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppScopeConfig.class)));
                ExceptionHandler exceptionHandler = (ExceptionHandler) this.resolver.resolve(new ServiceKey("sdk", Reflection.getOrCreateKotlinClass(ExceptionHandler.class)));
                CoroutineContext publicJob = (PublicJob) this.resolver.resolve(new ServiceKey("public_job", Reflection.getOrCreateKotlinClass(PublicJob.class)));
                appScopeConfig.getClass();
                exceptionHandler.getClass();
                publicJob.getClass();
                // PublicJob is used as a CoroutineContext and combined with
                // appScopeConfig.scopeContext. In CoroutineContext.plus, an element on the right
                // replaces any left-side element with the same key.
                CoroutineContext scopeContext = publicJob.plus(appScopeConfig.scopeContext);
                Object scopeNameKey = ScopeName.Key;
                // The order sets precedence. The ilrd_scope ScopeName is added next and the sdk
                // exception handler last, so each overrides any element with the same key already
                // in the job or scope context. For example, if scopeContext already held an
                // element under the handler's key, the final context keeps only the handler added
                // here.
                return Concurrency.createScope(scopeContext.plus(new ScopeName("ilrd_scope")).plus(exceptionHandler));
            }
            case 20:
                // Resolves the same first five types as case 15, plus DeviceStore. It takes
                // neither the ApplicationContext nor the ResolverFunction that case 15 passes.
                return new AdCacheWarmer((WebViewUseCase) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(WebViewUseCase.class))), (AdTimeoutPolicy) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdTimeoutPolicy.class))), (BannerController) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(BannerController.class))), (NetworkMonitor) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(NetworkMonitor.class))), (AdapterRegistry) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdapterRegistry.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 21:
                // This branch and case 5 are the only ones that ask for the main_dispatcher
                // binding.
                return new ShowDispatcher((CoroutineDispatcher) this.resolver.resolve(new ServiceKey("main_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            case 22: {
                AppContextProvider2 appContextProvider = (AppContextProvider2) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class)));
                // This is the only io_dispatcher lookup in the switch. Both values are
                // null-checked before use.
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) this.resolver.resolve(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)));
                appContextProvider.getClass();
                coroutineDispatcher.getClass();
                // The result comes from the static ConfigurationLoader.load call with the
                // privacy_fsm.pb name, not from a constructor, so the branch returns whatever load
                // produces.
                return ConfigurationLoader.load(appContextProvider, coroutineDispatcher, "privacy_fsm.pb");
            }
            case 23:
                // IoScope is given the default_dispatcher binding, not the io_dispatcher binding
                // resolved in case 22.
                return new IoScope((CoroutineDispatcher) this.resolver.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))));
            case 24:
                return new PrivacyStore((ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))));
            case 25:
                // Cases 24 and 25 each take only the ApplicationContext; case 26 requests both
                // resulting types.
                return new LifecycleTracker((ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))));
            case 26:
                // Depends on the types built by case 25 (LifecycleTracker) and case 24
                // (PrivacyStore).
                return new LifecycleSessionHandler((LifecycleTracker) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleTracker.class))), (PrivacyStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(PrivacyStore.class))));
            case 27:
                // Shares the AndroidLifecycleDataSource lookup with the BannerController built in
                // case 12.
                return new SessionBridge((SessionRepository) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class))), (WebViewBridge) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(WebViewBridge.class))), (AndroidLifecycleDataSource) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class))));
            // Reached for every caseId outside 0 to 27, so an out-of-range number yields a
            // ConsentProvider instead of throwing. Case 6 requests this ConsentProvider type.
            default:
                return new ConsentProvider((ApplicationContext) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))), (DeviceStore) this.resolver.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
        }
    }

    /**
     * Sets the same two fields as the three-argument constructor, so invoke behaves the same for
     * instances from either one.
     */
    public ServiceFactory5(ServiceResolver serviceResolver, int i) {
        this.caseId = i;
        this.resolver = serviceResolver;
    }
}
