/*
 * Builds one process-wide service registry during class initialization and fills it with every
 * binding the program resolves through it. The static initializer creates a ServiceRegistry,
 * passes it to INSTANCE, and only then stores it in the registry field, so code that reads that
 * field after class loading sees every entry already added. INSTANCE pairs each key, made of a
 * qualifier string and a Kotlin class, with a factory object wrapped by either Providers.of or
 * SingleProviders.of. One DefinitionContext is shared by every factory built with a context
 * argument, and most factories also hold the registry that is being filled.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

import quasavel.v1.XwqA9iKeQNvgc6eKE6eYtWqLv;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Final class with no declared constructor, so its only instance is the one made for SINGLETON; it
 * holds no instance state, and all of its work happens in static members.
 */
public final class ServiceBootstrap {
    /**
     * Created before the static block runs, because Java runs static initializers in source order.
     * The instance has no fields, so nothing in the registry setup depends on it.
     */
    public static final ServiceBootstrap SINGLETON = new ServiceBootstrap();
    /**
     * Final and assigned exactly once, at the end of the static block. Because the JVM runs class
     * initialization once per class loader and makes its writes visible to every thread that later
     * uses the class, readers of this field need no extra locking to see the filled registry.
     */
    public static final ServiceRegistry registry;

    static {
        // Registration goes into a local variable first, and the field is assigned only after
        // INSTANCE returns. If INSTANCE throws, class initialization fails and the field is never
        // set. The argument 15 goes straight to ServiceRegistry; its meaning is decided there.
        ServiceRegistry module = new ServiceRegistry(15);
        // Every registration happens here, on the thread that triggers class loading. The Unit
        // that INSTANCE returns is dropped because it carries no data. Calling INSTANCE again on
        // this same registry would submit every key a second time, and what happens on a repeated
        // key is up to ServiceRegistry.registry.
        INSTANCE(module);
        // Publishes the registry only after it is fully populated. Moving this line above the
        // INSTANCE call would still end with the same object in the field, but there is no
        // benefit, and the current order keeps the field in step with a registry that has
        // completed registration.
        registry = module;
    }

    /**
     * Registers every service definition, keyed by qualifier and type, into the given registry.
     */
    public static final Unit INSTANCE(ServiceRegistry registry) {
        // This one context object is passed to every factory built with the context overload
        // below: the three dispatcher entries, the AppScopeConfig entry, the scope entries, the
        // privacy, native configuration, glinfo, iap and webview store entries, and the three
        // storage kinds. Replacing it with a fresh object per factory would end that sharing. The
        // argument 21 is handed to DefinitionContext without further use in this method.
        DefinitionContext context = new DefinitionContext(21);
        // No context or registry is passed, only the integer. Across both ConstantFactory
        // overloads in this method the integers 9 through 29 each appear exactly once, so a new
        // ConstantFactory entry that reuses a value would create a factory identical in its
        // arguments to an existing one.
        ConstantFactory appContextFactory = new ConstantFactory(9);
        // Each registration call takes two things. The first is a ServiceKey made of a qualifier
        // string and the KClass from Reflection.getOrCreateKotlinClass, which converts the Java
        // class literal into the Kotlin class object the key uses. The second is the wrapped
        // factory. This key and many later ones use the same empty qualifier, so for them the
        // class alone tells the keys apart.
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AppContext.class)), Providers.of(appContextFactory));
        // The three CoroutineDispatcher entries share both the context and the KClass and differ
        // only in the integer passed in (10, 16, 20) and in the qualifier. A lookup must therefore
        // supply both the qualifier and the class to reach one particular dispatcher.
        ConstantFactory mainDispatcherFactory = new ConstantFactory(context, 10);
        registry.registry(new ServiceKey("main_dispatcher",
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)),
                Providers.of(mainDispatcherFactory));
        // Same pattern as the entry above: the shared context and the integer 16 go to
        // ConstantFactory, and default_dispatcher plus CoroutineDispatcher form the key.
        ConstantFactory defaultDispatcherFactory = new ConstantFactory(context, 16);
        registry.registry(new ServiceKey("default_dispatcher",
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)),
                Providers.of(defaultDispatcherFactory));
        // The third dispatcher entry passes 20. Dispatchers are registered before any factory that
        // takes the registry is created. That order has no effect on key lookup afterward, because
        // the whole registry is built before the field is published.
        ConstantFactory ioDispatcherFactory = new ConstantFactory(context, 20);
        registry.registry(new ServiceKey("io_dispatcher",
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)),
                Providers.of(ioDispatcherFactory));
        // Registered with the empty qualifier, so this is the only AppScopeConfig key in this
        // method. A second AppScopeConfig entry would need a distinct qualifier to avoid producing
        // the same ServiceKey.
        ConstantFactory appScopeConfigFactory = new ConstantFactory(context, 23);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AppScopeConfig.class)), Providers.of(appScopeConfigFactory));
        // First of the AppCoroutineScope entries. Each one has its own qualifier (init_scope,
        // load_scope, ad_refresh_scope and so on) under the same class. Most of them pass the
        // shared context and the registry to a factory and are wrapped with SingleProviders.of
        // instead of Providers.of. Across both ScopeFactory overloads in this method the integers
        // 0 through 29 each appear exactly once.
        ScopeFactory initScopeFactory = new ScopeFactory(context, registry, 4);
        registry.registry(new ServiceKey("init_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(initScopeFactory));
        ScopeFactory loadScopeFactory = new ScopeFactory(context, registry, 13);
        registry.registry(new ServiceKey("load_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(loadScopeFactory));
        ScopeFactory adRefreshScopeFactory = new ScopeFactory(context, registry, 22);
        registry.registry(new ServiceKey("ad_refresh_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(adRefreshScopeFactory));
        // The scope entries switch between ScopeFactory, ServiceFactory, ObserverFactory and
        // RequestFactory. The factory class together with its integer chooses what each scope
        // entry produces, while the qualifier alone decides which key receives it. Swapping two
        // qualifiers would silently bind each factory under the other name.
        ServiceFactory showScopeFactory = new ServiceFactory(context, registry, 2);
        registry.registry(new ServiceKey("show_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(showScopeFactory));
        ServiceFactory transactionScopeFactory = new ServiceFactory(context, registry, 11);
        registry.registry(new ServiceKey("transaction_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(transactionScopeFactory));
        // ObserverFactory appears here with the context overload (19) and later with the
        // registry-only overload. The two overloads take different argument lists, so the same
        // class is used both for scope entries and for plain bindings.
        ObserverFactory ilrdScopeFactory = new ObserverFactory(context, registry, 19);
        registry.registry(new ServiceKey("ilrd_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(ilrdScopeFactory));
        ScopeFactory lifecycleScopeFactory = new ScopeFactory(context, registry, 29);
        registry.registry(new ServiceKey("lifecycle_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(lifecycleScopeFactory));
        ServiceFactory getTokenScopeFactory = new ServiceFactory(context, registry, 23);
        registry.registry(new ServiceKey("get_token_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(getTokenScopeFactory));
        // The offerwall, coherence and omid scope entries all use RequestFactory with the shared
        // context and the integers 5, 17 and 27. They are still wrapped with SingleProviders.of,
        // like the other scope entries above.
        RequestFactory offerwallScopeFactory = new RequestFactory(context, registry, 5);
        registry.registry(new ServiceKey("offerwall_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(offerwallScopeFactory));
        RequestFactory coherenceScopeFactory = new RequestFactory(context, registry, 17);
        registry.registry(new ServiceKey("coherence_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(coherenceScopeFactory));
        RequestFactory omidScopeFactory = new RequestFactory(context, registry, 27);
        registry.registry(new ServiceKey("omid_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)),
                SingleProviders.of(omidScopeFactory));
        // Keyed as public_job under JobHandle rather than AppCoroutineScope, so callers that
        // resolve JobHandle with this qualifier cannot reach the scope entries. ComponentFactory
        // is given the context here, unlike most later ComponentFactory entries.
        ComponentFactory publicJobFactory = new ComponentFactory(context, registry, 8);
        registry.registry(new ServiceKey("public_job",
                Reflection.getOrCreateKotlinClass(JobHandle.class)),
                SingleProviders.of(publicJobFactory));
        // ComponentFactory is built here with only the registry and 19. Within this method,
        // gateway_cache.pb is registered only under ProtoStore, while the other .pb qualifiers
        // below appear under both StoreConfig and ProtoStore.
        ComponentFactory gatewayCacheStoreFactory = new ComponentFactory(registry, 19);
        registry.registry(new ServiceKey("gateway_cache.pb",
                Reflection.getOrCreateKotlinClass(ProtoStore.class)),
                Providers.of(gatewayCacheStoreFactory));
        // From here on, .pb qualifiers come in pairs: one key under StoreConfig and one under
        // ProtoStore with the same qualifier string. The ServiceKeys are distinct because the
        // classes differ, even though the qualifiers match, so both registrations can coexist.
        ComponentFactory privacyConfigFactory = new ComponentFactory(context, registry, 29);
        registry.registry(new ServiceKey("privacy.pb",
                Reflection.getOrCreateKotlinClass(StoreConfig.class)), Providers.of(privacyConfigFactory));
        // Second half of the privacy.pb pair. Its factory is an ObserverFactory with 11, while the
        // StoreConfig half uses ComponentFactory with 29. The two halves of a pair do not share a
        // factory class, so editing one half leaves the other untouched.
        ObserverFactory privacyStoreFactory = new ObserverFactory(context, registry, 11);
        registry.registry(new ServiceKey("privacy.pb",
                Reflection.getOrCreateKotlinClass(ProtoStore.class)),
                Providers.of(privacyStoreFactory));
        // privacy_fsm.pb splits across two factory classes as well: ObserverFactory with 22 for
        // StoreConfig, and ProcessorFactory with 4 for ProtoStore.
        ObserverFactory privacyFsmConfigFactory = new ObserverFactory(context, registry, 22);
        registry.registry(new ServiceKey("privacy_fsm.pb",
                Reflection.getOrCreateKotlinClass(StoreConfig.class)), Providers.of(privacyFsmConfigFactory));
        // Both native_configuration.pb entries below, like this one, use ProcessorFactory with the
        // shared context. Their integers are 15 and 26, while this ProtoStore entry passes 4.
        ProcessorFactory privacyFsmStoreFactory = new ProcessorFactory(context, registry, 4);
        registry.registry(new ServiceKey("privacy_fsm.pb",
                Reflection.getOrCreateKotlinClass(ProtoStore.class)),
                Providers.of(privacyFsmStoreFactory));
        ProcessorFactory nativeConfigurationConfigFactory = new ProcessorFactory(context, registry, 15);
        registry.registry(new ServiceKey("native_configuration.pb",
                Reflection.getOrCreateKotlinClass(StoreConfig.class)), Providers.of(nativeConfigurationConfigFactory));
        ProcessorFactory nativeConfigurationStoreFactory = new ProcessorFactory(context, registry, 26);
        registry.registry(new ServiceKey("native_configuration.pb",
                Reflection.getOrCreateKotlinClass(ProtoStore.class)),
                Providers.of(nativeConfigurationStoreFactory));
        // Every StorageFactory built with the context takes an integer from 1, 2, 4, 5, 6, 7, 8
        // and 10. Every StorageFactory built without it takes one of the remaining values from 0
        // to 29. Across both overloads in this method, each integer from 0 to 29 is used exactly
        // once.
        StorageFactory glInfoConfigFactory = new StorageFactory(context, registry, 1);
        registry.registry(new ServiceKey("glinfo.pb",
                Reflection.getOrCreateKotlinClass(StoreConfig.class)), Providers.of(glInfoConfigFactory));
        StorageFactory glInfoStoreFactory = new StorageFactory(context, registry, 2);
        registry.registry(new ServiceKey("glinfo.pb",
                Reflection.getOrCreateKotlinClass(ProtoStore.class)),
                Providers.of(glInfoStoreFactory));
        // Built with only the registry, not the context, even though it sits among the
        // context-based storage entries. JsonService uses the empty qualifier here.
        StorageFactory jsonServiceFactory = new StorageFactory(registry, 3);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(JsonService.class)), Providers.of(jsonServiceFactory));
        StorageFactory iapTransactionConfigFactory = new StorageFactory(context, registry, 4);
        registry.registry(new ServiceKey("iap_transaction.pb",
                Reflection.getOrCreateKotlinClass(StoreConfig.class)), Providers.of(iapTransactionConfigFactory));
        StorageFactory iapTransactionStoreFactory = new StorageFactory(context, registry, 5);
        registry.registry(new ServiceKey("iap_transaction.pb",
                Reflection.getOrCreateKotlinClass(ProtoStore.class)),
                Providers.of(iapTransactionStoreFactory));
        StorageFactory webViewStoreConfigFactory = new StorageFactory(context, registry, 6);
        registry.registry(new ServiceKey("webview_config.pb",
                Reflection.getOrCreateKotlinClass(StoreConfig.class)), Providers.of(webViewStoreConfigFactory));
        // The three Storage keys differ only by qualifier: PUBLIC, PRIVATE and MEMORY. Lookups
        // must use these exact uppercase strings, since the qualifier is compared as part of the
        // key.
        StorageFactory publicStorageFactory = new StorageFactory(context, registry, 7);
        registry.registry(new ServiceKey("PUBLIC",
                Reflection.getOrCreateKotlinClass(Storage.class)),
                Providers.of(publicStorageFactory));
        StorageFactory privateStorageFactory = new StorageFactory(context, registry, 8);
        registry.registry(new ServiceKey("PRIVATE",
                Reflection.getOrCreateKotlinClass(Storage.class)),
                Providers.of(privateStorageFactory));
        StorageFactory memoryStorageFactory = new StorageFactory(context, registry, 10);
        registry.registry(new ServiceKey("MEMORY",
                Reflection.getOrCreateKotlinClass(Storage.class)),
                Providers.of(memoryStorageFactory));
        // Keyed by the imported class XwqA9iKeQNvgc6eKE6eYtWqLv with the empty qualifier. Its
        // factory is the context overload of ConstantFactory with 17.
        ConstantFactory gatewayMessageFactory = new ConstantFactory(context, 17);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(XwqA9iKeQNvgc6eKE6eYtWqLv.class)),
                Providers.of(gatewayMessageFactory));
        // The run of ConstantFactory entries built with no arguments beyond the integer starts
        // here. None of them gets the context or the registry, so whatever they produce cannot
        // depend on either through the constructor.
        ConstantFactory sessionIdentityFactory = new ConstantFactory(18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SessionIdentity.class)), Providers.of(sessionIdentityFactory));
        ConstantFactory clientMetadataFactory = new ConstantFactory(19);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ClientMetadata.class)),
                Providers.of(clientMetadataFactory));
        // From here on, most factories take the registry itself. Because it is the same object
        // that is still being filled, any lookup they make through it after INSTANCE returns sees
        // every entry, including those registered later in this method.
        StorageFactory managedAppFactory = new StorageFactory(registry, 11);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ManagedApp.class)), Providers.of(managedAppFactory));
        StorageFactory deeplinkConfigFactory = new StorageFactory(registry, 12);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DeeplinkConfig.class)),
                Providers.of(deeplinkConfigFactory));
        // LocalStorage is one of the few empty-qualifier entries wrapped with SingleProviders.of.
        // If the wrapper is changed, the registry stores a different kind of provider under this
        // key.
        StorageFactory localStorageFactory = new StorageFactory(registry, 13);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(LocalStorage.class)),
                SingleProviders.of(localStorageFactory));
        StorageFactory sizeProviderFactory = new StorageFactory(registry, 14);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SizeProvider.class)),
                Providers.of(sizeProviderFactory));
        ConstantFactory deviceInfoFactoryFactory = new ConstantFactory(21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DeviceInfoFactory.class)), Providers.of(deviceInfoFactoryFactory));
        StorageFactory wrappedAppFactory = new StorageFactory(registry, 16);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WrappedApp.class)),
                Providers.of(wrappedAppFactory));
        StorageFactory webViewHolderFactory = new StorageFactory(registry, 17);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewHolder.class)), Providers.of(webViewHolderFactory));
        StorageFactory webViewRequestAdapterFactory = new StorageFactory(registry, 18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewRequestAdapter.class)), Providers.of(webViewRequestAdapterFactory));
        // ModuleBoundFactory takes its arguments in the reverse order, the integer first and then
        // the registry, unlike the other registry-based factories in this method.
        ModuleBoundFactory chromeClientFactory = new ModuleBoundFactory(0, registry);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AdWebChromeClient.class)),
                Providers.of(chromeClientFactory));
        StorageFactory nativeContactsProviderFactory = new StorageFactory(registry, 19);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(NativeContactsProvider.class)),
                Providers.of(nativeContactsProviderFactory));
        StorageFactory webViewBridgeFactory = new StorageFactory(registry, 20);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewBridge.class)),
                Providers.of(webViewBridgeFactory));
        StorageFactory webViewPoolFactory = new StorageFactory(registry, 21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewPool.class)), Providers.of(webViewPoolFactory));
        ConstantFactory screenTrackerFactory = new ConstantFactory(22);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ScreenTracker.class)), Providers.of(screenTrackerFactory));
        StorageFactory dcvOnboardingFactory = new StorageFactory(registry, 22);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DcvOnboarding.class)),
                Providers.of(dcvOnboardingFactory));
        StorageFactory webActivityControllerFactory = new StorageFactory(registry, 23);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebActivityController.class)), Providers.of(webActivityControllerFactory));
        StorageFactory lifecycleTrackerFactory = new StorageFactory(registry, 25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(LifecycleTracker.class)), Providers.of(lifecycleTrackerFactory));
        // Keyed by the imported AndroidLifecycleDataSource class, with a ConstantFactory that
        // receives only 24.
        ConstantFactory androidLifecycleDataSourceFactory = new ConstantFactory(24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class)),
                Providers.of(androidLifecycleDataSourceFactory));
        StorageFactory gatewayResourcesFactory = new StorageFactory(registry, 26);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GatewayResources.class)),
                Providers.of(gatewayResourcesFactory));
        StorageFactory commonOmsdkFactory = new StorageFactory(registry, 27);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(CommonOmsdk.class)),
                Providers.of(commonOmsdkFactory));
        // Lifecycle is registered twice in this method: under local here, and under remote further
        // down, which uses ScopeFactory with 5. A lookup with the empty qualifier matches neither
        // key.
        StorageFactory localLifecycleFactory = new StorageFactory(registry, 28);
        registry.registry(new ServiceKey("local",
                Reflection.getOrCreateKotlinClass(Lifecycle.class)), Providers.of(localLifecycleFactory));
        ConstantFactory activityObserverFactory = new ConstantFactory(25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ActivityObserver.class)), Providers.of(activityObserverFactory));
        StorageFactory topActivityFactory = new StorageFactory(registry, 29);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TopActivity.class)), Providers.of(topActivityFactory));
        ConstantFactory iStorageFactory = new ConstantFactory(26);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(IStorage.class)),
                Providers.of(iStorageFactory));
        // Registry-only ScopeFactory entries start here. Their integers do not collide with the
        // context-based ScopeFactory values 4, 13, 22 and 29 used for the scope entries above.
        ScopeFactory dispatcherProviderFactory = new ScopeFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DispatcherProvider.class)),
                Providers.of(dispatcherProviderFactory));
        ScopeFactory consoleWriterFactory = new ScopeFactory(registry, 1);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ConsoleWriter.class)),
                Providers.of(consoleWriterFactory));
        ScopeFactory remoteLifecycleFactory = new ScopeFactory(registry, 5);
        registry.registry(new ServiceKey("remote",
                Reflection.getOrCreateKotlinClass(Lifecycle.class)), Providers.of(remoteLifecycleFactory));
        ScopeFactory deviceInfoSourceFactory = new ScopeFactory(registry, 6);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DeviceInfoSource.class)), Providers.of(deviceInfoSourceFactory));
        ScopeFactory glInfoProviderFactory = new ScopeFactory(registry, 7);
        // The qualifier glinfo differs from glinfo.pb, which is used above for the StoreConfig and
        // ProtoStore pair, so this GlInfoProvider key stands apart from those two.
        registry.registry(new ServiceKey("glinfo",
                Reflection.getOrCreateKotlinClass(GlInfoProvider.class)),
                Providers.of(glInfoProviderFactory));
        ScopeFactory timerProviderFactory = new ScopeFactory(registry, 8);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TimerProvider.class)), Providers.of(timerProviderFactory));
        ScopeFactory offerWallRewardRepositoryFactory = new ScopeFactory(registry, 9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferWallRewardRepository.class)),
                Providers.of(offerWallRewardRepositoryFactory));
        ConstantFactory remoteConfigFactory = new ConstantFactory(27);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(RemoteConfig.class)),
                Providers.of(remoteConfigFactory));
        ConstantFactory textEncoderFactory = new ConstantFactory(28);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TextEncoder.class)), Providers.of(textEncoderFactory));
        ConstantFactory encoderFactory = new ConstantFactory(29);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(Encoder.class)),
                Providers.of(encoderFactory));
        // optimistic_scope and the device_info_scope entry below are AppCoroutineScope keys
        // wrapped with Providers.of. The scope entries registered earlier use SingleProviders.of.
        // That wrapper choice is stored with the key, so it must be preserved when these lines are
        // moved or copied.
        ScopeFactory optimisticScopeFactory = new ScopeFactory(registry, 10);
        registry.registry(new ServiceKey("optimistic_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)), Providers.of(optimisticScopeFactory));
        ScopeFactory deviceInfoScopeFactory = new ScopeFactory(registry, 12);
        registry.registry(new ServiceKey("device_info_scope",
                Reflection.getOrCreateKotlinClass(AppCoroutineScope.class)), Providers.of(deviceInfoScopeFactory));
        ScopeFactory diagnosticScopeProviderFactory = new ScopeFactory(registry, 14);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DiagnosticScopeProvider.class)), Providers.of(diagnosticScopeProviderFactory));
        ScopeFactory configProviderFactory = new ScopeFactory(registry, 15);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ConfigProvider.class)), Providers.of(configProviderFactory));
        ScopeFactory extendedDeviceInfoProviderFactory = new ScopeFactory(registry, 16);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ExtendedDeviceInfoProvider.class)),
                Providers.of(extendedDeviceInfoProviderFactory));
        ScopeFactory integrationFactory = new ScopeFactory(registry, 17);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(Integration.class)), Providers.of(integrationFactory));
        ScopeFactory billingHolderFactory = new ScopeFactory(registry, 18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BillingHolder.class)), Providers.of(billingHolderFactory));
        // SimpleFactory takes only an integer. Across this method the values 0 through 13 each
        // appear exactly once, in registration order from AppInfo to the legacy privacy rules.
        SimpleFactory appInfoFactory = new SimpleFactory(0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AppInfo.class)), Providers.of(appInfoFactory));
        ScopeFactory assetCacheFactory = new ScopeFactory(registry, 19);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AssetCache.class)), Providers.of(assetCacheFactory));
        SimpleFactory deviceInfoProviderFactory = new SimpleFactory(1);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class)),
                Providers.of(deviceInfoProviderFactory));
        SimpleFactory timeInfoProviderFactory = new SimpleFactory(2);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TimeInfoProvider.class)), Providers.of(timeInfoProviderFactory));
        ScopeFactory screenProviderFactory = new ScopeFactory(registry, 21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ScreenProvider.class)),
                Providers.of(screenProviderFactory));
        ScopeFactory systemUuidProviderFactory = new ScopeFactory(registry, 23);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SystemUuidProvider.class)), Providers.of(systemUuidProviderFactory));
        ScopeFactory appInfoProviderFactory = new ScopeFactory(registry, 24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AppInfoProvider.class)),
                Providers.of(appInfoProviderFactory));
        ScopeFactory omsdkFactory = new ScopeFactory(registry, 25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(Omsdk.class)),
                Providers.of(omsdkFactory));
        ScopeFactory dateProviderFactory = new ScopeFactory(registry, 26);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DateProvider.class)), Providers.of(dateProviderFactory));
        SimpleFactory rateLimitsFactory = new SimpleFactory(3);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(RateLimits.class)), Providers.of(rateLimitsFactory));
        ScopeFactory responseCacheFactory = new ScopeFactory(registry, 27);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ResponseCache.class)), Providers.of(responseCacheFactory));
        ScopeFactory publicSdkMetaInfoFactory = new ScopeFactory(registry, 28);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(PublicSdkMetaInfo.class)), Providers.of(publicSdkMetaInfoFactory));
        // Registry-based ServiceFactory entries start here. ServiceFactory also appears above with
        // the context for the show, transaction and get_token scope entries, using 2, 11 and 23.
        // The registry-only overload reuses some of those integers (for example 2 and 11 are not
        // reused, but 23 is not either), so overload and integer together identify a factory.
        ServiceFactory applicationCallbackFactory = new ServiceFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ApplicationCallback.class)),
                Providers.of(applicationCallbackFactory));
        ServiceFactory auctionResultObserverFactory = new ServiceFactory(registry, 1);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AuctionResultObserver.class)), Providers.of(auctionResultObserverFactory));
        SimpleFactory destructionManagerFactory = new SimpleFactory(4);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DestructionManager.class)), Providers.of(destructionManagerFactory));
        SimpleFactory incrementalDataSourceFactory = new SimpleFactory(5);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(IncrementalDataSource.class)), Providers.of(incrementalDataSourceFactory));
        SimpleFactory incrementalEventSaverFactory = new SimpleFactory(6);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(IncrementalEventSaver.class)),
                Providers.of(incrementalEventSaverFactory));
        ServiceFactory omidTrackerRepoFactory = new ServiceFactory(registry, 3);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OmidTrackerRepo.class)),
                Providers.of(omidTrackerRepoFactory));
        SimpleFactory processStateProviderFactory = new SimpleFactory(7);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ProcessStateProvider.class)),
                Providers.of(processStateProviderFactory));
        ServiceFactory sessionManagerFactory = new ServiceFactory(registry, 4);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SessionManager.class)),
                Providers.of(sessionManagerFactory));
        ServiceFactory installRepositoryFactory = new ServiceFactory(registry, 5);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(InstallRepository.class)), Providers.of(installRepositoryFactory));
        // The four repositories from here through ReviewRepository, namely metadata, app
        // lifecycle, resume/pause and review, are wrapped with SingleProviders.of. The
        // ServiceFactory entries registered just before them use Providers.of.
        ServiceFactory metaDataRepositoryFactory = new ServiceFactory(registry, 7);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(MetaDataRepository.class)),
                SingleProviders.of(metaDataRepositoryFactory));
        ServiceFactory appLifecycleRepositoryFactory = new ServiceFactory(registry, 8);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AppLifecycleRepository.class)),
                SingleProviders.of(appLifecycleRepositoryFactory));
        ServiceFactory resumePauseRepoFactory = new ServiceFactory(registry, 9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ResumePauseRepo.class)),
                SingleProviders.of(resumePauseRepoFactory));
        ServiceFactory reviewRepositoryFactory = new ServiceFactory(registry, 10);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ReviewRepository.class)),
                SingleProviders.of(reviewRepositoryFactory));
        ScopeFactory applicationLifecycleFactory = new ScopeFactory(registry, 3);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ApplicationLifecycle.class)), Providers.of(applicationLifecycleFactory));
        ServiceFactory universalRequestPersistenceFactory = new ServiceFactory(registry, 19);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(UniversalRequestPersistence.class)),
                Providers.of(universalRequestPersistenceFactory));
        // RequestFactory without the context takes values here from 0 upward. The context overload
        // above used 5, 17 and 27, and in this method none of the registry-only entries reuses
        // those three values.
        RequestFactory universalRequestAdapterFactory = new RequestFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(UniversalRequestAdapter.class)),
                Providers.of(universalRequestAdapterFactory));
        RequestFactory sharedUniversalRequestStorageFactory = new RequestFactory(registry, 11);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SharedUniversalRequestStorage.class)),
                Providers.of(sharedUniversalRequestStorageFactory));
        // RequestRepositorySaver is wrapped with SingleProviders.of, unlike the neighbouring
        // UniversalRequestAdapter and SharedUniversalRequestStorage entries.
        RequestFactory requestRepositorySaverFactory = new RequestFactory(registry, 22);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(RequestRepositorySaver.class)),
                SingleProviders.of(requestRepositorySaverFactory));
        ComponentFactory composedEventSaverFactory = new ComponentFactory(registry, 1);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ComposedEventSaver.class)),
                Providers.of(composedEventSaverFactory));
        ComponentFactory eventDataDecoderFactory = new ComponentFactory(registry, 11);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(EventDataDecoder.class)), Providers.of(eventDataDecoderFactory));
        ComponentFactory sentAdTypeMapProcessorFactory = new ComponentFactory(registry, 21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SentAdTypeMapProcessor.class)), Providers.of(sentAdTypeMapProcessorFactory));
        // RegistryFactory receives the registry and 0, and ServiceRegistryHolder is wrapped with
        // SingleProviders.of. RegistryFactory appears once more below, with 1, for
        // OfferwallBridge.
        RegistryFactory serviceRegistryHolderFactory = new RegistryFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ServiceRegistryHolder.class)),
                SingleProviders.of(serviceRegistryHolderFactory));
        ObserverFactory sharedPropertiesObserverFactory = new ObserverFactory(registry, 10);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SharedPropertiesObserver.class)), Providers.of(sharedPropertiesObserverFactory));
        // ProcessorFactory with the registry is used for AdRepository and AdIdRepository, both
        // wrapped with SingleProviders.of, and then for AdRequestCleaner and IapRepository with
        // Providers.of. Its integers here (0, 11, 21, 29) are picked up again later in this method
        // by other ProcessorFactory entries in the range 1 through 28.
        ProcessorFactory adRepositoryFactory = new ProcessorFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AdRepository.class)),
                SingleProviders.of(adRepositoryFactory));
        ProcessorFactory adIdRepositoryFactory = new ProcessorFactory(registry, 11);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AdIdRepository.class)),
                SingleProviders.of(adIdRepositoryFactory));
        ProcessorFactory adRequestCleanerFactory = new ProcessorFactory(registry, 21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AdRequestCleaner.class)),
                Providers.of(adRequestCleanerFactory));
        ProcessorFactory iapRepositoryFactory = new ProcessorFactory(registry, 29);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(IapRepository.class)),
                Providers.of(iapRepositoryFactory));
        // EventRepository uses StorageFactory with 9 and SingleProviders.of. The RefreshRepository
        // and AdIdProvider entries that follow use Providers.of.
        StorageFactory eventRepositoryFactory = new StorageFactory(registry, 9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(EventRepository.class)),
                SingleProviders.of(eventRepositoryFactory));
        StorageFactory refreshRepositoryFactory = new StorageFactory(registry, 15);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(RefreshRepository.class)),
                Providers.of(refreshRepositoryFactory));
        StorageFactory adIdProviderFactory = new StorageFactory(registry, 24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AdIdProvider.class)),
                Providers.of(adIdProviderFactory));
        ScopeFactory topActivityProviderFactory = new ScopeFactory(registry, 2);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TopActivityProvider.class)),
                Providers.of(topActivityProviderFactory));
        ScopeFactory sessionRepositoryFactory = new ScopeFactory(registry, 11);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SessionRepository.class)), Providers.of(sessionRepositoryFactory));
        // DefaultUniversalRequestProvider is registered under four qualifiers: ad_req here, then
        // init_req, op_event_req and other_req. Each has its own factory, either ScopeFactory or
        // RequestFactory. Resolving this class with any other qualifier, the empty one included,
        // matches none of them.
        ScopeFactory adRequestProviderFactory = new ScopeFactory(registry, 20);
        registry.registry(new ServiceKey("ad_req",
                Reflection.getOrCreateKotlinClass(DefaultUniversalRequestProvider.class)),
                Providers.of(adRequestProviderFactory));
        // The class here is UniversalRequestProvider, not DefaultUniversalRequestProvider, so this
        // empty-qualifier key does not collide with the four qualified keys.
        ServiceFactory universalRequestProviderFactory = new ServiceFactory(registry, 6);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(UniversalRequestProvider.class)), Providers.of(universalRequestProviderFactory));
        ServiceFactory clientInfoProviderFactory = new ServiceFactory(registry, 13);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ClientInfoProvider.class)), Providers.of(clientInfoProviderFactory));
        ServiceFactory getTokenProviderFactory = new ServiceFactory(registry, 14);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GetTokenProvider.class)), Providers.of(getTokenProviderFactory));
        ServiceFactory scarProviderFactory = new ServiceFactory(registry, 15);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ScarProvider.class)),
                Providers.of(scarProviderFactory));
        ServiceFactory screenMetricsProviderFactory = new ServiceFactory(registry, 16);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ScreenMetricsProvider.class)),
                Providers.of(screenMetricsProviderFactory));
        ServiceFactory touchInfoListenerFactory = new ServiceFactory(registry, 17);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TouchInfoListener.class)),
                Providers.of(touchInfoListenerFactory));
        ServiceFactory foregroundActivityProviderFactory = new ServiceFactory(registry, 18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ForegroundActivityProvider.class)),
                Providers.of(foregroundActivityProviderFactory));
        ServiceFactory webViewContainerFactory = new ServiceFactory(registry, 20);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewContainer.class)),
                Providers.of(webViewContainerFactory));
        ServiceFactory webViewProviderFactory = new ServiceFactory(registry, 21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewProvider.class)), Providers.of(webViewProviderFactory));
        ServiceFactory operativeEventApiFactory = new ServiceFactory(registry, 22);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OperativeEventApi.class)), Providers.of(operativeEventApiFactory));
        ServiceFactory webResourceRepoFactory = new ServiceFactory(registry, 24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebResourceRepo.class)), Providers.of(webResourceRepoFactory));
        ServiceFactory uniqueIdLocalSourceFactory = new ServiceFactory(registry, 25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(UniqueIdLocalSource.class)), Providers.of(uniqueIdLocalSourceFactory));
        ServiceFactory webViewPreConfigFactory = new ServiceFactory(registry, 26);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewPreConfig.class)),
                Providers.of(webViewPreConfigFactory));
        ServiceFactory webViewMainConfigFactory = new ServiceFactory(registry, 27);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewMainConfig.class)), Providers.of(webViewMainConfigFactory));
        ServiceFactory sharedPrivacyFactory = new ServiceFactory(registry, 28);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SharedPrivacy.class)),
                Providers.of(sharedPrivacyFactory));
        ServiceFactory pubKeyRepositoryFactory = new ServiceFactory(registry, 29);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(PubKeyRepository.class)), Providers.of(pubKeyRepositoryFactory));
        // Second DefaultUniversalRequestProvider key, init_req, made by RequestFactory with 1. The
        // third and fourth keys follow at 3 and 4, with Analytics registered between them.
        RequestFactory initRequestProviderFactory = new RequestFactory(registry, 1);
        registry.registry(new ServiceKey("init_req",
                Reflection.getOrCreateKotlinClass(DefaultUniversalRequestProvider.class)),
                Providers.of(initRequestProviderFactory));
        RequestFactory analyticsFactory = new RequestFactory(registry, 2);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(Analytics.class)), Providers.of(analyticsFactory));
        RequestFactory opEventRequestProviderFactory = new RequestFactory(registry, 3);
        registry.registry(new ServiceKey("op_event_req",
                Reflection.getOrCreateKotlinClass(DefaultUniversalRequestProvider.class)),
                Providers.of(opEventRequestProviderFactory));
        RequestFactory otherRequestProviderFactory = new RequestFactory(registry, 4);
        registry.registry(new ServiceKey("other_req",
                Reflection.getOrCreateKotlinClass(DefaultUniversalRequestProvider.class)),
                Providers.of(otherRequestProviderFactory));
        RequestFactory getTokenBaseFactory = new RequestFactory(registry, 6);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GetTokenBase.class)), Providers.of(getTokenBaseFactory));
        RequestFactory gatewayGetTokenFactory = new RequestFactory(registry, 7);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GatewayGetToken.class)), Providers.of(gatewayGetTokenFactory));
        RequestFactory gatewayStartRequestFactory = new RequestFactory(registry, 8);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GatewayStartRequest.class)), Providers.of(gatewayStartRequestFactory));
        RequestFactory shareSbrFactory = new RequestFactory(registry, 9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ShareSbr.class)), Providers.of(shareSbrFactory));
        RequestFactory gatewayFetchTokenFactory = new RequestFactory(registry, 10);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GatewayFetchToken.class)), Providers.of(gatewayFetchTokenFactory));
        RequestFactory sessionInfoCacheFactory = new RequestFactory(registry, 12);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SessionInfoCache.class)),
                Providers.of(sessionInfoCacheFactory));
        RequestFactory globalSessionContextFactory = new RequestFactory(registry, 13);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GlobalSessionContext.class)),
                Providers.of(globalSessionContextFactory));
        RequestFactory pgitLazyWriterFactory = new RequestFactory(registry, 14);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(PgitLazyWriter.class)),
                Providers.of(pgitLazyWriterFactory));
        RequestFactory updateEidsFactory = new RequestFactory(registry, 15);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(UpdateEids.class)), Providers.of(updateEidsFactory));
        RequestFactory podigUsageFactory = new RequestFactory(registry, 16);
        // PodigUsage is the only entry in this RequestFactory run wrapped with SingleProviders.of.
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(PodigUsage.class)),
                SingleProviders.of(podigUsageFactory));
        RequestFactory pgitLogicFactory = new RequestFactory(registry, 18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(PgitLogic.class)),
                Providers.of(pgitLogicFactory));
        RequestFactory pgtmFactory = new RequestFactory(registry, 19);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(Pgtm.class)), Providers.of(pgtmFactory));
        RequestFactory budgetControllerFactory = new RequestFactory(registry, 20);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BudgetController.class)),
                Providers.of(budgetControllerFactory));
        RequestFactory budgetRepositoryFactory = new RequestFactory(registry, 21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BudgetRepository.class)),
                Providers.of(budgetRepositoryFactory));
        RequestFactory cxTsReporterFactory = new RequestFactory(registry, 23);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(CxTsReporter.class)),
                Providers.of(cxTsReporterFactory));
        RequestFactory bannerObserverFactory = new RequestFactory(registry, 24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BannerObserver.class)), Providers.of(bannerObserverFactory));
        RequestFactory bannerProcessorFactory = new RequestFactory(registry, 25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BannerProcessor.class)), Providers.of(bannerProcessorFactory));
        // SimpleFactory entries are placed between the RequestFactory entries at this point. Their
        // integers (8 here, then 9) continue SimpleFactory's own sequence, which is separate from
        // RequestFactory's.
        SimpleFactory auctionResultMapFactory = new SimpleFactory(8);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AuctionResultMap.class)),
                Providers.of(auctionResultMapFactory));
        RequestFactory bannerFactory = new RequestFactory(registry, 26);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(Banner.class)),
                Providers.of(bannerFactory));
        SimpleFactory bannerConfigFactory = new SimpleFactory(9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BannerConfig.class)),
                Providers.of(bannerConfigFactory));
        RequestFactory floorSessionRepositoryFactory = new RequestFactory(registry, 28);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(FloorSessionRepository.class)),
                Providers.of(floorSessionRepositoryFactory));
        RequestFactory webViewProcessPrinterFactory = new RequestFactory(registry, 29);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewProcessPrinter.class)),
                Providers.of(webViewProcessPrinterFactory));
        ComponentFactory webViewErrorHandlerFactory = new ComponentFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewErrorHandler.class)), Providers.of(webViewErrorHandlerFactory));
        ComponentFactory webViewTeardownFactory = new ComponentFactory(registry, 2);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewTeardown.class)), Providers.of(webViewTeardownFactory));
        SimpleFactory checksumFactory = new SimpleFactory(10);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(Checksum.class)),
                Providers.of(checksumFactory));
        ComponentFactory webViewProcessManagerFactory = new ComponentFactory(registry, 3);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewProcessManager.class)), Providers.of(webViewProcessManagerFactory));
        ComponentFactory webViewDownloadListenerFactory = new ComponentFactory(registry, 4);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewDownloadListener.class)),
                Providers.of(webViewDownloadListenerFactory));
        ComponentFactory webViewDebugFactory = new ComponentFactory(registry, 5);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewDebug.class)),
                Providers.of(webViewDebugFactory));
        ComponentFactory webViewLifecycleStateFactory = new ComponentFactory(registry, 6);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewLifecycleState.class)), Providers.of(webViewLifecycleStateFactory));
        ComponentFactory webViewRendererListenerFactory = new ComponentFactory(registry, 7);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewRendererListener.class)),
                Providers.of(webViewRendererListenerFactory));
        ComponentFactory rendererStateListenerFactory = new ComponentFactory(registry, 9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(RendererStateListener.class)),
                Providers.of(rendererStateListenerFactory));
        // FifoPool is the only ComponentFactory entry in this run wrapped with SingleProviders.of
        // before the EventStore keys.
        ComponentFactory fifoPoolFactory = new ComponentFactory(registry, 10);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(FifoPool.class)),
                SingleProviders.of(fifoPoolFactory));
        ComponentFactory webViewConfigurationFactory = new ComponentFactory(registry, 12);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewConfiguration.class)),
                Providers.of(webViewConfigurationFactory));
        SimpleFactory webViewUrlDecoderFactory = new SimpleFactory(11);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewUrlDecoder.class)), Providers.of(webViewUrlDecoderFactory));
        // EventStore has three keys: universal, diagnostics and operative. Each uses
        // ComponentFactory (13, 14, 15) wrapped with SingleProviders.of, so each qualifier gets
        // its own provider.
        ComponentFactory universalEventStoreFactory = new ComponentFactory(registry, 13);
        registry.registry(new ServiceKey("universal",
                Reflection.getOrCreateKotlinClass(EventStore.class)),
                SingleProviders.of(universalEventStoreFactory));
        ComponentFactory diagnosticsEventStoreFactory = new ComponentFactory(registry, 14);
        registry.registry(new ServiceKey("diagnostics",
                Reflection.getOrCreateKotlinClass(EventStore.class)),
                SingleProviders.of(diagnosticsEventStoreFactory));
        ComponentFactory operativeEventStoreFactory = new ComponentFactory(registry, 15);
        registry.registry(new ServiceKey("operative",
                Reflection.getOrCreateKotlinClass(EventStore.class)),
                SingleProviders.of(operativeEventStoreFactory));
        ComponentFactory minimalConfigFactory = new ComponentFactory(registry, 16);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(MinimalConfig.class)),
                Providers.of(minimalConfigFactory));
        ComponentFactory testOmidInfoFactory = new ComponentFactory(registry, 17);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TestOmidInfo.class)),
                Providers.of(testOmidInfoFactory));
        ComponentFactory viewBoundsFactory = new ComponentFactory(registry, 18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ViewBounds.class)),
                Providers.of(viewBoundsFactory));
        ComponentFactory adTypeMapSerializerFactory = new ComponentFactory(registry, 20);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AdTypeMapSerializer.class)),
                Providers.of(adTypeMapSerializerFactory));
        ComponentFactory baseEventFactory = new ComponentFactory(registry, 22);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BaseEvent.class)), Providers.of(baseEventFactory));
        ComponentFactory getTokenClientFactory = new ComponentFactory(registry, 23);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GetTokenClient.class)),
                Providers.of(getTokenClientFactory));
        ComponentFactory performanceClientFactory = new ComponentFactory(registry, 24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(PerformanceClient.class)), Providers.of(performanceClientFactory));
        ComponentFactory validMeasurementProviderFactory = new ComponentFactory(registry, 25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ValidMeasurementProvider.class)), Providers.of(validMeasurementProviderFactory));
        // PrivacyRules has two keys, dev_consent_privacy_rules and legacy_privacy_rules, made by
        // SimpleFactory with 12 and 13. These are the last two values in SimpleFactory's 0 to 13
        // sequence.
        SimpleFactory devConsentPrivacyRulesFactory = new SimpleFactory(12);
        registry.registry(new ServiceKey("dev_consent_privacy_rules",
                Reflection.getOrCreateKotlinClass(PrivacyRules.class)),
                Providers.of(devConsentPrivacyRulesFactory));
        SimpleFactory legacyPrivacyRulesFactory = new SimpleFactory(13);
        registry.registry(new ServiceKey("legacy_privacy_rules",
                Reflection.getOrCreateKotlinClass(PrivacyRules.class)),
                Providers.of(legacyPrivacyRulesFactory));
        ComponentFactory ppcRepositoryFactory = new ComponentFactory(registry, 26);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(PpcRepository.class)),
                Providers.of(ppcRepositoryFactory));
        ComponentFactory baseEventControllerFactory = new ComponentFactory(registry, 27);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BaseEventController.class)), Providers.of(baseEventControllerFactory));
        ComponentFactory baseEventControllerV4Factory = new ComponentFactory(registry, 28);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BaseEventControllerV4.class)), Providers.of(baseEventControllerV4Factory));
        // The registry-only ObserverFactory entries run from 0 through 28 in this block and skip
        // 10, 11, 19 and 22. Of those, 10 is used above for SharedPropertiesObserver, while 11, 19
        // and 22 belong to the context-based ObserverFactory entries.
        ObserverFactory sdkConfigurationFactory = new ObserverFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SdkConfiguration.class)), Providers.of(sdkConfigurationFactory));
        ObserverFactory sdkNativeConfigurationFactory = new ObserverFactory(registry, 1);
        // NativeConfiguration is registered under the qualifier sdk, which is separate from the
        // native_configuration.pb StoreConfig and ProtoStore keys above.
        registry.registry(new ServiceKey("sdk",
                Reflection.getOrCreateKotlinClass(NativeConfiguration.class)), Providers.of(sdkNativeConfigurationFactory));
        ObserverFactory applicationContextSinkProcessorFactory = new ObserverFactory(registry, 2);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ApplicationContextSinkProcessor.class)),
                Providers.of(applicationContextSinkProcessorFactory));
        ObserverFactory applicationContextInitializerFactory = new ObserverFactory(registry, 3);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ApplicationContextInitializer.class)),
                Providers.of(applicationContextInitializerFactory));
        // From OfferwallSdkSessionObserver onward, the observer entries are mostly wrapped with
        // SingleProviders.of, but they switch to Providers.of for OfferwallShowObserver, the
        // handlers, the launcher, the mapper, the parser and the mediator. Each entry keeps its
        // own wrapper choice.
        ObserverFactory offerwallSdkSessionObserverFactory = new ObserverFactory(registry, 4);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallSdkSessionObserver.class)),
                SingleProviders.of(offerwallSdkSessionObserverFactory));
        ObserverFactory offerwallAdaptersFactory = new ObserverFactory(registry, 5);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallAdapters.class)),
                SingleProviders.of(offerwallAdaptersFactory));
        ObserverFactory offerwallEventObserverFactory = new ObserverFactory(registry, 6);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallEventObserver.class)),
                SingleProviders.of(offerwallEventObserverFactory));
        ObserverFactory authResultObserverFactory = new ObserverFactory(registry, 7);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AuthResultObserver.class)),
                SingleProviders.of(authResultObserverFactory));
        ObserverFactory sessionEndObserverFactory = new ObserverFactory(registry, 8);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SessionEndObserver.class)),
                SingleProviders.of(sessionEndObserverFactory));
        ObserverFactory offerwallLoadObserverFactory = new ObserverFactory(registry, 9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallLoadObserver.class)),
                SingleProviders.of(offerwallLoadObserverFactory));
        ObserverFactory getUserDataObserverFactory = new ObserverFactory(registry, 12);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(GetUserDataObserver.class)),
                SingleProviders.of(getUserDataObserverFactory));
        ObserverFactory offerwallShowObserverFactory = new ObserverFactory(registry, 13);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallShowObserver.class)), Providers.of(offerwallShowObserverFactory));
        ObserverFactory offerwallRewardObserverFactory = new ObserverFactory(registry, 14);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallRewardObserver.class)),
                SingleProviders.of(offerwallRewardObserverFactory));
        // A ConstantFactory that receives only 11 is placed in the middle of the observer run.
        // OfferwallStateHolder is wrapped with SingleProviders.of.
        ConstantFactory offerwallStateHolderFactory = new ConstantFactory(11);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallStateHolder.class)),
                SingleProviders.of(offerwallStateHolderFactory));
        ObserverFactory offerwallRequestHandlerFactory = new ObserverFactory(registry, 15);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallRequestHandler.class)),
                Providers.of(offerwallRequestHandlerFactory));
        ObserverFactory offerwallConfigObserverFactory = new ObserverFactory(registry, 16);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallConfigObserver.class)),
                SingleProviders.of(offerwallConfigObserverFactory));
        ObserverFactory offerwallInitializerFactory = new ObserverFactory(registry, 17);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallInitializer.class)), Providers.of(offerwallInitializerFactory));
        ObserverFactory offerwallPlacementHandlerFactory = new ObserverFactory(registry, 18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallPlacementHandler.class)),
                Providers.of(offerwallPlacementHandlerFactory));
        ObserverFactory offerwallSessionTrackerFactory = new ObserverFactory(registry, 20);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallSessionTracker.class)),
                SingleProviders.of(offerwallSessionTrackerFactory));
        ObserverFactory offerwallLauncherFactory = new ObserverFactory(registry, 21);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallLauncher.class)), Providers.of(offerwallLauncherFactory));
        ObserverFactory offerwallEventBusFactory = new ObserverFactory(registry, 23);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallEventBus.class)),
                SingleProviders.of(offerwallEventBusFactory));
        ObserverFactory offerwallEventMapperFactory = new ObserverFactory(registry, 24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallEventMapper.class)),
                Providers.of(offerwallEventMapperFactory));
        ObserverFactory offerwallErrorHandlerFactory = new ObserverFactory(registry, 25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallErrorHandler.class)),
                Providers.of(offerwallErrorHandlerFactory));
        ObserverFactory offerwallRequestBuilderFactory = new ObserverFactory(registry, 26);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallRequestBuilder.class)),
                Providers.of(offerwallRequestBuilderFactory));
        ObserverFactory offerwallResponseParserFactory = new ObserverFactory(registry, 27);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallResponseParser.class)),
                Providers.of(offerwallResponseParserFactory));
        ObserverFactory offerwallMediatorFactory = new ObserverFactory(registry, 28);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallMediator.class)),
                Providers.of(offerwallMediatorFactory));
        // Second and last use of RegistryFactory, with 1, for OfferwallBridge, wrapped with
        // Providers.of. The first use, with 0, is wrapped with SingleProviders.of.
        RegistryFactory offerwallBridgeFactory = new RegistryFactory(registry, 1);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OfferwallBridge.class)), Providers.of(offerwallBridgeFactory));
        // ProcessorFactory's registry-only integers continue here from 1. Together with those used
        // above (0, 11, 21, 29), they fill 0 through 29 except 15 and 26, which the context-based
        // native_configuration.pb entries use. The value 4 appears in both overloads.
        ProcessorFactory checksumCalculatorFactory = new ProcessorFactory(registry, 1);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ChecksumCalculator.class)),
                Providers.of(checksumCalculatorFactory));
        ProcessorFactory webViewUrlEncoderFactory = new ProcessorFactory(registry, 2);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewUrlEncoder.class)), Providers.of(webViewUrlEncoderFactory));
        ProcessorFactory webViewUrlParserFactory = new ProcessorFactory(registry, 3);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewUrlParser.class)), Providers.of(webViewUrlParserFactory));
        ProcessorFactory adWebViewClientFactory = new ProcessorFactory(registry, 5);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(AdWebViewClient.class)), Providers.of(adWebViewClientFactory));
        ProcessorFactory webViewEventHandlerFactory = new ProcessorFactory(registry, 6);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewEventHandler.class)),
                Providers.of(webViewEventHandlerFactory));
        ProcessorFactory webViewUrlMapperFactory = new ProcessorFactory(registry, 7);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewUrlMapper.class)),
                Providers.of(webViewUrlMapperFactory));
        ProcessorFactory webViewProcessResolverFactory = new ProcessorFactory(registry, 8);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewProcessResolver.class)),
                Providers.of(webViewProcessResolverFactory));
        ProcessorFactory webViewStateFactory = new ProcessorFactory(registry, 9);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewState.class)),
                Providers.of(webViewStateFactory));
        ProcessorFactory webViewCheckQueueFactory = new ProcessorFactory(registry, 10);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewCheckQueue.class)), Providers.of(webViewCheckQueueFactory));
        ProcessorFactory webViewCallbackFactory = new ProcessorFactory(registry, 12);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewCallback.class)), Providers.of(webViewCallbackFactory));
        ProcessorFactory webViewTouchListenerFactory = new ProcessorFactory(registry, 13);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewTouchListener.class)),
                Providers.of(webViewTouchListenerFactory));
        ProcessorFactory webViewUrlSanitizerFactory = new ProcessorFactory(registry, 14);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewUrlSanitizer.class)), Providers.of(webViewUrlSanitizerFactory));
        // ConstantFactory entries with 12, 13, 14 and 15 are placed among the ProcessorFactory
        // entries at this point and below. Their order does not matter for lookup, since each
        // registration stands on its own key.
        ConstantFactory webViewInitializerFactory = new ConstantFactory(12);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(WebViewInitializer.class)), Providers.of(webViewInitializerFactory));
        ProcessorFactory bestFitProcessorFactory = new ProcessorFactory(registry, 16);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BestFitProcessor.class)), Providers.of(bestFitProcessorFactory));
        ProcessorFactory browserProviderFactory = new ProcessorFactory(registry, 17);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(BrowserProvider.class)),
                Providers.of(browserProviderFactory));
        ProcessorFactory subscriptionRenewalMonitorFactory = new ProcessorFactory(registry, 18);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SubscriptionRenewalMonitor.class)),
                Providers.of(subscriptionRenewalMonitorFactory));
        ProcessorFactory subscriptionPurchaseMapperFactory = new ProcessorFactory(registry, 19);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SubscriptionPurchaseMapper.class)),
                Providers.of(subscriptionPurchaseMapperFactory));
        ProcessorFactory subscriptionInfoFactory = new ProcessorFactory(registry, 20);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(SubscriptionInfo.class)),
                Providers.of(subscriptionInfoFactory));
        ProcessorFactory displayDataExtractorFactory = new ProcessorFactory(registry, 22);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(DisplayDataExtractor.class)), Providers.of(displayDataExtractorFactory));
        ProcessorFactory videoEventValidateAdapterFactory = new ProcessorFactory(registry, 23);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(VideoEventValidateAdapter.class)),
                Providers.of(videoEventValidateAdapterFactory));
        ProcessorFactory validateMetadataFactoryFactory = new ProcessorFactory(registry, 24);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(ValidateMetadataFactory.class)), Providers.of(validateMetadataFactoryFactory));
        ProcessorFactory omsdkImpressionFactory = new ProcessorFactory(registry, 25);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OmsdkImpression.class)),
                Providers.of(omsdkImpressionFactory));
        // VastXmlParser, TrackersValidator and VastCommonValidator use argument-free
        // ConstantFactory entries. VastParser and OmidValidator, between them, use
        // ProcessorFactory with the registry.
        ConstantFactory vastXmlParserFactory = new ConstantFactory(13);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(VastXmlParser.class)), Providers.of(vastXmlParserFactory));
        ProcessorFactory omidValidatorFactory = new ProcessorFactory(registry, 27);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(OmidValidator.class)), Providers.of(omidValidatorFactory));
        ConstantFactory trackersValidatorFactory = new ConstantFactory(14);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(TrackersValidator.class)), Providers.of(trackersValidatorFactory));
        ProcessorFactory vastParserFactory = new ProcessorFactory(registry, 28);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(VastParser.class)),
                Providers.of(vastParserFactory));
        ConstantFactory vastCommonValidatorFactory = new ConstantFactory(15);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(VastCommonValidator.class)), Providers.of(vastCommonValidatorFactory));
        // The last registration uses StorageFactory with 0 and SingleProviders.of. It completes
        // StorageFactory's 0 to 29 set, and it is the final key added before INSTANCE returns.
        StorageFactory vastRequestFactory = new StorageFactory(registry, 0);
        registry.registry(new ServiceKey("",
                Reflection.getOrCreateKotlinClass(VastRequest.class)),
                SingleProviders.of(vastRequestFactory));
        // Returns the Kotlin Unit singleton, because the method's declared type is Unit. All of
        // its effect is in the registry argument, and the static initializer ignores this value.
        return Unit.INSTANCE;
    }
}
