/*
 * Wires the object graph for banner ad rendering in one constructor, on top of a parent
 * SignalComponent, and exposes the results as public final provider fields for later consumers to
 * read. Inputs come from the parent's providers (app context, executors, timeouts, session data)
 * and from the constructor's holders. These feed signal sets, two message-handler maps and a
 * name-keyed map of banner renderers, and all of them meet in adLoaderProvider. A few providers
 * are shared widely (providerFactory, tierProvider, serviceContextProvider, signalLoaderProvider,
 * serviceStateProvider), so changing one reaches many consumers. Statements must stay in
 * dependency order, since each local and field is read only after it is built.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Renderer component built on top of a {@link SignalComponent}: wires the signal sets, the message handlers
 * and the banner renderers that the ad loader depends on.
 */
public final class RendererGraph extends BaseComponent {
    /**
     * Holds a reference to this same object, set during field initialisation before the
     * constructor body runs.
     */
    public final RendererGraph self = this;
    /**
     * Source of most shared providers below. It is dereferenced at the very start of the
     * constructor body, so a null parent fails there with a NullPointerException before any field
     * except self, parent, context, instance and componentSelf is set.
     */
    public final SignalComponent parent;
    /**
     * Feeds every ContextProvider built in the constructor, plus signalSetProvider,
     * requestQueueProvider and localeProvider.
     */
    public final ContextHolder context;
    /**
     * Feeds providerFactory, serviceContextProvider, serviceStateProvider and cacheProvider. It
     * also feeds three ServiceProvider wrappers built with 0, 1 and 2.
     */
    public final ServiceHolder instance;
    /**
     * Stored from the parentSelf argument. The same object also backs roleWrapper, roleProvider
     * and packageInfoProvider.
     */
    public final MultiRoleHolder3 componentSelf;
    /**
     * Built once from instance and passed to most factories in the graph. Every consumer therefore
     * shares this single object rather than getting its own copy.
     */
    public final ProviderFactory providerFactory;
    /**
     * Built right after providerFactory. It is consumed by clientFactoryProvider, userAgentState,
     * serviceStateProvider and a DerivedProvider.
     */
    public final Provider3 factoryInstanceProvider;
    public final Provider3 moduleProvider;
    public final Provider3 listenerProvider;
    public final Provider3 serviceContextProvider;
    /**
     * One-element set holding SchedulerFactory.INSTANCE. It is reused in configComposed and in
     * schedulerValue, which joins the large signal-source set.
     */
    public final ProviderSet schedulerSet;
    /**
     * Wraps the parent's device tier. It is shared by signalSourceProvider, rendererFactory,
     * adapterBindingProvider, bannerLoader, adManager and networkAdapter, so all of them see the
     * same tier source.
     */
    public final Provider3 tierProvider;
    /**
     * Combines context with the seven contributions of contextSet. adManager reads it.
     */
    public final Provider3 signalSetProvider;
    public final Provider3 flagsStateProvider;
    public final Provider3 serviceStateProvider;
    public final Provider3 sessionFactoryProvider;
    public final Provider3 adapterBindingProvider;
    public final CallbackHolder callbackHolder;
    /**
     * Wraps the six-entry map from renderer name to banner renderer. bannerLoader and adManager
     * both read this same provider.
     */
    public final Provider3 bannerRenderersProvider;
    /**
     * Assigned last among the wired providers. It gathers the renderer factory, both handler maps,
     * the ad manager, ad signals, the network request path, requestFactory and the adapter map.
     */
    public final Provider3 adLoaderProvider;
    /**
     * The fields from here down are assigned in the final block of the constructor. Many reuse one
     * source (moduleProvider, context, clockLocaleProvider, boundBridgeProvider) with a different
     * integer, and each such construction is a separate object.
     */
    public final ScopedProvider requestIdProvider;
    public final StaticProvider webViewFactory;
    public final ChildProvider urlProvider;
    public final ScopedProvider responseParserProvider;
    public final ContextProvider deviceTierProvider;
    public final ServiceReader cacheProvider;
    public final ContextProvider localeInfoProvider;
    public final ChildProvider inspectorProvider;
    public final Provider3 adSizeProvider;
    public final ScopedProvider storageProvider;
    public final ContextProvider pipelineProvider;
    public final ChildProvider cookieProvider;
    public final Provider3 deviceInfoProvider;
    public final ScopedProvider backgroundExecutorProvider;
    public final ContextProvider resourcesProvider;
    public final StaticProvider versionProvider;
    public final StaticProvider buildInfoProvider;
    public final ContextProvider optionsProvider;
    public final Provider3 timeSourceProvider;
    public final Provider3 configSetProvider;
    public final Provider3 timerProvider;
    public final Provider3 monitorProvider;
    public final Provider3 htmlProvider;
    public final Provider3 loaderProvider;
    public final ContextProvider displayProvider;
    public final StaticProvider platformProvider;
    public final Provider3 transactionProvider;
    public final ContextProvider packageProvider;
    public final EmptyProvider measurementProvider;
    public final ContextProvider connectivityProvider;
    public final RoleProvider roleProvider;
    public final ScopedProvider clientProvider;
    public final ContextProvider networkProvider;
    public final StaticProvider requestQueueProvider;
    public final ContextReaderProvider localeProvider;
    public final ContextProvider stateProvider;
    public final DerivedProvider signalProvider;
    public final RoleReader packageInfoProvider;
    public final Provider3 permissionProvider;
    public final StaticProvider sessionProvider;
    public final StaticProvider sessionInfoProvider;

    /**
     * Each parameter has a narrow reach. config reaches the graph only through configWrapper,
     * config2 only through prefsBridge, and context3 only through clientProvider. context2 feeds
     * two TaskProviders, and timeoutProvider2 feeds callbackHolder and two CallbackProviders.
     * observabilityConfiguration and uuid are wrapped with createNullable.
     */
    public RendererGraph(SignalComponent parent, ConfigHolder3 config, MultiRoleHolder3 parentSelf,
            Provider4 context3, ContextHolder context, ServiceHolder instance, PrefsLoader config2,
            CallbackTask3 context2, CompletionCallback timeoutProvider2,
            ObservabilityConfiguration observabilityConfiguration, StringHolder2 uuid) {
        this.parent = parent;
        this.context = context;
        this.instance = instance;
        this.componentSelf = parentSelf;
        // parent.appContext is read again later into appContext2 through appContext9. All of these
        // name the same parent field, read at different points of the constructor.
        AppContextProvider appContext = parent.appContext;
        LocaleSource localeSource = parent.localeProvider2;
        // Shared by localeContextDerived, which goes into contextSet, and by the first
        // SessionFactory (sessionSignal).
        Provider3 localeContextProvider = Provider3.of(new DualSourceFactory(appContext, localeSource, 11));
        DerivedProvider localeContextDerived = new DerivedProvider(localeContextProvider, 12);
        ValueProvider contextValue = new ValueProvider(appContext, 19);
        Provider3 clockProvider = Provider3.of(ClockFactory.INSTANCE);
        ListenerSource listenerSource = parent.listenerProvider;
        StaticProvider executorFactory = ExecutorFactory.INSTANCE;
        // Built from the app context, a context value, the parent's listener source,
        // ExecutorFactory.INSTANCE and a clock. bridgeRenderers and firstPartyLoader use it
        // directly, and the rest of the graph reaches it through boundBridgeProvider.
        Provider3 bridgeProvider = Provider3.of(new FiveSourceFactory(appContext, contextValue, listenerSource,
                executorFactory, clockProvider));
        // Shared by boundBridgeProvider and by observabilityProvider in the large signal-source
        // set. Unlike the selfInstance further down, it is built with createNullable.
        InstanceFactory observabilityInstance = InstanceFactory.createNullable(observabilityConfiguration);
        Provider3 boundBridgeProvider = Provider3.of(new InstanceBoundProvider(bridgeProvider,
                observabilityInstance, 1));
        // boundBridgeProvider is wrapped in a ScopedProvider six times in this constructor, with
        // 10 here and then 14, 12, 9, 11 and 13. Each integer from 9 to 14 is used exactly once.
        Provider3 bridgeScopeProvider = Provider3.of(new ScopedProvider(boundBridgeProvider, 10));
        // Must come before the next line, because FactoryBackedProvider takes it. Java's
        // definite-assignment rule for final fields would reject moving it after any read.
        providerFactory = new ProviderFactory(instance);
        this.factoryInstanceProvider = Provider3.of(new FactoryBackedProvider(providerFactory, 2));
        Provider3 configProvider = parent.configProvider;
        StaticProvider schedulerFactory = SchedulerFactory.INSTANCE;
        Provider3 parentOptions = parent.optionsProvider;
        Provider3 interceptorProvider = parent.interceptorProvider;
        // Combines eight parent and local sources. Its result is consumed by clientStateProvider,
        // clientListenerProvider, sessionSignal, rendererFactory, firstPartyBanner and adManager.
        Provider3 clientFactoryProvider = Provider3.of(new ClientFactory(appContext, configProvider, localeSource,
                providerFactory, factoryInstanceProvider, schedulerFactory, parentOptions, interceptorProvider));
        Provider3 clientStateProvider = Provider3.of(new TripleSourceFactory(clientFactoryProvider,
                configProvider, appContext, 1));
        // clientStateProvider is scoped three times: 16 here, 15 for clientScope in the renderer
        // set, and 17 for monitorProvider.
        Provider3 clientScopeProvider = Provider3.of(new ScopedProvider(clientStateProvider, 16));
        Provider3 parentState = parent.stateProvider;
        InstanceFactory componentInstance = parent.componentInstance;
        // Assigned to the field before the next line reads it through this. It is later scoped
        // with 23, 26, 24, 22, 28, 29 and 27, and it also backs moduleDerived and clientProvider.
        this.moduleProvider = Provider3.of(new DualSourceFactory(parentState, componentInstance, 4));
        ScopedProvider moduleScope = new ScopedProvider(this.moduleProvider, 23);
        ContextProvider moduleContext = new ContextProvider(context, 2);
        Provider3 parentPipeline = parent.pipelineProvider;
        // Combines the parent pipeline with providerFactory and factoryInstanceProvider. It is
        // later derived three times: 3 into contextSet, 2 into the renderer set, and 1 as the
        // exposed signalProvider.
        this.listenerProvider = Provider3.of(new PipelineProvider(parentPipeline, providerFactory,
                factoryInstanceProvider));
        DerivedProvider listenerDerived = new DerivedProvider(this.listenerProvider, 3);
        Provider3 signalsProvider = Provider3.of(SignalsFactory.INSTANCE);
        RendererTypeSource rendererType = RendererTypeFactory.INSTANCE;
        Provider3 rendererTypeProvider = Provider3.of(rendererType);
        int defaultMapSize = ProviderMap.defaultSize;
        // A LinkedHashMap keeps insertion order, so iteration yields SIGNALS before RENDERER. The
        // expected size of 2 matches the two puts that follow.
        LinkedHashMap rendererKeyMap = MapUtils.newLinkedHashMapWithExpectedSize(2);
        rendererKeyMap.put(RendererKey.SIGNALS, signalsProvider);
        rendererKeyMap.put(RendererKey.RENDERER, rendererTypeProvider);
        ProviderMap rendererKeyProviders = new ProviderMap(rendererKeyMap);
        // Pairs bridgeProvider with the two-key renderer map. The wrapped result enters signalSet
        // as a collection contribution, not as a single element.
        CombinedProvider bridgeRenderers = new CombinedProvider(bridgeProvider, rendererKeyProviders, 19);
        Provider3 bridgeRendererProvider = Provider3.of(new WrappedProvider(17, bridgeRenderers));
        // The two builder arguments match the number of addProvider and addCollectionProvider
        // calls that follow, here 2 and 0. Every set built in this constructor keeps that match,
        // so change them together when adding or removing a contribution.
        GraphBuilder listenerSetBuilder = ProviderSet.builder(2, 0);
        listenerSetBuilder.addProvider(DefaultListenerFactory.INSTANCE);
        listenerSetBuilder.addProvider(FallbackListenerFactory.INSTANCE);
        ProviderSet listenerSet = listenerSetBuilder.build();
        Provider3 parentClock = parent.clockProvider;
        // Combines the client factory with the two-listener set and the parent clock. The scoped
        // version is one of signalSet's single contributions.
        Provider3 clientListenerProvider = Provider3.of(new SetAwareProvider(clientFactoryProvider, listenerSet,
                parentClock));
        Provider3 clientListenerScope = Provider3.of(new ScopedProvider(clientListenerProvider, 19));
        DerivedProvider moduleDerived = new DerivedProvider(this.moduleProvider, 0);
        Provider3 threadPoolProvider = Provider3.of(ThreadPoolFactory.INSTANCE);
        AppContextProvider appContext2 = parent.appContext;
        ValueProvider appContextValue = new ValueProvider(appContext2, 23);
        Provider3 executorProvider = parent.executorProvider;
        // The chain is built inside out. appContextValue and the executor combine into
        // executorContext, the background executor is added on top, and threadPoolProvider wraps
        // that. executorContext is also reused by requestBridge.
        CombinedProvider executorContext = new CombinedProvider(appContextValue, executorProvider, 24);
        ExecutorSource backgroundExecutor = parent.backgroundExecutor;
        CombinedProvider backgroundContext = new CombinedProvider(executorContext, backgroundExecutor, 26);
        CombinedProvider threadPoolContext = new CombinedProvider(threadPoolProvider, backgroundContext, 27);
        Provider3 threadPoolContextProvider = Provider3.of(new WrappedProvider(19, threadPoolContext));
        // Takes two collection contributions (bridgeRendererProvider and moduleDerived) and two
        // single ones (clientListenerScope and threadPoolContextProvider), matching builder(2, 2).
        GraphBuilder signalSetBuilder = ProviderSet.builder(2, 2);
        signalSetBuilder.addCollectionProvider(bridgeRendererProvider);
        signalSetBuilder.addProvider(clientListenerScope);
        signalSetBuilder.addCollectionProvider(moduleDerived);
        signalSetBuilder.addProvider(threadPoolContextProvider);
        ProviderSet signalSet = signalSetBuilder.build();
        SetBackedProvider signalSetSource = new SetBackedProvider(signalSet, 24);
        Provider3 mainExecutorProvider = parent.mainExecutorProvider;
        // Links the main executor to signalSet. It is shared by signalPairProvider,
        // requestFactory, the RTB, third-party and custom renderers, adManager and
        // adLoaderProvider.
        Provider3 signalLoaderProvider = Provider3.of(new LinkedProvider(mainExecutorProvider, signalSetSource));
        // Combines instance with the app context. It is assigned to the field before the next line
        // reads it, and it later feeds handlers, renderers, loaders and adapter bindings.
        serviceContextProvider = Provider3.of(new CombinedProvider(instance, appContext2, 9));
        Provider3 signalPairProvider = Provider3.of(new PairProvider(signalLoaderProvider, serviceContextProvider,
                11));
        // configWrapper is the only path from the config argument into the graph. It is reused by
        // configComposed and recursiveRendererBanner.
        WrappedProvider configWrapper = new WrappedProvider(1, config);
        ComposedProvider contextComposed = new ComposedProvider(appContext2, providerFactory, configWrapper, 12);
        CombinedProvider contextExecutor = new CombinedProvider(contextComposed, mainExecutorProvider, 3);
        FactoryBackedProvider factoryBacked = new FactoryBackedProvider(providerFactory, 3);
        CombinedProvider factoryExecutor = new CombinedProvider(factoryBacked, mainExecutorProvider, 4);
        GraphBuilder schedulerSetBuilder = ProviderSet.builder(1, 0);
        schedulerSetBuilder.addProvider(schedulerFactory);
        schedulerSet = schedulerSetBuilder.build();
        ComposedProvider configComposed = new ComposedProvider(configWrapper, serviceContextProvider, schedulerSet,
                24);
        Provider3 mainExecutor = parent.mainExecutorProvider;
        CombinedProvider configExecutor = new CombinedProvider(configComposed, mainExecutor, 5);
        Provider3 parentSignal = parent.signalProvider;
        AppContextProvider appContext3 = parent.appContext;
        Provider3 parentDeviceInfo = parent.deviceInfoProvider;
        QuadSourceFactory signalQuad = new QuadSourceFactory(parentSignal, providerFactory, appContext3,
                parentDeviceInfo);
        CombinedProvider signalExecutor = new CombinedProvider(signalQuad, mainExecutor, 29);
        // From here to the builder, each signal source is paired with the parent's main executor.
        // A LinkedProvider, CombinedProvider or CachedSignalSource does the pairing before the
        // source is added to signalSources.
        SimpleProvider contextSource = new SimpleProvider(appContext3, 6);
        LinkedProvider contextSignal = new LinkedProvider(contextSource, mainExecutor, 9);
        Provider3 requestConfigProvider = parent.requestConfigProvider;
        Provider3 parentCache = parent.cacheProvider;
        Provider3 parentPackageInfo = parent.packageInfoProvider;
        TripleProvider requestConfigTriple = new TripleProvider(requestConfigProvider, parentCache,
                parentPackageInfo, 1);
        LinkedProvider requestConfigSignal = new LinkedProvider(requestConfigTriple, mainExecutor, 0);
        SimpleProvider contextStateSource = new SimpleProvider(appContext3, 2);
        LinkedProvider contextStateSignal = new LinkedProvider(contextStateSource, mainExecutor, 4);
        Provider3 settingsProvider = parent.settingsProvider;
        Provider3 preferencesProvider = parent.preferencesProvider;
        ComposedSignalSource settingsSource = new ComposedSignalSource(settingsProvider, preferencesProvider,
                appContext3);
        Provider3 parentSession = parent.sessionProvider;
        Provider3 parentSessionInfo = parent.sessionInfoProvider;
        TripleProvider settingsSignal = new TripleProvider(settingsSource, parentSession, parentSessionInfo, 5);
        ContextSignalSource contextSignalSource = new ContextSignalSource(appContext3);
        Provider3 timeoutProvider = parent.timeoutProvider;
        // Six CachedSignalSource objects are built, each with its own parent timeout provider:
        // timeout, storage, network, app-set-id, ad-id and ad-id-signal. Each also takes
        // parentSessionInfo and the main executor. Their trailing integers 0 to 5 are each used
        // once.
        CachedSignalSource cachedContextSignal = new CachedSignalSource(contextSignalSource, timeoutProvider,
                parentSessionInfo, mainExecutor, 2);
        ListenerSource listenerSource2 = parent.listenerProvider;
        StorageSource storage = parent.storage;
        ListenerSignalSource storageSource = new ListenerSignalSource(appContext3, listenerSource2, storage);
        Provider3 storageTimeoutProvider = parent.storageTimeoutProvider;
        CachedSignalSource storageSignal = new CachedSignalSource(storageSource, storageTimeoutProvider,
                parentSessionInfo, mainExecutor, 4);
        DualSourceFactory signalFactory = new DualSourceFactory(parentSignal, mainExecutor, 8);
        ContextReader contextReader = new ContextReader(appContext3);
        Provider3 networkTimeoutProvider = parent.networkTimeoutProvider;
        CachedSignalSource contextReaderSignal = new CachedSignalSource(contextReader, networkTimeoutProvider,
                parentSessionInfo, mainExecutor, 5);
        Provider3 networkStateProvider = parent.networkStateProvider;
        DualSourceFactory networkStateSignal = new DualSourceFactory(networkStateProvider, mainExecutor, 7);
        Provider3 batteryProvider = parent.batteryProvider;
        TripleProvider batterySignal = new TripleProvider(batteryProvider, parentSessionInfo, mainExecutor, 4);
        Provider3 audioProvider = parent.audioProvider;
        SimpleProvider audioSource = new SimpleProvider(audioProvider, 7);
        LinkedProvider audioSignal = new LinkedProvider(audioSource, mainExecutor, 10);
        Provider3 parentLocaleInfo = parent.localeInfoProvider;
        DualSourceFactory localeInfoSource = new DualSourceFactory(parentLocaleInfo, appContext3, 9);
        LinkedProvider localeInfoSignal = new LinkedProvider(localeInfoSource, mainExecutor, 12);
        SimpleProvider executorSignal = new SimpleProvider(mainExecutor, 1);
        Provider3 counter = parent.counter;
        SimpleProvider counterSource = new SimpleProvider(counter, 5);
        LinkedProvider counterSignal = new LinkedProvider(counterSource, mainExecutor, 8);
        ProviderReader deviceInfoReader = new ProviderReader(parentDeviceInfo);
        Provider3 appSetIdTimeoutProvider = parent.appSetIdTimeoutProvider;
        CachedSignalSource deviceInfoSignal = new CachedSignalSource(deviceInfoReader, appSetIdTimeoutProvider,
                parentSessionInfo, mainExecutor, 0);
        SimpleProvider contextInfoSource = new SimpleProvider(appContext3, 8);
        LinkedProvider contextInfoSignal = new LinkedProvider(contextInfoSource, mainExecutor, 13);
        // uuid goes through createNullable like observabilityConfiguration, so a null argument is
        // still wrapped rather than dereferenced here.
        InstanceFactory uuidInstance = InstanceFactory.createNullable(uuid);
        InstanceProvider uuidProvider = new InstanceProvider(uuidInstance, 2);
        LinkedProvider uuidSignal = new LinkedProvider(uuidProvider, mainExecutor, 2);
        Provider3 parentInspector = parent.inspectorProvider;
        TriProvider inspectorSource = new TriProvider(parentInspector, providerFactory, schedulerFactory, 2);
        LinkedProvider inspectorSignal = new LinkedProvider(inspectorSource, mainExecutor, 3);
        SimpleProvider executorSignals = new SimpleProvider(mainExecutor, 0);
        SimpleProvider pipelineSource = new SimpleProvider(parentPipeline, 4);
        LinkedProvider pipelineSignal = new LinkedProvider(pipelineSource, mainExecutor, 7);
        FactoryBackedProvider factorySource = new FactoryBackedProvider(providerFactory, 4);
        LinkedProvider factorySignal = new LinkedProvider(factorySource, mainExecutor, 6);
        Provider3 parentMeasurement = parent.measurementProvider;
        BiProvider measurementSource = new BiProvider(providerFactory, parentMeasurement, 1);
        CombinedProvider measurementSignal = new CombinedProvider(measurementSource, mainExecutor, 28);
        AppContextReader appContextReader = new AppContextReader(appContext3);
        Provider3 memoryTimeoutProvider = parent.memoryTimeoutProvider;
        TripleProvider appContextReaderSignal = new TripleProvider(appContextReader, memoryTimeoutProvider,
                parentSessionInfo, 3);
        TriProvider listenerTriple = new TriProvider(appContext3, providerFactory, listenerSource2, 4);
        LinkedProvider listenerSignal = new LinkedProvider(listenerTriple, mainExecutor, 11);
        ListenerReader listenerReader = new ListenerReader(listenerSource2);
        Provider3 adIdTimeoutProvider = parent.adIdTimeoutProvider;
        CachedSignalSource listenerReaderSignal = new CachedSignalSource(listenerReader, adIdTimeoutProvider,
                parentSessionInfo, mainExecutor, 1);
        SimpleProvider contextSignalsSource = new SimpleProvider(appContext3, 3);
        LinkedProvider contextSignals = new LinkedProvider(contextSignalsSource, mainExecutor, 5);
        Provider3 adIdProvider = parent.adIdProvider;
        ContextPairReader adIdReader = new ContextPairReader(appContext3, adIdProvider);
        Provider3 adIdSignalTimeoutProvider = parent.adIdSignalTimeoutProvider;
        CachedSignalSource adIdSignal = new CachedSignalSource(adIdReader, adIdSignalTimeoutProvider,
                parentSessionInfo, mainExecutor, 3);
        ValueProvider contextValueSource = new ValueProvider(appContext3, 29);
        LinkedProvider contextValueSignal = new LinkedProvider(contextValueSource, mainExecutor, 1);
        LocaleSource localeSource2 = parent.localeProvider2;
        // clockLocaleProvider casts the parent clock against this triple. It backs
        // clockLocaleMapped and both SessionFactory objects, and it is wrapped in ChildProviders
        // with 18, 19, 15, 14, 16 and 17.
        Provider3 clockLocaleSource = Provider3.of(new TriProvider(parentClock, localeSource2, providerFactory));
        Provider3 clockLocaleProvider = Provider3.of(new CastingProvider((Source) parentClock, clockLocaleSource,
                1));
        MappedProvider clockLocaleMapped = new MappedProvider(clockLocaleProvider, 13);
        Provider3 webViewProvider = parent.webViewProvider;
        Provider3 userAgentProvider = parent.userAgentProvider;
        Provider3 trackerProvider = parent.trackerProvider;
        // The first of two SessionFactory constructions. This one, with nine sources, is a signal
        // contribution, while the one behind sessionFactoryProvider takes a different set of nine.
        SessionFactory sessionSignal = new SessionFactory(appContext3, clockLocaleMapped, webViewProvider,
                clockLocaleProvider, localeContextProvider, providerFactory, clientFactoryProvider,
                userAgentProvider, trackerProvider);
        TriProvider clockTracker = new TriProvider(parentClock, providerFactory, trackerProvider, 1);
        ValueProvider schedulerValue = new ValueProvider(schedulerSet, 28);
        ServiceProvider serviceSource = new ServiceProvider(instance, 0);
        WrappedProvider serviceWrapper = new WrappedProvider(20, serviceSource);
        InstanceProvider observabilityProvider = new InstanceProvider(observabilityInstance, 3);
        BiProvider localeFactoryPair = new BiProvider(providerFactory, localeSource2, 2);
        Provider3 parentOptions2 = parent.optionsProvider;
        Provider3 optionsFactoryProvider = Provider3.of(new QuadSourceFactory(parentOptions2, appContext3,
                providerFactory, trackerProvider));
        CastingProvider optionsSignal = new CastingProvider(optionsFactoryProvider, (Source) mainExecutor, 12);
        Provider3 requestConfigValue = Provider3.of(new ValueProvider(requestConfigProvider, 26));
        Provider3 parentRequestId = parent.requestIdProvider;
        Provider3 parentUrl = parent.urlProvider;
        // Builds a second ClientFactory from request-side sources (request id, URL, request
        // config), separate from clientFactoryProvider. It is contributed only to signalSources.
        ClientFactory requestClient = new ClientFactory(mainExecutor, schedulerFactory, parentRequestId,
                serviceContextProvider, providerFactory, requestConfigValue, requestConfigProvider, parentUrl);
        DerivedProvider factoryInstanceDerived = new DerivedProvider(factoryInstanceProvider, 10);
        TripleProvider deviceInfoState = new TripleProvider(appContext3, parentDeviceInfo, mainExecutor, 2);
        ValueProvider contextLoaderValue = new ValueProvider(appContext3, 25);
        ExecutorSource backgroundExecutor2 = parent.backgroundExecutor;
        LoaderFactory backgroundLoader = new LoaderFactory(backgroundExecutor2, appContext3, mainExecutor,
                contextLoaderValue, providerFactory, listenerSource2);
        // Takes 42 single contributions and 2 collection ones (executorSignals and
        // contextSignals), 44 in all. Adding a signal means adding a call and raising the matching
        // count.
        GraphBuilder signalSourceBuilder = ProviderSet.builder(42, 2);
        signalSourceBuilder.addProvider(contextExecutor);
        signalSourceBuilder.addProvider(factoryExecutor);
        signalSourceBuilder.addProvider(configExecutor);
        signalSourceBuilder.addProvider(signalExecutor);
        signalSourceBuilder.addProvider(contextSignal);
        signalSourceBuilder.addProvider(requestConfigSignal);
        signalSourceBuilder.addProvider(contextStateSignal);
        signalSourceBuilder.addProvider(settingsSignal);
        signalSourceBuilder.addProvider(cachedContextSignal);
        signalSourceBuilder.addProvider(storageSignal);
        signalSourceBuilder.addProvider(signalFactory);
        signalSourceBuilder.addProvider(contextReaderSignal);
        signalSourceBuilder.addProvider(networkStateSignal);
        signalSourceBuilder.addProvider(batterySignal);
        signalSourceBuilder.addProvider(audioSignal);
        signalSourceBuilder.addProvider(localeInfoSignal);
        signalSourceBuilder.addProvider(executorSignal);
        signalSourceBuilder.addProvider(counterSignal);
        signalSourceBuilder.addProvider(deviceInfoSignal);
        signalSourceBuilder.addProvider(contextInfoSignal);
        signalSourceBuilder.addProvider(uuidSignal);
        signalSourceBuilder.addProvider(inspectorSignal);
        signalSourceBuilder.addCollectionProvider(executorSignals);
        signalSourceBuilder.addProvider(pipelineSignal);
        signalSourceBuilder.addProvider(factorySignal);
        signalSourceBuilder.addProvider(measurementSignal);
        signalSourceBuilder.addProvider(appContextReaderSignal);
        signalSourceBuilder.addProvider(listenerSignal);
        signalSourceBuilder.addProvider(listenerReaderSignal);
        signalSourceBuilder.addCollectionProvider(contextSignals);
        signalSourceBuilder.addProvider(adIdSignal);
        signalSourceBuilder.addProvider(contextValueSignal);
        signalSourceBuilder.addProvider(sessionSignal);
        signalSourceBuilder.addProvider(clockTracker);
        signalSourceBuilder.addProvider(schedulerValue);
        signalSourceBuilder.addProvider(serviceWrapper);
        signalSourceBuilder.addProvider(observabilityProvider);
        signalSourceBuilder.addProvider(localeFactoryPair);
        signalSourceBuilder.addProvider(optionsSignal);
        // The parent's extra source is added as is, with no executor pairing, unlike most entries
        // around it.
        signalSourceBuilder.addProvider(parent.extraSignalSource);
        signalSourceBuilder.addProvider(requestClient);
        signalSourceBuilder.addProvider(factoryInstanceDerived);
        signalSourceBuilder.addProvider(deviceInfoState);
        signalSourceBuilder.addProvider(backgroundLoader);
        ProviderSet signalSources = signalSourceBuilder.build();
        Provider3 parentDeviceTier = parent.deviceTierProvider;
        // Assigned before the next line so that signalSourceProvider can read it. Its later
        // consumers all share this one object.
        tierProvider = Provider3.of(new SimpleProvider(parentDeviceTier, 13));
        // Binds the 44 signal contributions to the app context and device tier. It is passed only
        // to requestFactory.
        SetAwareProvider signalSourceProvider = new SetAwareProvider(appContext2, signalSources, tierProvider);
        Provider3 userAgentProvider2 = parent.userAgentProvider;
        // userAgentState is read twice through ChildProvider: 21 here for the user-agent set and
        // 20 for configSetProvider.
        Provider3 userAgentState = Provider3.of(new QuadProvider(parentClock, userAgentProvider2, providerFactory,
                factoryInstanceProvider, 4));
        Provider3 userAgentChild = Provider3.of(new ChildProvider(userAgentState, 21));
        GraphBuilder userAgentSetBuilder = ProviderSet.builder(0, 1);
        userAgentSetBuilder.addCollectionProvider(userAgentChild);
        ProviderSet userAgentSet = userAgentSetBuilder.build();
        Provider3 userAgentSetProvider = Provider3.of(new SetBackedProvider(userAgentSet, 16));
        ListenerSource listenerSource3 = parent.listenerProvider;
        Provider3 settingsProvider2 = parent.settingsProvider;
        Provider3 preferencesProvider2 = parent.preferencesProvider;
        ExecutorSource backgroundExecutor3 = parent.backgroundExecutor;
        // Takes eleven sources, among them signalLoaderProvider, signalPairProvider,
        // signalSourceProvider and the user-agent set. The same requestFactory object feeds
        // requestBridge and adLoaderProvider.
        RequestFactory requestFactory = new RequestFactory(signalLoaderProvider, listenerSource3, settingsProvider2,
                contextValue, preferencesProvider2, signalPairProvider, backgroundExecutor3, clockProvider,
                signalSourceProvider, providerFactory, userAgentSetProvider);
        AppContextProvider appContext4 = parent.appContext;
        FiveSourceFactory requestBridge = new FiveSourceFactory(appContext4, requestFactory, threadPoolProvider,
                executorContext, backgroundExecutor3);
        // requestBridgeProvider is derived twice: 8 for contextSet here and 9 for the exposed
        // loaderProvider.
        Provider3 requestBridgeProvider = Provider3.of(new CombinedProvider(requestBridge, backgroundExecutor3,
                25));
        Provider3 requestBridgeDerived = Provider3.of(new DerivedProvider(requestBridgeProvider, 8));
        // Five single and two collection contributions, matching builder(5, 2). The two collection
        // ones come from moduleProvider (scoped 23) and context (2).
        GraphBuilder contextSetBuilder = ProviderSet.builder(5, 2);
        contextSetBuilder.addProvider(localeContextDerived);
        contextSetBuilder.addProvider(bridgeScopeProvider);
        contextSetBuilder.addProvider(clientScopeProvider);
        contextSetBuilder.addCollectionProvider(moduleScope);
        contextSetBuilder.addCollectionProvider(moduleContext);
        contextSetBuilder.addProvider(listenerDerived);
        contextSetBuilder.addProvider(requestBridgeDerived);
        ProviderSet contextSet = contextSetBuilder.build();
        // The only field assignment combining context directly with a ProviderSet; adManager
        // consumes it.
        this.signalSetProvider = Provider3.of(new CombinedProvider(context, contextSet, 10));
        ChildProvider clockLocaleChild = new ChildProvider(clockLocaleProvider, 18);
        Provider3 boundBridgeScope = Provider3.of(new ScopedProvider(boundBridgeProvider, 14));
        AppContextProvider appContext5 = parent.appContext;
        ListenerSource listenerSource4 = parent.listenerProvider;
        ExecutorSource backgroundExecutor4 = parent.backgroundExecutor;
        Provider3 parentCache2 = parent.cacheProvider;
        Provider3 parentDeviceTier2 = parent.deviceTierProvider;
        Provider3 parentPipeline2 = parent.pipelineProvider;
        // Draws on seven parent and local sources, including the parent cache, device tier and
        // pipeline. It is mapped with 10 into the renderer set.
        Provider3 bannerProvider = Provider3.of(new BannerFactory(appContext5, providerFactory, listenerSource4,
                backgroundExecutor4, parentCache2, parentDeviceTier2, parentPipeline2));
        Provider3 bannerMapped = Provider3.of(new MappedProvider(bannerProvider, 10));
        Provider3 parentCookie = parent.cookieProvider;
        Provider3 cookieValue = Provider3.of(new ValueProvider(parentCookie, 15));
        Provider3 clientScope = Provider3.of(new ScopedProvider(clientStateProvider, 15));
        ScopedProvider moduleScope2 = new ScopedProvider(this.moduleProvider, 26);
        ContextProvider rendererContext = new ContextProvider(context, 11);
        DerivedProvider listenerDerived2 = new DerivedProvider(this.listenerProvider, 2);
        DualSourceFactory localeInfoContext = new DualSourceFactory(appContext5, parentLocaleInfo, 6);
        Provider3 localeInfoWrapped = Provider3.of(new WrappedProvider(18, localeInfoContext));
        Provider3 flagsProvider = parent.flagsProvider;
        // flagsStateProvider is derived twice: 5 into the renderer set and 4 as htmlProvider.
        flagsStateProvider = Provider3.of(new DualSourceFactory(appContext5, flagsProvider, 5));
        Provider3 flagsDerived = Provider3.of(new DerivedProvider(flagsStateProvider, 5));
        Provider3 callbackProvider = Provider3.of(new CallbackProvider(timeoutProvider2, 0));
        // Eleven contributions: nine single and two collection (moduleScope2 and rendererContext).
        // rendererSignalProvider wraps the result, and both rendererFactory and adapterSignals use
        // it.
        GraphBuilder rendererSetBuilder = ProviderSet.builder(9, 2);
        rendererSetBuilder.addProvider(clockLocaleChild);
        rendererSetBuilder.addProvider(boundBridgeScope);
        rendererSetBuilder.addProvider(bannerMapped);
        rendererSetBuilder.addProvider(cookieValue);
        rendererSetBuilder.addProvider(clientScope);
        rendererSetBuilder.addCollectionProvider(moduleScope2);
        rendererSetBuilder.addCollectionProvider(rendererContext);
        rendererSetBuilder.addProvider(listenerDerived2);
        rendererSetBuilder.addProvider(localeInfoWrapped);
        rendererSetBuilder.addProvider(flagsDerived);
        rendererSetBuilder.addProvider(callbackProvider);
        ProviderSet rendererSet = rendererSetBuilder.build();
        SetBackedProvider rendererSignalProvider = new SetBackedProvider(rendererSet, 11);
        InstanceFactory componentInstance2 = parent.componentInstance;
        AppContextProvider appContext6 = parent.appContext;
        ListenerSource listenerSource5 = parent.listenerProvider;
        Provider3 mainExecutor2 = parent.mainExecutorProvider;
        Provider3 parentMonitor = parent.monitorProvider;
        StaticProvider schedulerFactory2 = SchedulerFactory.INSTANCE;
        // Takes ten sources, ending with rendererSignalProvider, so it depends on the whole
        // eleven-entry renderer set. adLoaderProvider is its only consumer.
        RendererFactory rendererFactory = new RendererFactory(componentInstance2, appContext6, listenerSource5,
                providerFactory, schedulerFactory2, tierProvider, clientFactoryProvider, mainExecutor2,
                parentMonitor, rendererSignalProvider);
        MeasurementSource measurementConsent = parent.measurementConsent;
        ValueProvider measurementNpaHandler = new ValueProvider(measurementConsent, 9);
        ValueProvider inspectorServerDataHandler = new ValueProvider(parentPipeline, 4);
        Provider3 interceptorProvider2 = parent.interceptorProvider;
        ValueProvider deviceTierHandler = new ValueProvider(interceptorProvider2, 7);
        // The builder size 3 matches the three names registered. Lookups must use these exact
        // strings.
        ProviderMapBuilder gmsgBuilder = ProviderMap.builder(3);
        gmsgBuilder.add("setAppMeasurementNPA", measurementNpaHandler);
        gmsgBuilder.put("setInspectorServerData", inspectorServerDataHandler);
        gmsgBuilder.put("SetDeviceTier", deviceTierHandler);
        ProviderMap gmsgHandlers = gmsgBuilder.build();
        ChildProvider cookieHandler = new ChildProvider(serviceContextProvider, 4);
        ValueProvider renderInBrowserHandler = new ValueProvider(counter, 8);
        Provider3 contentUrlOptOutHandler = Provider3.of(new ValueProvider(backgroundExecutor, 1));
        ValueProvider contentVerticalOptOutHandler = new ValueProvider(backgroundExecutor, 2);
        ValueProvider measurementConsentConfigHandler = new ValueProvider(appContext2, 5);
        ValueProvider inspectorGestureHandler = new ValueProvider(parentPipeline, 3);
        ValueProvider testModeHandler = new ValueProvider(parentPipeline, 11);
        // The only handler built through SourceFactory.create from a static factory instance
        // rather than wrapped around a parent source.
        Source privacyApiConsentHandler = SourceFactory.create(ConsentHandlerFactory.INSTANCE);
        WrappedProvider topicsApiHandler = new WrappedProvider(0, contextLoaderValue);
        ValueProvider inflightLimitHandler = new ValueProvider(backgroundExecutor, 10);
        ValueProvider queueCapacityHandler = new ValueProvider(backgroundExecutor, 6);
        // Eleven names and eleven handlers, matching builder(11). Each handler here is a small
        // wrapper over one source, such as backgroundExecutor, parentPipeline, counter or
        // appContext2.
        ProviderMapBuilder adGmsgBuilder = ProviderMap.builder(11);
        adGmsgBuilder.put("setCookie", cookieHandler);
        adGmsgBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        adGmsgBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
        adGmsgBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        adGmsgBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfigHandler);
        adGmsgBuilder.put("setInspectorGesture", inspectorGestureHandler);
        adGmsgBuilder.put("setTestMode", testModeHandler);
        adGmsgBuilder.put("setPrivacyPreservingApiConsent", privacyApiConsentHandler);
        adGmsgBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
        adGmsgBuilder.put("setZenithTotalInflightAdLimit", inflightLimitHandler);
        adGmsgBuilder.put("setZenithDefaultQueueCapacity", queueCapacityHandler);
        ProviderMap adGmsgHandlers = adGmsgBuilder.build();
        // The three-entry and eleven-entry maps are combined as a pair rather than merged into one
        // map, so 14 named handlers reach adLoaderProvider.
        CombinedProvider gmsgHandlerProvider = new CombinedProvider(gmsgHandlers, adGmsgHandlers, 1);
        Provider3 topicsProvider = parent.topicsProvider;
        Provider3 topicsManagerProvider = parent.topicsManagerProvider;
        TripleProvider topicsSource = new TripleProvider(topicsProvider, topicsManagerProvider, flagsProvider, 0);
        // Shared by prefsBridge, recursiveRendererBanner, adManager and adLoaderProvider.
        serviceStateProvider = Provider3.of(new CombinedProvider(instance, factoryInstanceProvider, 8));
        Provider3 parentClock2 = parent.clockProvider;
        Provider3 parentMonitor2 = parent.monitorProvider;
        // prefsBridgeProvider is the only consumer of config2. It feeds sessionFactoryProvider,
        // recursiveRendererBanner, bannerLoader and adManager.
        FiveSourceFactory prefsBridge = new FiveSourceFactory(config2, parentClock2, topicsSource,
                serviceStateProvider, parentMonitor2);
        Provider3 prefsBridgeProvider = Provider3.of(prefsBridge);
        ServiceProvider sessionService = new ServiceProvider(instance, 1);
        Provider3 configFactoryProvider = Provider3.of(ConfigFactory.INSTANCE);
        ListenerSource listenerSource6 = parent.listenerProvider;
        Provider3 webViewProvider2 = parent.webViewProvider;
        AppContextProvider appContext7 = parent.appContext;
        Provider3 parentOptions3 = parent.optionsProvider;
        sessionFactoryProvider = Provider3.of(new SessionFactory(prefsBridgeProvider, listenerSource6,
                clockLocaleMapped, webViewProvider2, appContext7, sessionService, configFactoryProvider,
                parentClock2, parentOptions3));
        // Passes this while the fields assigned after this line are still null. Anything reading
        // from selfInstance must do so after the constructor returns. It is shared by selfBound,
        // firstPartyBanner, selfAdapter and customRenderer.
        InstanceFactory selfInstance = InstanceFactory.create(this);
        InstanceBoundProvider selfBound = new InstanceBoundProvider(serviceContextProvider, selfInstance, 4);
        Provider3 requestConfigProvider2 = parent.requestConfigProvider;
        CastingProvider requestConfigCast = new CastingProvider(requestConfigValue, (Source) requestConfigProvider2,
                11);
        Provider3 rendererConfigProvider = parent.rendererConfigProvider;
        QuadProvider rtbRendererBanner = new QuadProvider(signalLoaderProvider, rendererConfigProvider, selfBound,
                requestConfigCast, 2);
        // Combines the app context, main executor and tier; it is assigned before firstPartyLoader
        // takes it.
        adapterBindingProvider = Provider3.of(new TripleSourceFactory(appContext2, mainExecutorProvider,
                tierProvider));
        // The same holder is given to firstPartyLoader and recursiveRendererBanner, so both share
        // one callback state built from timeoutProvider2.
        this.callbackHolder = new CallbackHolder(timeoutProvider2);
        Provider3 parentOptions4 = parent.optionsProvider;
        ListenerSource listenerSource7 = parent.listenerProvider;
        TimeSource timeSource = parent.timeSource;
        Provider3 parentHtml = parent.htmlProvider;
        Provider3 parentLoader = parent.loaderProvider;
        Provider3 flagsProvider2 = parent.flagsProvider;
        Provider3 eventProvider = parent.eventProvider;
        Provider3 firstPartyLoader = Provider3.of(new AdLoaderFactory(serviceContextProvider, parentOptions4,
                adapterBindingProvider, listenerSource7, timeSource, bridgeProvider, callbackHolder, parentHtml,
                parentLoader, flagsProvider2, eventProvider));
        Provider3 serviceListenerProvider = Provider3.of(new PipelineProvider(serviceContextProvider,
                listenerSource7, providerFactory));
        Provider3 adapterProvider = parent.adapterProvider;
        BannerFactory firstPartyBanner = new BannerFactory(selfInstance, serviceContextProvider, adapterProvider,
                firstPartyLoader, providerFactory, serviceListenerProvider, clientFactoryProvider);
        WrappedProvider firstPartyRendererBanner = new WrappedProvider(5, firstPartyBanner);
        ServiceProvider rendererService = new ServiceProvider(instance, 2);
        TaskProvider taskSource = new TaskProvider(context2, 1);
        ContextProvider bannerContext = new ContextProvider(context, 14);
        WrappedProvider roleWrapper = new WrappedProvider(9, parentSelf);
        Provider3 callbackSource = Provider3.of(new CallbackProvider(timeoutProvider2, 1));
        InstanceFactory componentInstance3 = parent.componentInstance;
        // This one object is registered twice, under RecursiveRendererBanner and inside
        // RecursiveRendererSwitcher. The switcher therefore delegates to the same instance as the
        // map entry.
        RendererFactory recursiveRendererBanner = new RendererFactory(componentInstance3, rendererService,
                taskSource, bannerContext, roleWrapper, callbackHolder, configWrapper, callbackSource,
                prefsBridgeProvider, serviceStateProvider);
        AdapterBinding selfAdapter = new AdapterBinding(serviceContextProvider, selfInstance, adapterProvider, 0);
        Provider3 thirdPartyConfigProvider = parent.thirdPartyConfigProvider;
        // Also used twice, as the ThirdPartyRendererBanner entry and as the second half of the
        // switcher.
        QuadProvider thirdPartyRendererBanner = new QuadProvider(signalLoaderProvider, rendererConfigProvider,
                thirdPartyConfigProvider, selfAdapter, 13);
        CombinedProvider recursiveRendererSwitcher = new CombinedProvider(recursiveRendererBanner,
                thirdPartyRendererBanner, 6);
        TaskProvider customTask = new TaskProvider(context2, 0);
        FiveSourceFactory customRenderer = new FiveSourceFactory(serviceContextProvider, selfInstance,
                signalLoaderProvider, rendererConfigProvider, customTask);
        // Six names map to six renderers, matching builder(6). Two entries share
        // recursiveRendererBanner and two share thirdPartyRendererBanner.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(6);
        rendererBuilder.put("RtbRendererBanner", rtbRendererBanner);
        rendererBuilder.put("FirstPartyRendererBanner", firstPartyRendererBanner);
        rendererBuilder.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyRendererBanner);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", recursiveRendererBanner);
        ProviderMap bannerRenderers = rendererBuilder.build();
        this.bannerRenderersProvider = Provider3.of(new WrappedProvider(7, bannerRenderers));
        AppContextProvider appContext8 = parent.appContext;
        Provider3 mainExecutor3 = parent.mainExecutorProvider;
        // Built after bannerRenderersProvider is assigned, since it reads the field through this.
        // sessionFactoryProvider is likewise already set.
        LoaderFactory bannerLoader = new LoaderFactory((Source) appContext8, tierProvider, (Source) mainExecutor3,
                this.bannerRenderersProvider, prefsBridgeProvider, sessionFactoryProvider);
        Provider3 parentMonitor3 = parent.monitorProvider;
        // Takes twelve sources, including bannerLoader, the renderer map, signalSetProvider and
        // the shared tier. adLoaderProvider is its only consumer.
        AdManagerFactory adManager = new AdManagerFactory(appContext8, signalLoaderProvider, prefsBridgeProvider,
                this.signalSetProvider, sessionFactoryProvider, parentMonitor3, this.bannerRenderersProvider,
                mainExecutor3, serviceStateProvider, tierProvider, bannerLoader, clientFactoryProvider);
        ChildProvider clockLocaleChild2 = new ChildProvider(clockLocaleProvider, 19);
        Provider3 boundBridgeScope2 = Provider3.of(new ScopedProvider(boundBridgeProvider, 12));
        // Two single contributions, ChildProvider 19 and the bound bridge scoped 12, matching
        // builder(2, 0).
        GraphBuilder adSignalBuilder = ProviderSet.builder(2, 0);
        adSignalBuilder.addProvider(clockLocaleChild2);
        adSignalBuilder.addProvider(boundBridgeScope2);
        ProviderSet adSignalSet = adSignalBuilder.build();
        Provider3 adSignalProvider = Provider3.of(new SetBackedProvider(adSignalSet, 15));
        // An InstanceFactory built from null. adLoaderProvider receives it in that position in
        // place of a real instance.
        InstanceFactory emptyInstance = InstanceFactory.createNullable(null);
        AppContextProvider appContext9 = parent.appContext;
        ValueProvider networkContextValue = new ValueProvider(appContext9, 21);
        NetworkSource networkSource = parent.networkSource;
        ValueProvider networkValue = new ValueProvider(networkSource, 22);
        ClientSource clientSource = parent.clientSource;
        Provider3 parentRequestQueue = parent.requestQueueProvider;
        Provider3 parentDeviceTier3 = parent.deviceTierProvider;
        Provider3 parentResponseParser = parent.responseParserProvider;
        // networkLoader is used twice. It is combined with the app context value for
        // networkRequest and with serviceContextDerived for networkLoaderProvider.
        LoaderFactory networkLoader = new LoaderFactory(appContext9, clientSource, networkValue, parentRequestQueue,
                parentDeviceTier3, parentResponseParser);
        CombinedProvider networkRequest = new CombinedProvider(networkContextValue, networkLoader, 23);
        DerivedProvider serviceContextDerived = new DerivedProvider(serviceContextProvider, 7);
        CombinedProvider networkLoaderProvider = new CombinedProvider(serviceContextDerived, networkLoader, 21);
        Provider3 mainExecutor4 = parent.mainExecutorProvider;
        LoaderFactory networkAdapter = new LoaderFactory(appContext9, providerFactory, networkLoaderProvider,
                mainExecutor4, threadPoolProvider, tierProvider);
        // Expected size 1 for the single "Network" key; adapterSignals pairs this map with the
        // renderer signal set.
        LinkedHashMap adapterMap = MapUtils.newLinkedHashMapWithExpectedSize(1);
        adapterMap.put("Network", networkAdapter);
        NamedProviderMap adapters = new NamedProviderMap(adapterMap);
        CombinedProvider adapterSignals = new CombinedProvider(adapters, rendererSignalProvider, 22);
        // The final assembly point: eleven sources, all built above. This is why it is the last
        // wired provider before the exposure block.
        adLoaderProvider = Provider3.of(new AdLoaderFactory(rendererFactory, providerFactory, signalLoaderProvider,
                gmsgHandlerProvider, adManager, adSignalProvider, emptyInstance, networkRequest, requestFactory,
                adapterSignals, serviceStateProvider));
        // From here each exposed field reuses a source built above with a new integer or wrapper.
        // The names match those of the parent's fields, such as requestIdProvider and urlProvider.
        requestIdProvider = new ScopedProvider(moduleProvider, 24);
        this.webViewFactory = new StaticProvider(21);
        urlProvider = new ChildProvider(clockLocaleProvider, 15);
        this.responseParserProvider = new ScopedProvider(moduleProvider, 22);
        // Across the constructor, ContextProvider(context, n) is built with every n from 0 to 14,
        // each exactly once.
        deviceTierProvider = new ContextProvider(context, 5);
        this.cacheProvider = new ServiceReader(instance);
        localeInfoProvider = new ContextProvider(context, 10);
        inspectorProvider = new ChildProvider(clockLocaleProvider, 14);
        adSizeProvider = Provider3.of(new ScopedProvider(boundBridgeProvider, 9));
        storageProvider = new ScopedProvider(moduleProvider, 28);
        this.pipelineProvider = new ContextProvider(context, 1);
        this.cookieProvider = new ChildProvider(clockLocaleProvider, 16);
        this.deviceInfoProvider = Provider3.of(new ScopedProvider(boundBridgeProvider, 11));
        backgroundExecutorProvider = new ScopedProvider(moduleProvider, 29);
        resourcesProvider = new ContextProvider(context, 4);
        versionProvider = new StaticProvider(25);
        buildInfoProvider = new StaticProvider(27);
        optionsProvider = new ContextProvider(context, 13);
        this.timeSourceProvider = Provider3.of(new ChildProvider(clockLocaleProvider, 17));
        configSetProvider = Provider3.of(new ChildProvider(userAgentState, 20));
        timerProvider = Provider3.of(new ScopedProvider(boundBridgeProvider, 13));
        this.monitorProvider = Provider3.of(new ScopedProvider(clientStateProvider, 17));
        this.htmlProvider = Provider3.of(new DerivedProvider(flagsStateProvider, 4));
        loaderProvider = Provider3.of(new DerivedProvider(requestBridgeProvider, 9));
        displayProvider = new ContextProvider(context, 9);
        platformProvider = new StaticProvider(23);
        ScopedProvider moduleScope3 = new ScopedProvider(moduleProvider, 27);
        ContextProvider transactionContext = new ContextProvider(context, 12);
        GraphBuilder transactionSetBuilder = ProviderSet.builder(0, 2);
        transactionSetBuilder.addCollectionProvider(moduleScope3);
        transactionSetBuilder.addCollectionProvider(transactionContext);
        ProviderSet transactionSet = transactionSetBuilder.build();
        transactionProvider = Provider3.of(new SetBackedProvider(transactionSet, 14));
        packageProvider = new ContextProvider(context, 0);
        // The only provider built with no arguments, independent of parent and context.
        measurementProvider = new EmptyProvider();
        connectivityProvider = new ContextProvider(context, 3);
        roleProvider = new RoleProvider(parentSelf);
        // Uses a two-source ScopedProvider constructor, pairing the context3 argument with
        // moduleProvider. This is the only use of context3.
        this.clientProvider = new ScopedProvider(context3, moduleProvider);
        networkProvider = new ContextProvider(context, 6);
        // Built from context, whereas the other StaticProvider fields take a bare integer (21, 23,
        // 24, 25, 26, 27).
        requestQueueProvider = new StaticProvider(context);
        this.localeProvider = new ContextReaderProvider(context);
        stateProvider = new ContextProvider(context, 7);
        this.signalProvider = new DerivedProvider(this.listenerProvider, 1);
        packageInfoProvider = new RoleReader(parentSelf);
        ContextProvider permissionContext = new ContextProvider(context, 8);
        // One collection contribution, ContextProvider 8, matching builder(0, 1); it is wrapped as
        // permissionProvider.
        GraphBuilder permissionSetBuilder = ProviderSet.builder(0, 1);
        permissionSetBuilder.addCollectionProvider(permissionContext);
        ProviderSet permissionSet = permissionSetBuilder.build();
        permissionProvider = Provider3.of(new SetBackedProvider(permissionSet, 7));
        // The last two assignments. After them every final field is set, and readers of
        // selfInstance can rely on it.
        sessionProvider = new StaticProvider(26);
        sessionInfoProvider = new StaticProvider(24);
    }
}
