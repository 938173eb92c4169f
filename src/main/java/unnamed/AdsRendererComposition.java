/*
 * Builds a graph of provider, switch and factory objects inside one constructor. Nearly every
 * input is a field read from the passed SignalComponent; the other constructor arguments are
 * wrapped or passed in at fixed points. Intermediate objects live in locals and are grouped two
 * ways: into ProviderSets through builders, and into string- or enum-keyed maps. Many are wrapped
 * with Provider3.cached before being handed on, so one wrapped object can reach several consumers.
 * Statement order is set by data flow: each local or field must exist before the call that takes
 * it. Some results are kept in public final fields, and rootProvider gathers the widest set of
 * them.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Wires the renderer graph on top of the bindings supplied by the parent signal component.
 */
public final class AdsRendererComposition extends ComponentBase {

    /**
     * Points at this same instance. Java runs field initializers before the rest of the
     * constructor body, so the field is already set when the first statement of the constructor
     * runs.
     */
    public final AdsRendererComposition self = this;
    /**
     * Keeps the parent component after construction. Inside the constructor the shadowing
     * parameter of the same name is read directly instead.
     */
    public final SignalComponent signalComponent;
    /**
     * The same multiRoleHolder3 instance is also passed to RoleHolderFactory and to the
     * IndexedWrapper with index 9, so all three refer to one object.
     */
    public final MultiRoleHolder3 roleHolder;
    /**
     * Wraps rendererModule once. This single holder is then passed to more than a dozen factories
     * and switches below, so they all share it rather than each wrapping the module itself.
     */
    public final ModuleHolder moduleHolder;
    public final Provider3 plainProvider;
    public final Provider3 moduleProvider;
    public final Provider3 taskPairProvider;
    public final Provider3 cookieProvider;
    public final Provider3 moduleJoinProvider;
    public final RoleHolderFactory roleHolderFactory;
    /**
     * Holds one eventBus entry (the role-holder wrapper) and one selfReference entry
     * (signalBinding). It is read again inside the constructor by HandlerSwitch 24 and
     * SourceSwitch 28.
     */
    public final ProviderSet handlerSet;
    public final Provider3 locatorProvider;
    public final Provider3 loaderProvider;
    public final Provider3 contextTaskProvider;
    public final Provider3 requestProvider;
    /**
     * The widest aggregate built here. It takes RendererFactory, the bound task provider, both
     * setter maps, AdapterFactory, AdLoaderFactory, the network join and other inputs, so most of
     * the graph above is reachable through it.
     */
    public final Provider3 rootProvider;
    public final LazySwitch lazyBinding24;
    public final ConstantSwitch constantBinding21;
    public final ProviderSwitch providerBinding15;
    public final LazySwitch lazyBinding22;
    public final LocatorSwitch locatorBinding5;
    public final ModuleInstanceFactory moduleInstanceFactory;
    public final LocatorSwitch locatorBinding10;
    public final ProviderSwitch providerBinding14;
    public final Provider3 lazyProvider9;
    public final LazySwitch lazyBinding28;
    public final LocatorSwitch locatorBinding1;
    public final ProviderSwitch providerBinding16;
    public final Provider3 lazyProvider11;
    public final LazySwitch lazyBinding29;
    public final LocatorSwitch locatorBinding4;
    public final ConstantSwitch constantBinding25;
    public final ConstantSwitch constantBinding27;
    public final LocatorSwitch locatorBinding13;
    public final Provider3 cachedProviderBinding17;
    public final Provider3 cachedProviderBinding20;
    public final Provider3 lazyProvider13;
    public final Provider3 lazyProvider17;
    /**
     * Only this field consumes the stateHolder argument. It pairs that holder with the same
     * storePairProvider used by the numbered LazySwitch fields.
     */
    public final LazySwitch stateLazyBinding;
    public final LocatorSwitch locatorBinding6;
    /**
     * Unlike the other ConstantSwitch fields, which take an integer, this one is built from the
     * serviceLocator argument.
     */
    public final ConstantSwitch locatorConstantBinding;
    public final Provider3 derivedProvider4;
    public final Provider3 derivedProvider9;
    public final Provider3 setProvider14;
    public final LocatorSwitch locatorBinding0;
    public final StatelessFactory statelessFactory;
    public final LocatorSwitch locatorBinding3;
    public final LocatorFactory locatorFactory;
    public final LocatorSwitch locatorBinding7;
    public final DerivedSwitch derivedBinding1;
    public final ConstantSwitch constantBinding26;
    public final Provider3 setProvider7;
    public final ConstantSwitch constantBinding23;

    /**
     * signalComponent must be non-null, because its fields are dereferenced from the first
     * statements, and Java throws NullPointerException on a field read through null. Several
     * arguments are used at exactly one place: eventSink in IndexedWrapper 1, stateHolder in
     * stateLazyBinding, requestSource in the request composite, sessionInfo and viewInfo in
     * ofNullable holders.
     */
    public AdsRendererComposition(SignalComponent signalComponent, EventSink eventSink,
            MultiRoleHolder3 multiRoleHolder3, StateHolder stateHolder, ServiceLocator serviceLocator,
            RendererModule rendererModule, RequestSource requestSource, SessionInfo sessionInfo,
            ViewInfo viewInfo) {
        // The this. prefix is required here because the parameter shadows the field of the same
        // name.
        this.signalComponent = signalComponent;
        roleHolder = multiRoleHolder3;
        // Must run before moduleProvider and every later factory that takes moduleHolder. Java's
        // definite-assignment rule rejects reading a final field before it is assigned.
        moduleHolder = new ModuleHolder(rendererModule);
        // Reading this field first throws NullPointerException if signalComponent is null, before
        // any other object is built.
        Provider3 applicationProvider = signalComponent.applicationProvider;
        // Assigned early because RendererFactory, rendererTaskFactory, contextTaskProvider,
        // rendererMultiBinding and networkMultiBinding all take plainProvider later.
        plainProvider = Provider3.cached(new PlainSwitch(applicationProvider, 13));
        moduleProvider = Provider3.cached(new ModuleSwitch(moduleHolder, 2));
        ContextSource contextSource = signalComponent.contextSource;
        Provider3 clockProvider = signalComponent.clockProvider;
        TimeSource timeSource = signalComponent.timeSource;
        // A single shared instance. It reaches both SignalSourceFactory objects, RendererFactory,
        // the webView trio switch and the handler set, so those consumers all see the same binding
        // object.
        SharedBinding signalBinding = SignalBindings.INSTANCE;
        Provider3 uiExecutorProvider = signalComponent.uiExecutorProvider;
        Provider3 deviceTierProvider = signalComponent.deviceTierProvider;
        // Consumed by TaskFactory, signalTrioProvider, RendererFactory, precacheLoaderFactory and
        // both RequestFactory objects. It is also used by RequestComponentFactory and its two
        // switches, and by AdapterFactory, so all of them share one wrapped instance.
        Provider3 signalSourceProvider = Provider3.cached(new SignalSourceFactory(contextSource,
                clockProvider, timeSource, moduleHolder, moduleProvider, signalBinding, uiExecutorProvider,
                deviceTierProvider));
        Provider3 backgroundProvider = signalComponent.backgroundProvider;
        // First link of the background chain: backgroundProvider goes into ModuleTrioSwitch, and
        // that result feeds the PairSwitch on the next statement.
        Provider3 backgroundTrioProvider = Provider3.cached(new ModuleTrioSwitch(backgroundProvider,
                timeSource, moduleHolder));
        // The Dependency cast fixes the compile-time type Java uses to pick the PairSwitch
        // constructor. The resulting backgroundPairProvider feeds ProviderSwitch with 14 to 19 and
        // WrapperSwitch 13, and precacheLoaderFactory takes it directly.
        Provider3 backgroundPairProvider = Provider3.cached(new PairSwitch((Dependency) backgroundProvider,
                backgroundTrioProvider, 1));
        // Left without Provider3.cached and placed straight into the signal set. ProviderSwitch 19
        // is built the same way for the listener binding set further down.
        ProviderSwitch providerBinding18 = new ProviderSwitch(backgroundPairProvider, 18);
        SourceSwitch contextBinding19 = new SourceSwitch(contextSource, 19);
        Provider3 defaultEventProvider = Provider3.cached(DefaultEventFactory.INSTANCE);
        ExecutorSource executorSource = signalComponent.executorSource;
        SharedBinding rendererBinding = RendererBindings.INSTANCE;
        // The local name is kept as written. This one composite is passed to the session pair at
        // the next statement, to the adapter join switch, to the first RequestFactory and to
        // RequestComponentFactory.
        Provider3 RendererImplMembers = Provider3.cached(new CompositeSwitch(contextSource,
                contextBinding19, executorSource, rendererBinding, defaultEventProvider));
        // The only use of sessionInfo. The holder is shared by sessionPairProvider and by
        // InstanceSwitch 3 in the renderer set.
        InstanceHolder wrapper = InstanceHolder.ofNullable(sessionInfo);
        Provider3 sessionPairProvider = Provider3.cached(new InstancePairSwitch(RendererImplMembers, wrapper, 1));
        // sessionPairProvider is wrapped by six LazySwitch objects in all, with 9, 10, 11, 12, 13
        // and 14. Each is a separate cached object built over the same pair.
        Provider3 lazyRendererImplGeneratedInjector = Provider3.cached(new LazySwitch(sessionPairProvider, 14));
        SettingsSource settingsSource = signalComponent.settingsSource;
        Provider3 eventProvider = signalComponent.eventProvider;
        Provider3 inspectorProvider = signalComponent.inspectorProvider;
        Provider3 rendererConfigProvider = Provider3.cached(new RendererConfigFactory(contextSource,
                moduleHolder, executorSource, settingsSource, eventProvider, applicationProvider,
                inspectorProvider));
        Provider3 wrapperProvider10 = Provider3.cached(new WrapperSwitch(rendererConfigProvider, 10));
        Provider3 loggingProvider = signalComponent.loggingProvider;
        Provider3 loggingBindingProvider = Provider3.cached(new SourceSwitch(loggingProvider, 15));
        // signalTrioProvider likewise backs three LazySwitch objects, with 15, 16 and 17, spread
        // over the signal set, the locator set and a field.
        Provider3 signalTrioProvider = Provider3.cached(new TrioSwitch(signalSourceProvider, clockProvider,
                contextSource, 1));
        Provider3 lazyProvider15 = Provider3.cached(new LazySwitch(signalTrioProvider, 15));
        Provider3 storeProvider = signalComponent.storeProvider;
        InstanceHolder componentInstance = signalComponent.componentInstance;
        // storePairProvider is the common source of the LazySwitch objects numbered 22 to 29
        // (except 25), of DerivedSwitch 0 and of stateLazyBinding.
        Provider3 storePairProvider = Provider3.cached(new BiSwitch(storeProvider, componentInstance, 4));
        LazySwitch lazyBinding26 = new LazySwitch(storePairProvider, 26);
        // One of many LocatorSwitch objects over serviceLocator. Here index 11 goes into the
        // eventBus half of the signal set.
        LocatorSwitch signalsStore = new LocatorSwitch(serviceLocator, 11);
        Provider3 inspectorFactoryProvider = Provider3.cached(new InspectorFactory(inspectorProvider,
                moduleHolder, moduleProvider));
        // inspectorFactoryProvider is reused by DerivedSwitch 1, 2 and 3, which land in a field,
        // the signal set and the locator set.
        DerivedSwitch derivedBinding2 = new DerivedSwitch(inspectorFactoryProvider, 2);
        Provider3 versionProvider = signalComponent.versionProvider;
        BiSwitch versionPairBinding = new BiSwitch(contextSource, versionProvider, 6);
        // IndexedWrapper takes its integer first and the wrapped binding second, the opposite
        // order from the switch constructors.
        Provider3 indexedProvider18 = Provider3.cached(new IndexedWrapper(18, versionPairBinding));
        Provider3 taskProvider = signalComponent.taskProvider;
        // The field must be assigned here, before the next statement reads it by the this. name.
        // derivedProvider4 near the end reads it too.
        this.taskPairProvider = Provider3.cached(new BiSwitch(contextSource, taskProvider, 5));
        Provider3 derivedProvider5 = Provider3.cached(new DerivedSwitch(this.taskPairProvider, 5));
        // The builder arguments match the calls that follow: 8 selfReference calls and 2 eventBus
        // calls. The same pattern holds for every ProviderSet.builder in this constructor, so
        // adding or removing an entry goes with changing the matching count.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(8, 2);
        signalSetBuilder.selfReference(providerBinding18);
        signalSetBuilder.selfReference(lazyRendererImplGeneratedInjector);
        signalSetBuilder.selfReference(wrapperProvider10);
        signalSetBuilder.selfReference(loggingBindingProvider);
        signalSetBuilder.selfReference(lazyProvider15);
        signalSetBuilder.eventBus(lazyBinding26);
        signalSetBuilder.eventBus(signalsStore);
        signalSetBuilder.selfReference(derivedBinding2);
        signalSetBuilder.selfReference(indexedProvider18);
        signalSetBuilder.selfReference(derivedProvider5);
        // The built set is reached twice: through SetSwitch 11 into RendererFactory, and through
        // networkJoinBinding into the root factory.
        ProviderSet signalSet = signalSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        SetSwitch signalSetBinding = new SetSwitch(signalSet, 11);
        Provider3 sharedExecutorProvider = signalComponent.sharedExecutorProvider;
        Provider3 configProvider = signalComponent.configProvider;
        // Not wrapped with Provider3.cached. Its only consumer is the root RequestFactory, where
        // it is the first argument.
        RendererFactory ourFactory = new RendererFactory(componentInstance, contextSource, executorSource,
                moduleHolder, signalBinding, plainProvider, signalSourceProvider, sharedExecutorProvider,
                configProvider, signalSetBinding);
        Provider3 signalsAdapterProvider = Provider3.cached(SignalsAdapterFactory.INSTANCE);
        Provider3 rendererAdapterProvider = Provider3.cached(RendererAdapterFactory.INSTANCE);
        int mapSizeHint = ProviderMap.sizeHint;
        // The capacity hint 2 matches the two puts below. A LinkedHashMap keeps insertion order,
        // so SIGNALS iterates before RENDERER.
        LinkedHashMap linkedHashMap = MapSizing.newLinkedHashMap(2);
        linkedHashMap.put(RendererType.SIGNALS, signalsAdapterProvider);
        linkedHashMap.put(RendererType.RENDERER, rendererAdapterProvider);
        ProviderMap arguments2 = new ProviderMap(linkedHashMap);
        JoinSwitch adapterJoinBinding = new JoinSwitch(RendererImplMembers, arguments2, 19);
        Provider3 indexedProvider17 = Provider3.cached(new IndexedWrapper(17, adapterJoinBinding));
        // Two selfReference entries and no eventBus entries, matching builder(2, 0). Both entries
        // are shared INSTANCE objects.
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(2, 0);
        listenerSetBuilder.selfReference(PrimaryListenerFactory.INSTANCE);
        listenerSetBuilder.selfReference(SecondaryListenerFactory.INSTANCE);
        ProviderSet listenerSet = listenerSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        Provider3 taskFactoryProvider = Provider3.cached(new TaskFactory(signalSourceProvider, listenerSet,
                backgroundProvider));
        Provider3 lazyProvider19 = Provider3.cached(new LazySwitch(taskFactoryProvider, 19));
        DerivedSwitch derivedBinding0 = new DerivedSwitch(storePairProvider, 0);
        Provider3 emptyStateProvider = Provider3.cached(EmptyStateFactory.INSTANCE);
        SourceSwitch contextBinding23 = new SourceSwitch(contextSource, 23);
        Provider3 parametersProvider = signalComponent.parametersProvider;
        // First of a three-step join chain: context 23 is joined with parameters (24), then
        // settings (26), then the empty state (27). The result is wrapped as IndexedWrapper 19.
        // parametersJoinBinding is also reused by the ad loader composite.
        JoinSwitch parametersJoinBinding = new JoinSwitch(contextBinding23, parametersProvider, 24);
        JoinSwitch settingsJoinBinding = new JoinSwitch(parametersJoinBinding, settingsSource, 26);
        JoinSwitch stateJoinBinding = new JoinSwitch(emptyStateProvider, settingsJoinBinding, 27);
        Provider3 indexedProvider19 = Provider3.cached(new IndexedWrapper(19, stateJoinBinding));
        // Counts (2, 2) match two eventBus calls (indexedProvider17, derivedBinding0) and two
        // selfReference calls (lazyProvider19, indexedProvider19). Here the two kinds alternate.
        ProviderSetBuilder taskSetBuilder = ProviderSet.builder(2, 2);
        taskSetBuilder.eventBus(indexedProvider17);
        taskSetBuilder.selfReference(lazyProvider19);
        taskSetBuilder.eventBus(derivedBinding0);
        taskSetBuilder.selfReference(indexedProvider19);
        ProviderSet taskSet = taskSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        SetSwitch taskSetBinding = new SetSwitch(taskSet, 24);
        // boundTaskProvider is shared by combinedTaskProvider, AdLoaderFactory, both
        // RendererSwitch 13 objects, AdapterFactory and the root factory.
        Provider3 boundTaskProvider = Provider3.cached(new BoundSwitch(sharedExecutorProvider, taskSetBinding));
        MeasurementSource measurementSource = signalComponent.measurementSource;
        SourceSwitch measurementBinding = new SourceSwitch(measurementSource, 9);
        SourceSwitch inspectorServerBinding = new SourceSwitch(inspectorProvider, 4);
        SourceSwitch deviceTierBinding = new SourceSwitch(deviceTierProvider, 7);
        // Capacity 3 matches three puts. Keys are compared as exact strings, so casing such as
        // SetDeviceTier must stay exactly as written for lookups to match.
        LinkedHashMap setterMap = MapSizing.newLinkedHashMap(3);
        setterMap.put("setAppMeasurementNPA", measurementBinding);
        setterMap.put("setInspectorServerData", inspectorServerBinding);
        setterMap.put("SetDeviceTier", deviceTierBinding);
        ProviderMap setterProviders = new ProviderMap(setterMap);
        // The field must be set here. From here on the code reads it by its bare name in about ten
        // constructor calls, and Java rejects reads of an unassigned final field.
        this.cookieProvider = Provider3.cached(new JoinSwitch(rendererModule, contextSource, 9));
        ProviderSwitch setCookie = new ProviderSwitch(this.cookieProvider, 4);
        Provider3 browserProvider = signalComponent.browserProvider;
        SourceSwitch renderInBrowserBinding = new SourceSwitch(browserProvider, 8);
        // Of the eleven settings entries, only this one is wrapped with Provider3.cached. The
        // others are passed as plain switches, a Dependency or an IndexedWrapper.
        Provider3 contentUrlOptOutProvider = Provider3.cached(new SourceSwitch(settingsSource, 1));
        SourceSwitch contentVerticalOptOutBinding = new SourceSwitch(settingsSource, 2);
        SourceSwitch consentConfigBinding = new SourceSwitch(contextSource, 5);
        SourceSwitch inspectorGestureBinding = new SourceSwitch(inspectorProvider, 3);
        SourceSwitch testModeBinding = new SourceSwitch(inspectorProvider, 11);
        // Unlike its neighbours, this entry is a Dependency from LazyHolder.wrap over a shared
        // factory instance rather than a switch over a source.
        Dependency privacyConsentDependency = LazyHolder.wrap(ConsentSettingFactory.INSTANCE);
        SourceSwitch topicsBinding = new SourceSwitch(contextSource, 25);
        IndexedWrapper topicsWrapper = new IndexedWrapper(0, topicsBinding);
        SourceSwitch inflightLimitBinding = new SourceSwitch(settingsSource, 10);
        SourceSwitch queueCapacityBinding = new SourceSwitch(settingsSource, 6);
        // Capacity 11 equals the eleven put calls below.
        ProviderMapBuilder settingsMapBuilder = new ProviderMapBuilder(11);
        settingsMapBuilder.put("setCookie", setCookie);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowserBinding);
        settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutBinding);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigBinding);
        settingsMapBuilder.put("setInspectorGesture", inspectorGestureBinding);
        settingsMapBuilder.put("setTestMode", testModeBinding);
        settingsMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsentDependency);
        settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsWrapper);
        settingsMapBuilder.put("setZenithTotalInflightAdLimit", inflightLimitBinding);
        settingsMapBuilder.put("setZenithDefaultQueueCapacity", queueCapacityBinding);
        ProviderMap settingProviders = settingsMapBuilder.build();
        // Joins the 3-entry setter map with the 11-entry settings map, 14 keys in all. No key
        // appears in both maps.
        JoinSwitch settersJoinBinding = new JoinSwitch(setterProviders, settingProviders, 1);
        Provider3 packageProvider = signalComponent.packageProvider;
        Provider3 versionInfoProvider = signalComponent.versionInfoProvider;
        TripleSwitch packageTripleBinding = new TripleSwitch(packageProvider, versionInfoProvider, taskProvider, 0);
        // Assigned before the next statement reads it. The same field later feeds the recursive
        // renderer switch, AdapterFactory and the root factory.
        this.moduleJoinProvider = Provider3.cached(new JoinSwitch(rendererModule, moduleProvider, 8));
        // requestCompositeProvider is reused by the recursive renderer switch,
        // rendererLocatorProvider, rendererMultiBinding and AdapterFactory. The loader provider
        // field takes it as well.
        Provider3 requestCompositeProvider = Provider3.cached(new CompositeSwitch(requestSource,
                backgroundProvider, packageTripleBinding, this.moduleJoinProvider, configProvider));
        // timePairProvider feeds DerivedSwitch 12 in the locator set and is also passed directly
        // into precacheLoaderFactory.
        Provider3 timePairProvider = Provider3.cached(new BiSwitch(contextSource, timeSource, 11));
        DerivedSwitch derivedBinding12 = new DerivedSwitch(timePairProvider, 12);
        Provider3 lazyProvider10 = Provider3.cached(new LazySwitch(sessionPairProvider, 10));
        Provider3 lazyProvider16 = Provider3.cached(new LazySwitch(signalTrioProvider, 16));
        LazySwitch lazyBinding23 = new LazySwitch(storePairProvider, 23);
        LocatorSwitch locatorBinding2 = new LocatorSwitch(serviceLocator, 2);
        DerivedSwitch derivedBinding3 = new DerivedSwitch(inspectorFactoryProvider, 3);
        // cookieProvider is read by its bare field name here, which compiles only because the
        // field was assigned earlier in the constructor.
        Provider3 combinedTaskProvider = Provider3.cached(new CombinedSwitch(boundTaskProvider,
                cookieProvider, 11));
        Provider3 adLoaderProvider = signalComponent.adLoaderProvider;
        Provider3 cacheProvider = signalComponent.cacheProvider;
        ContextualFactory adLoaderContextFactory = new ContextualFactory(adLoaderProvider, moduleHolder,
                contextSource, cacheProvider);
        JoinSwitch adLoaderJoinBinding = new JoinSwitch(adLoaderContextFactory, sharedExecutorProvider, 29);
        PlainSwitch contextPlainBinding6 = new PlainSwitch(contextSource, 6);
        // From here on, most renderer-set entries follow one shape: an inner switch wrapped by
        // BoundSwitch together with sharedExecutorProvider and a distinct integer.
        BoundSwitch boundBinding9 = new BoundSwitch(contextPlainBinding6, sharedExecutorProvider, 9);
        Provider3 trackerProvider = signalComponent.trackerProvider;
        Provider3 reporterProvider = signalComponent.reporterProvider;
        TripleSwitch trackerTripleBinding = new TripleSwitch(trackerProvider, eventProvider, reporterProvider,
                1);
        BoundSwitch boundBinding0 = new BoundSwitch(trackerTripleBinding, sharedExecutorProvider, 0);
        PlainSwitch contextPlainBinding2 = new PlainSwitch(contextSource, 2);
        BoundSwitch boundBinding4 = new BoundSwitch(contextPlainBinding2, sharedExecutorProvider, 4);
        ListenerSource listenerSource = signalComponent.listenerSource;
        Provider3 listenerConfigProvider = signalComponent.listenerConfigProvider;
        Provider3 adapterRegistryProvider = signalComponent.adapterRegistryProvider;
        TripleSwitch listenerTripleBinding = new TripleSwitch(listenerSource, listenerConfigProvider,
                adapterRegistryProvider, 5);
        ReporterSource reporterSource = signalComponent.reporterSource;
        Provider3 reporterConfigProvider = signalComponent.reporterConfigProvider;
        // One of six QuadSwitch objects with the same shape: source, config,
        // adapterRegistryProvider, sharedExecutorProvider. Their integers run 0 to 5 with each
        // used once: monitor 0, cache 1, reporter 2, queue 3, tracker 4, logger 5.
        QuadSwitch reporterQuadBinding = new QuadSwitch(reporterSource, reporterConfigProvider,
                adapterRegistryProvider, sharedExecutorProvider, 2);
        TrackerSource trackerSource = signalComponent.trackerSource;
        Provider3 trackerConfigProvider = signalComponent.trackerConfigProvider;
        QuadSwitch trackerQuadBinding = new QuadSwitch(trackerSource, trackerConfigProvider,
                adapterRegistryProvider, sharedExecutorProvider, 4);
        BiSwitch adLoaderPairBinding = new BiSwitch(adLoaderProvider, sharedExecutorProvider, 8);
        LoggerSource loggerSource = signalComponent.loggerSource;
        Provider3 loggerConfigProvider = signalComponent.loggerConfigProvider;
        QuadSwitch loggerQuadBinding = new QuadSwitch(loggerSource, loggerConfigProvider,
                adapterRegistryProvider, sharedExecutorProvider, 5);
        Provider3 monitorProvider = signalComponent.monitorProvider;
        BiSwitch monitorPairBinding = new BiSwitch(monitorProvider, sharedExecutorProvider, 7);
        Provider3 registryProvider = signalComponent.registryProvider;
        TripleSwitch registryTripleBinding = new TripleSwitch(registryProvider, adapterRegistryProvider,
                sharedExecutorProvider, 4);
        Provider3 cacheConfigProvider = signalComponent.cacheConfigProvider;
        PlainSwitch cacheConfigPlainBinding = new PlainSwitch(cacheConfigProvider, 7);
        BoundSwitch boundBinding10 = new BoundSwitch(cacheConfigPlainBinding, sharedExecutorProvider, 10);
        BiSwitch versionContextBinding = new BiSwitch(versionProvider, contextSource, 9);
        BoundSwitch boundBinding12 = new BoundSwitch(versionContextBinding, sharedExecutorProvider, 12);
        PlainSwitch executorPlainBinding1 = new PlainSwitch(sharedExecutorProvider, 1);
        PlainSwitch browserPlainBinding = new PlainSwitch(browserProvider, 5);
        BoundSwitch boundBinding8 = new BoundSwitch(browserPlainBinding, sharedExecutorProvider, 8);
        MonitorSource monitorSource = signalComponent.monitorSource;
        Provider3 monitorConfigProvider = signalComponent.monitorConfigProvider;
        QuadSwitch monitorQuadBinding = new QuadSwitch(monitorSource, monitorConfigProvider,
                adapterRegistryProvider, sharedExecutorProvider, 0);
        PlainSwitch contextPlainBinding8 = new PlainSwitch(contextSource, 8);
        BoundSwitch boundBinding13 = new BoundSwitch(contextPlainBinding8, sharedExecutorProvider, 13);
        InstanceHolder viewInstance = InstanceHolder.ofNullable(viewInfo);
        InstanceSwitch viewInstanceBinding = new InstanceSwitch(viewInstance, 2);
        BoundSwitch boundBinding2 = new BoundSwitch(viewInstanceBinding, sharedExecutorProvider, 2);
        Provider3 webViewProvider = signalComponent.webViewProvider;
        ModuleTrioSwitch webViewTrioBinding = new ModuleTrioSwitch(webViewProvider, moduleHolder, signalBinding,
                2);
        BoundSwitch boundBinding3 = new BoundSwitch(webViewTrioBinding, sharedExecutorProvider, 3);
        PlainSwitch executorPlainBinding0 = new PlainSwitch(sharedExecutorProvider, 0);
        PlainSwitch inspectorPlainBinding = new PlainSwitch(inspectorProvider, 4);
        BoundSwitch boundBinding7 = new BoundSwitch(inspectorPlainBinding, sharedExecutorProvider, 7);
        ModuleSwitch moduleBinding4 = new ModuleSwitch(moduleHolder, 4);
        BoundSwitch boundBinding6 = new BoundSwitch(moduleBinding4, sharedExecutorProvider, 6);
        Provider3 viewConfigProvider = signalComponent.viewConfigProvider;
        ModulePairSwitch viewConfigBinding = new ModulePairSwitch(moduleHolder, viewConfigProvider, 1);
        JoinSwitch viewConfigJoinBinding = new JoinSwitch(viewConfigBinding, sharedExecutorProvider, 28);
        RegistrySource registrySource = signalComponent.registrySource;
        Provider3 registryConfigProvider = signalComponent.registryConfigProvider;
        TripleSwitch registrySourceTripleBinding = new TripleSwitch(registrySource, registryConfigProvider,
                adapterRegistryProvider, 3);
        ModuleTrioSwitch executorTrioBinding = new ModuleTrioSwitch(contextSource, moduleHolder, executorSource,
                4);
        BoundSwitch boundBinding11 = new BoundSwitch(executorTrioBinding, sharedExecutorProvider, 11);
        CacheSource cacheSource = signalComponent.cacheSource;
        Provider3 cacheSettingsProvider = signalComponent.cacheSettingsProvider;
        QuadSwitch cacheQuadBinding = new QuadSwitch(cacheSource, cacheSettingsProvider,
                adapterRegistryProvider, sharedExecutorProvider, 1);
        PlainSwitch contextPlainBinding3 = new PlainSwitch(contextSource, 3);
        // This BoundSwitch takes contextSource as its second argument where the others take
        // sharedExecutorProvider. It is added as an eventBus entry of the renderer set.
        BoundSwitch contextBoundBinding5 = new BoundSwitch(contextPlainBinding3, contextSource, 5);
        QueueSource queueSource = signalComponent.queueSource;
        Provider3 queueConfigProvider = signalComponent.queueConfigProvider;
        QuadSwitch queueQuadBinding = new QuadSwitch(queueSource, queueConfigProvider,
                adapterRegistryProvider, sharedExecutorProvider, 3);
        SourceSwitch contextBinding29 = new SourceSwitch(contextSource, 29);
        BoundSwitch boundBinding1 = new BoundSwitch(contextBinding29, sharedExecutorProvider, 1);
        Provider3 handlerProvider = signalComponent.handlerProvider;
        // This ModuleTrioSwitch gets no trailing integer, unlike the other ModuleTrioSwitch calls
        // in this constructor.
        ModuleTrioSwitch handlerTrioBinding = new ModuleTrioSwitch(moduleHolder, handlerProvider, settingsSource);
        IndexedWrapper eventSinkWrapper = new IndexedWrapper(1, eventSink);
        // Assigned before IndexedWrapper 10 on the next statement and rendererRegistryProvider
        // further down read it.
        roleHolderFactory = new RoleHolderFactory(multiRoleHolder3);
        IndexedWrapper roleHolderWrapper = new IndexedWrapper(10, roleHolderFactory);
        // Counts (1, 1) match the single eventBus call and the single selfReference call that
        // follow.
        ProviderSetBuilder handlerSetBuilder = ProviderSet.builder(1, 1);
        handlerSetBuilder.eventBus(roleHolderWrapper);
        handlerSetBuilder.selfReference(signalBinding);
        handlerSet = handlerSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        // Combines the indexed event sink, the cookie provider and the handler set just built.
        // That is why handlerSet must be complete before this statement.
        HandlerSwitch handlerBinding24 = new HandlerSwitch(eventSinkWrapper, cookieProvider, handlerSet, 24);
        WrapperSwitch backgroundWrapperBinding = new WrapperSwitch(backgroundPairProvider, 13);
        Provider3 networkProvider = signalComponent.networkProvider;
        Provider3 precacheProvider = signalComponent.precacheProvider;
        Provider3 fileProvider = signalComponent.fileProvider;
        // Not wrapped with Provider3.cached and added straight into the renderer set. It takes
        // backgroundPairProvider both raw and through WrapperSwitch 13.
        LoaderFactory precacheLoaderFactory = new LoaderFactory(contextSource, backgroundWrapperBinding,
                networkProvider, backgroundPairProvider, timePairProvider, moduleHolder, signalSourceProvider,
                precacheProvider, fileProvider);
        ModuleTrioSwitch fileTrioBinding = new ModuleTrioSwitch(backgroundProvider, moduleHolder, fileProvider, 1);
        SourceSwitch handlerSetBinding = new SourceSwitch(handlerSet, 28);
        ModuleMethodSwitch moduleMethodBinding0 = new ModuleMethodSwitch(rendererModule, 0);
        IndexedWrapper moduleMethodWrapper = new IndexedWrapper(20, moduleMethodBinding0);
        InstanceSwitch sessionInstanceBinding = new InstanceSwitch(wrapper, 3);
        ModulePairSwitch timeModuleBinding = new ModulePairSwitch(moduleHolder, timeSource, 2);
        Provider3 uiContextualProvider = Provider3.cached(new ContextualFactory(uiExecutorProvider,
                contextSource, moduleHolder, fileProvider));
        PairSwitch uiPairBinding = new PairSwitch(uiContextualProvider, (Dependency) sharedExecutorProvider, 12);
        Provider3 trackerBindingProvider = Provider3.cached(new SourceSwitch(trackerProvider, 26));
        Provider3 consentProvider = signalComponent.consentProvider;
        Provider3 sessionProvider = signalComponent.sessionProvider;
        // A second SignalSourceFactory, separate from signalSourceProvider, with its own argument
        // list built around consent, cookie and tracker inputs. It is added raw to the renderer
        // set.
        SignalSourceFactory consentSignalFactory = new SignalSourceFactory(sharedExecutorProvider, signalBinding,
                consentProvider, cookieProvider, moduleHolder, trackerBindingProvider, trackerProvider,
                sessionProvider);
        DerivedSwitch derivedBinding10 = new DerivedSwitch(moduleProvider, 10);
        TripleSwitch cacheTripleBinding = new TripleSwitch(contextSource, cacheProvider, sharedExecutorProvider, 2);
        MultiSwitch settingsMultiBinding = new MultiSwitch(settingsSource, contextSource, sharedExecutorProvider,
                topicsBinding, moduleHolder, executorSource);
        // 43 add calls follow: 41 selfReference and 2 eventBus (executorPlainBinding0 and
        // contextBoundBinding5), matching builder(41, 2).
        ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(41, 2);
        rendererSetBuilder.selfReference(adLoaderJoinBinding);
        rendererSetBuilder.selfReference(boundBinding9);
        rendererSetBuilder.selfReference(boundBinding0);
        rendererSetBuilder.selfReference(boundBinding4);
        rendererSetBuilder.selfReference(listenerTripleBinding);
        rendererSetBuilder.selfReference(reporterQuadBinding);
        rendererSetBuilder.selfReference(trackerQuadBinding);
        rendererSetBuilder.selfReference(adLoaderPairBinding);
        rendererSetBuilder.selfReference(loggerQuadBinding);
        rendererSetBuilder.selfReference(monitorPairBinding);
        rendererSetBuilder.selfReference(registryTripleBinding);
        rendererSetBuilder.selfReference(boundBinding10);
        rendererSetBuilder.selfReference(boundBinding12);
        rendererSetBuilder.selfReference(executorPlainBinding1);
        rendererSetBuilder.selfReference(boundBinding8);
        rendererSetBuilder.selfReference(monitorQuadBinding);
        rendererSetBuilder.selfReference(boundBinding13);
        rendererSetBuilder.selfReference(boundBinding2);
        rendererSetBuilder.selfReference(boundBinding3);
        rendererSetBuilder.eventBus(executorPlainBinding0);
        rendererSetBuilder.selfReference(boundBinding7);
        rendererSetBuilder.selfReference(boundBinding6);
        rendererSetBuilder.selfReference(viewConfigJoinBinding);
        rendererSetBuilder.selfReference(registrySourceTripleBinding);
        rendererSetBuilder.selfReference(boundBinding11);
        rendererSetBuilder.selfReference(cacheQuadBinding);
        rendererSetBuilder.eventBus(contextBoundBinding5);
        rendererSetBuilder.selfReference(queueQuadBinding);
        rendererSetBuilder.selfReference(boundBinding1);
        rendererSetBuilder.selfReference(handlerTrioBinding);
        rendererSetBuilder.selfReference(handlerBinding24);
        rendererSetBuilder.selfReference(precacheLoaderFactory);
        rendererSetBuilder.selfReference(fileTrioBinding);
        rendererSetBuilder.selfReference(handlerSetBinding);
        rendererSetBuilder.selfReference(moduleMethodWrapper);
        rendererSetBuilder.selfReference(sessionInstanceBinding);
        rendererSetBuilder.selfReference(timeModuleBinding);
        rendererSetBuilder.selfReference(uiPairBinding);
        // Added directly from the parent component without any wrapping here.
        rendererSetBuilder.selfReference(signalComponent.rendererEntryProvider);
        rendererSetBuilder.selfReference(consentSignalFactory);
        rendererSetBuilder.selfReference(derivedBinding10);
        rendererSetBuilder.selfReference(cacheTripleBinding);
        rendererSetBuilder.selfReference(settingsMultiBinding);
        ProviderSet rendererSet = rendererSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        // Consumes the whole renderer set. It reaches the rest of the graph only through
        // AdLoaderFactory.
        TaskFactory rendererTaskFactory = new TaskFactory(contextSource, rendererSet, plainProvider);
        // precacheRendererProvider is shared by ProviderSwitch 21 here and by the cached
        // ProviderSwitch 20 field.
        Provider3 precacheRendererProvider = Provider3.cached(new RendererSwitch(backgroundProvider,
                precacheProvider, moduleHolder, moduleProvider, 4));
        Provider3 precacheBindingProvider = Provider3.cached(new ProviderSwitch(precacheRendererProvider, 21));
        // Counts (0, 1) match the single eventBus call.
        ProviderSetBuilder precacheSetBuilder = ProviderSet.builder(0, 1);
        precacheSetBuilder.eventBus(precacheBindingProvider);
        ProviderSet precacheSet = precacheSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        Provider3 precacheSetProvider = Provider3.cached(new SetSwitch(precacheSet, 16));
        Provider3 windowProvider = signalComponent.windowProvider;
        // The same AdLoaderFactory instance goes both into the ad loader composite and, as the
        // ninth argument, into the root factory.
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(boundTaskProvider, executorSource, windowProvider,
                contextBinding19, handlerProvider, combinedTaskProvider, settingsSource, defaultEventProvider,
                rendererTaskFactory, moduleHolder, precacheSetProvider);
        CompositeSwitch adLoaderComposite = new CompositeSwitch(contextSource, adLoaderFactory, emptyStateProvider,
                parametersJoinBinding, settingsSource);
        Provider3 adLoaderJoinProvider = Provider3.cached(new JoinSwitch(adLoaderComposite, settingsSource, 25));
        // adLoaderJoinProvider also backs the derivedProvider9 field. DerivedSwitch 8 here goes
        // into the locator set.
        Provider3 derivedProvider8 = Provider3.cached(new DerivedSwitch(adLoaderJoinProvider, 8));
        // Five selfReference calls and two eventBus calls follow, matching builder(5, 2).
        ProviderSetBuilder locatorSetBuilder = ProviderSet.builder(5, 2);
        locatorSetBuilder.selfReference(derivedBinding12);
        locatorSetBuilder.selfReference(lazyProvider10);
        locatorSetBuilder.selfReference(lazyProvider16);
        locatorSetBuilder.eventBus(lazyBinding23);
        locatorSetBuilder.eventBus(locatorBinding2);
        locatorSetBuilder.selfReference(derivedBinding3);
        locatorSetBuilder.selfReference(derivedProvider8);
        ProviderSet locatorSet = locatorSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        // Assigned before AdapterFactory reads it.
        locatorProvider = Provider3.cached(new JoinSwitch(serviceLocator, locatorSet, 10));
        ModuleMethodSwitch moduleMethodBinding1 = new ModuleMethodSwitch(rendererModule, 1);
        Provider3 executorFactoryProvider = Provider3.cached(ExecutorFactory.INSTANCE);
        // Assigned before rendererMultiBinding and AdapterFactory read it by bare name. Unlike
        // precacheLoaderFactory, this LoaderFactory is cached.
        this.loaderProvider = Provider3.cached(new LoaderFactory(requestCompositeProvider, executorSource,
                backgroundWrapperBinding, networkProvider, contextSource, moduleMethodBinding1,
                executorFactoryProvider, backgroundProvider, uiExecutorProvider));
        // One wrapper over the role holder, shared by the recursive renderer switch and
        // rendererLocatorProvider.
        IndexedWrapper roleHolderIndexedWrapper = new IndexedWrapper(9, multiRoleHolder3);
        ModuleMethodSwitch moduleMethodBinding2 = new ModuleMethodSwitch(rendererModule, 2);
        LocatorSwitch locatorBinding14 = new LocatorSwitch(serviceLocator, 14);
        MultiSwitch recursiveRendererBinding = new MultiSwitch(componentInstance, roleHolderIndexedWrapper,
                moduleMethodBinding2, locatorBinding14, requestCompositeProvider, moduleJoinProvider, 7);
        // One putFactory call, matching builder(1).
        ProviderMapBuilder recursiveMapBuilder = ProviderMap.builder(1);
        recursiveMapBuilder.putFactory("RecursiveRendererNative", recursiveRendererBinding);
        ProviderMap recursiveRenderers = recursiveMapBuilder.build();
        // Hands out this composition before the constructor ends. Fields from lazyBinding24 onward
        // are still unassigned at this point and are set before the constructor returns.
        InstanceHolder selfInstance = InstanceHolder.of(this);
        Provider3 gestureProvider = signalComponent.gestureProvider;
        ComponentTripleSwitch gestureBinding = new ComponentTripleSwitch(cookieProvider, selfInstance,
                gestureProvider, 2);
        Provider3 thirdPartyProvider = signalComponent.thirdPartyProvider;
        Provider3 thirdPartyConfigProvider = signalComponent.thirdPartyConfigProvider;
        // Both RendererSwitch 13 objects share boundTaskProvider and thirdPartyProvider. They
        // differ only in the third and fourth arguments: config plus gesture here, tracker pair
        // plus executor binding in the next one.
        RendererSwitch thirdPartyRendererBinding = new RendererSwitch(boundTaskProvider, thirdPartyProvider,
                thirdPartyConfigProvider, gestureBinding, 13);
        PairSwitch trackerPairBinding = new PairSwitch(trackerBindingProvider, (Dependency) trackerProvider, 11);
        ComponentTripleSwitch executorComponentBinding = new ComponentTripleSwitch(cookieProvider, selfInstance,
                executorSource, 3);
        RendererSwitch rtbRendererBinding = new RendererSwitch(boundTaskProvider, thirdPartyProvider,
                trackerPairBinding, executorComponentBinding, 13);
        // Two putFactory calls, matching builder(2). The keys differ from the recursive and
        // first-party keys, so the three maps hold four distinct names.
        ProviderMapBuilder nativeMapBuilder = ProviderMap.builder(2);
        nativeMapBuilder.putFactory("ThirdPartyRenderer", thirdPartyRendererBinding);
        nativeMapBuilder.putFactory("RtbRendererNative", rtbRendererBinding);
        ProviderMap nativeRenderers = nativeMapBuilder.build();
        Dependency contextDependency = LazyHolder.wrap(new SourceSwitch(contextSource, 0));
        // backgroundDependency is built from the lazily wrapped context switch, and its only
        // consumer is RequestComponentFactory.
        Dependency backgroundDependency = LazyHolder.wrap(new BiSwitch(contextDependency, backgroundProvider, 3));
        // Assigned before requestProvider reads it.
        contextTaskProvider = Provider3.cached(new TrioSwitch(contextSource, sharedExecutorProvider,
                plainProvider));
        ConfigSource configSource = signalComponent.configSource;
        SourceSwitch configBinding = new SourceSwitch(configSource, 17);
        StorageSource storageSource = signalComponent.storageSource;
        Provider3 timeoutProvider = signalComponent.timeoutProvider;
        Provider3 retryProvider = signalComponent.retryProvider;
        Provider3 queueProvider = signalComponent.queueProvider;
        // Must precede requestBuilderProvider and RequestComponentFactory, both of which take it.
        requestProvider = Provider3.cached(new RequestFactory(cookieProvider, uiExecutorProvider,
                contextTaskProvider, executorSource, storageSource, RendererImplMembers, configBinding,
                timeoutProvider, retryProvider, taskProvider, queueProvider));
        Provider3 clockFactoryProvider = Provider3.cached(ClockFactory.INSTANCE);
        Provider3 limitProvider = signalComponent.limitProvider;
        Dependency flagDependency = signalComponent.flagDependency;
        Provider3 requestBuilderProvider = Provider3.cached(new RequestFactory(moduleHolder, gestureProvider,
                requestProvider, cookieProvider, taskProvider, configProvider, limitProvider,
                clockFactoryProvider, signalSourceProvider, cacheConfigProvider, flagDependency));
        // RequestComponentFactory is built once and used three times: as the request join switch's
        // first input, as the handler switch's first input, and, through that join switch, as the
        // handler switch's second input.
        RequestComponentFactory requestComponentFactory = new RequestComponentFactory(cookieProvider,
                backgroundDependency, uiExecutorProvider, executorSource, storageSource, RendererImplMembers,
                moduleHolder, requestBuilderProvider, requestProvider, sharedExecutorProvider, taskProvider,
                configProvider, limitProvider, clockFactoryProvider, timeoutProvider, retryProvider,
                signalSourceProvider, cacheConfigProvider, flagDependency);
        JoinSwitch requestJoinBinding = new JoinSwitch(requestComponentFactory, signalSourceProvider, 15);
        HandlerSwitch requestHandlerBinding = new HandlerSwitch(requestComponentFactory, requestJoinBinding,
                signalSourceProvider, 8);
        Provider3 stateProvider = signalComponent.stateProvider;
        // Receives selfInstance, so this factory also holds a reference to the composition that is
        // still being built.
        RendererConfigFactory firstPartyRendererFactory = new RendererConfigFactory(selfInstance,
                requestHandlerBinding, stateProvider, clockFactoryProvider, signalSourceProvider, executorSource,
                cookieProvider);
        ProviderMapBuilder firstPartyMapBuilder = ProviderMap.builder(1);
        firstPartyMapBuilder.putFactory("FirstPartyRenderer", firstPartyRendererFactory);
        ProviderMap firstPartyRenderers = firstPartyMapBuilder.build();
        Provider3 rendererLocatorProvider = Provider3.cached(new MultiSwitch(componentInstance,
                moduleMethodBinding2, locatorBinding14, roleHolderIndexedWrapper, configSource,
                requestCompositeProvider));
        // Combines the recursive, native and first-party maps, 1 + 2 + 1 = 4 named factories, with
        // the locator-backed provider and roleHolderFactory.
        Provider3 rendererRegistryProvider = Provider3.cached(new CompositeSwitch(recursiveRenderers,
                nativeRenderers, firstPartyRenderers, rendererLocatorProvider, roleHolderFactory, 4));
        MultiSwitch rendererMultiBinding = new MultiSwitch((Dependency) contextSource, plainProvider,
                (Dependency) sharedExecutorProvider, rendererRegistryProvider, requestCompositeProvider,
                loaderProvider);
        // Takes twelve inputs, including both field providers locatorProvider and loaderProvider.
        // That is why those fields are assigned first.
        AdapterFactory adapterFactory = new AdapterFactory(contextSource, boundTaskProvider,
                requestCompositeProvider, locatorProvider, loaderProvider, configProvider,
                rendererRegistryProvider, sharedExecutorProvider, moduleJoinProvider, plainProvider,
                rendererMultiBinding, signalSourceProvider);
        ProviderSwitch providerBinding19 = new ProviderSwitch(backgroundPairProvider, 19);
        Provider3 lazyProvider12 = Provider3.cached(new LazySwitch(sessionPairProvider, 12));
        // Two selfReference entries, no eventBus entries, matching builder(2, 0).
        ProviderSetBuilder listenerBindingSetBuilder = ProviderSet.builder(2, 0);
        listenerBindingSetBuilder.selfReference(providerBinding19);
        listenerBindingSetBuilder.selfReference(lazyProvider12);
        ProviderSet listenerBindingSet = listenerBindingSetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        Provider3 listenerSetProvider = Provider3.cached(new SetSwitch(listenerBindingSet, 15));
        // Built from a literal null and passed as the seventh argument of the root RequestFactory.
        InstanceHolder emptyInstance = InstanceHolder.ofNullable(null);
        SourceSwitch contextBinding21 = new SourceSwitch(contextSource, 21);
        NetworkSource networkSource = signalComponent.networkSource;
        SourceSwitch networkBinding = new SourceSwitch(networkSource, 22);
        ConnectivitySource connectivitySource = signalComponent.connectivitySource;
        Provider3 connectivityConfigProvider = signalComponent.connectivityConfigProvider;
        Provider3 connectivityStateProvider = signalComponent.connectivityStateProvider;
        // One connectivity switch feeds two joins: with context binding 21 and with DerivedSwitch
        // 7 over the cookie provider.
        MultiSwitch connectivityMultiBinding = new MultiSwitch(contextSource, connectivitySource, networkBinding,
                connectivityConfigProvider, applicationProvider, connectivityStateProvider);
        JoinSwitch connectivityJoinBinding = new JoinSwitch(contextBinding21, connectivityMultiBinding, 23);
        DerivedSwitch derivedBinding7 = new DerivedSwitch(cookieProvider, 7);
        JoinSwitch derivedConnectivityBinding = new JoinSwitch(derivedBinding7, connectivityMultiBinding, 21);
        MultiSwitch networkMultiBinding = new MultiSwitch(contextSource, moduleHolder, derivedConnectivityBinding,
                sharedExecutorProvider, emptyStateProvider, plainProvider);
        // A one-entry map keyed "Network", wrapped in NamedProviderMap rather than ProviderMap as
        // the other string maps are.
        LinkedHashMap networkMap = MapSizing.newLinkedHashMap(1);
        networkMap.put("Network", networkMultiBinding);
        NamedProviderMap networkProviders = new NamedProviderMap(networkMap);
        // Reuses signalSetBinding, so the signal set reaches the root factory both here and
        // through RendererFactory.
        JoinSwitch networkJoinBinding = new JoinSwitch(networkProviders, signalSetBinding, 22);
        // Runs after all eleven of its inputs exist, which is why it is among the last statements
        // in the constructor that use intermediate locals.
        rootProvider = Provider3.cached(new RequestFactory(ourFactory, moduleHolder, boundTaskProvider,
                settersJoinBinding, adapterFactory, listenerSetProvider, emptyInstance, connectivityJoinBinding,
                adLoaderFactory, networkJoinBinding, moduleJoinProvider));
        // From here to the end, each object is stored in a field and passed to nothing else inside
        // the constructor.
        lazyBinding24 = new LazySwitch(storePairProvider, 24);
        this.constantBinding21 = new ConstantSwitch(21);
        this.providerBinding15 = new ProviderSwitch(backgroundPairProvider, 15);
        lazyBinding22 = new LazySwitch(storePairProvider, 22);
        locatorBinding5 = new LocatorSwitch(serviceLocator, 5);
        this.moduleInstanceFactory = new ModuleInstanceFactory(rendererModule);
        locatorBinding10 = new LocatorSwitch(serviceLocator, 10);
        this.providerBinding14 = new ProviderSwitch(backgroundPairProvider, 14);
        lazyProvider9 = Provider3.cached(new LazySwitch(sessionPairProvider, 9));
        this.lazyBinding28 = new LazySwitch(storePairProvider, 28);
        locatorBinding1 = new LocatorSwitch(serviceLocator, 1);
        providerBinding16 = new ProviderSwitch(backgroundPairProvider, 16);
        lazyProvider11 = Provider3.cached(new LazySwitch(sessionPairProvider, 11));
        lazyBinding29 = new LazySwitch(storePairProvider, 29);
        this.locatorBinding4 = new LocatorSwitch(serviceLocator, 4);
        this.constantBinding25 = new ConstantSwitch(25);
        this.constantBinding27 = new ConstantSwitch(27);
        locatorBinding13 = new LocatorSwitch(serviceLocator, 13);
        cachedProviderBinding17 = Provider3.cached(new ProviderSwitch(backgroundPairProvider, 17));
        cachedProviderBinding20 = Provider3.cached(new ProviderSwitch(precacheRendererProvider, 20));
        lazyProvider13 = Provider3.cached(new LazySwitch(sessionPairProvider, 13));
        lazyProvider17 = Provider3.cached(new LazySwitch(signalTrioProvider, 17));
        // This LazySwitch overload takes stateHolder and storePairProvider with no integer, unlike
        // the numbered ones.
        this.stateLazyBinding = new LazySwitch(stateHolder, storePairProvider);
        locatorBinding6 = new LocatorSwitch(serviceLocator, 6);
        locatorConstantBinding = new ConstantSwitch(serviceLocator);
        this.derivedProvider4 = Provider3.cached(new DerivedSwitch(this.taskPairProvider, 4));
        this.derivedProvider9 = Provider3.cached(new DerivedSwitch(adLoaderJoinProvider, 9));
        LazySwitch lazyBinding27 = new LazySwitch(storePairProvider, 27);
        LocatorSwitch locatorBinding12 = new LocatorSwitch(serviceLocator, 12);
        // Counts (0, 2) match the two eventBus calls. Both entries are locals that exist only
        // inside this set.
        ProviderSetBuilder retrySetBuilder = ProviderSet.builder(0, 2);
        retrySetBuilder.eventBus(lazyBinding27);
        retrySetBuilder.eventBus(locatorBinding12);
        ProviderSet retrySet = retrySetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        setProvider14 = Provider3.cached(new SetSwitch(retrySet, 14));
        this.locatorBinding0 = new LocatorSwitch(serviceLocator, 0);
        // The only object here built with no arguments.
        this.statelessFactory = new StatelessFactory();
        locatorBinding3 = new LocatorSwitch(serviceLocator, 3);
        locatorFactory = new LocatorFactory(serviceLocator);
        locatorBinding7 = new LocatorSwitch(serviceLocator, 7);
        derivedBinding1 = new DerivedSwitch(inspectorFactoryProvider, 1);
        constantBinding26 = new ConstantSwitch(26);
        LocatorSwitch locatorBinding8 = new LocatorSwitch(serviceLocator, 8);
        // Counts (0, 1) match the single eventBus call, LocatorSwitch 8.
        ProviderSetBuilder connectivitySetBuilder = ProviderSet.builder(0, 1);
        connectivitySetBuilder.eventBus(locatorBinding8);
        ProviderSet connectivitySet = connectivitySetBuilder.RibJOmfXZOv1zDUST1rH54YoLW();
        // Wraps the one-entry set as SetSwitch 7 and stores it.
        this.setProvider7 = Provider3.cached(new SetSwitch(connectivitySet, 7));
        constantBinding23 = new ConstantSwitch(23);
    }
}
