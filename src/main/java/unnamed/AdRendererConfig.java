/*
 * Builds, in its constructor, the object graph used to load and render one kind of ad, then serves
 * three results from it through the overridden accessors. Inputs come from the parent
 * SdkComponent, the ad and executor modules, and the per-call options, parameters and extras. They
 * are combined into factories, into ProviderSets and string-keyed maps of factories, and finally
 * into one aggregate behind adLoaderProvider. A few shared objects, chiefly hostHolder,
 * sessionProvider, cookieProvider, clockProvider, contextSource and executorService, are passed
 * into many factories. Each factory takes earlier ones as constructor arguments, so the order of
 * construction follows the dependencies.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Overrides adLoader, adConfiguration and requestInfo from AdComponent. All wiring happens once in
 * the constructor, and every field is final, so the graph cannot be rewired after construction.
 */
public final class AdRendererConfig extends AdComponent {
    /**
     * Points at this same instance. The constructor separately wraps this in an InstanceProvider,
     * selfInstance, to hand it to factories.
     */
    public final AdRendererConfig self = this;
    /**
     * Parent component that supplies most inputs: context, settings, clock, executor service,
     * signal modules and the other shared providers read in the constructor.
     */
    public final SdkComponent component;
    /**
     * Source for hostHolder, cookieProvider, requestProvider, the ModuleFactory instances and the
     * context factory. adConfiguration() also reads its configuration field directly.
     */
    public final AdModule adModule;
    /**
     * Passed into every ExecutorFactory built here and into lookupProvider. requestInfo() reads
     * its requestInfo field directly.
     */
    public final ExecutorModule executor;
    /**
     * Built from adModule first because sessionProvider, clientProvider and dozens of later
     * factories take it as an argument.
     */
    public final HostFactory hostHolder;
    public final ScopedProvider clockProvider;
    public final ScopedProvider sessionProvider;
    public final ScopedProvider adConfigProvider;
    public final ScopedProvider cacheFactory;
    public final ScopedProvider cookieProvider;
    public final ScopedProvider requestProvider;
    /**
     * One-element set holding the shared handler factory. It is built mid-constructor and read by
     * value28 in the signal set.
     */
    public final ProviderSet handlerSet;
    /**
     * Pairs the executor module with lookupSet. It is also passed to requestFlow.
     */
    public final ScopedProvider lookupProvider;
    public final ScopedProvider settingsProvider;
    public final ScopedProvider futureProvider;
    /**
     * Aggregate of the loader dependencies, request flow, rendering and adapter pieces. adLoader()
     * returns its value.
     */
    public final ScopedProvider adLoaderProvider;
    public final DerivedFactory derivedFactory24;
    public final SimpleFactory simpleFactory21;
    public final MappedFactory mappedFactory15;
    public final DerivedFactory derivedFactory22;
    public final ExecutorFactory executorFactory5;
    public final ModuleContextFactory context;
    public final ExecutorFactory executorFactory10;
    public final MappedFactory mappedFactory16;
    public final ScopedProvider derivedProvider11;
    public final DerivedFactory derivedFactory29;
    public final ExecutorFactory executorFactory4;
    public final SimpleFactory simpleFactory23;
    public final MappedFactory mappedFactory14;
    public final ScopedProvider derivedProvider9;
    public final DerivedFactory derivedFactory28;
    public final ExecutorFactory executorFactory1;
    public final SimpleFactory simpleFactory25;
    public final SimpleFactory simpleFactory27;
    public final ExecutorFactory executorFactory13;
    public final ScopedProvider mappedProvider17;
    public final ScopedProvider mappedProvider20;
    public final ScopedProvider derivedProvider13;
    public final ScopedProvider derivedProvider17;
    /**
     * The only consumer of the factoryProvider constructor argument, combined with eventSource.
     */
    public final DerivedFactory parentDerivedFactory;
    public final ExecutorFactory executorFactory6;
    /**
     * Built from the executor module itself, unlike the other SimpleFactory fields, which take
     * only an integer.
     */
    public final SimpleFactory executorSimpleFactory;
    public final ScopedProvider transformProvider4;
    public final ScopedProvider transformProvider9;
    public final ScopedProvider setBasedProvider14;
    public final ExecutorFactory executorFactory0;
    public final DefaultBindingFactory defaultBindingFactory;
    public final ExecutorFactory executorFactory3;
    public final ScopedProvider setBasedProvider7;
    public final SimpleFactory simpleFactory26;
    public final SimpleFactory simpleFactory24;

    /**
     * Only options is passed raw, into optionsBuilder. parameters and extras are wrapped with
     * InstanceProvider.ofNullable before use.
     */
    public AdRendererConfig(
            SdkComponent component,
            FactoryProvider factoryProvider,
            ExecutorModule executor,
            AdModule adModule,
            AdOptions options,
            AdParameters parameters,
            AdExtras extras) {
        this.component = component;
        this.adModule = adModule;
        this.executor = executor;
        this.hostHolder = new HostFactory(adModule);
        ScopedProvider clockSource = component.clockSourceProvider;
        // The raw clockSource is also passed directly to requestBuilder and networkComposed, so
        // those factories do not go through this wrapper.
        this.clockProvider = ScopedProvider.of(new SourceFactory(clockSource, 13));
        this.sessionProvider = ScopedProvider.of(new HostBasedFactory(this.hostHolder, 2));
        ContextSource contextSource = component.contextSource;
        ScopedProvider queue = component.queueProvider;
        TimeSource timeSource = component.timeSource;
        SimpleFactory handlerFactory = HandlerFactoryHolder.INSTANCE;
        ScopedProvider appInfo = component.appInfoProvider;
        ScopedProvider deviceTier = component.deviceTierProvider;
        // Shared client provider. It is reused by merged, collecting, loaderDependencies,
        // sessionDependencies, firstPartyRenderer and requestFlow, so all of them receive this
        // same provider object.
        ScopedProvider clientProvider = ScopedProvider.of(new ClientFactory(contextSource, queue, timeSource,
                this.hostHolder, this.sessionProvider, handlerFactory, appInfo, deviceTier));
        ScopedProvider sessionSource = component.sessionSourceProvider;
        // Combines the session source with the time source and host into session state. That state
        // is joined back with the session source on the next line.
        ScopedProvider sessionState = ScopedProvider.of(new TernaryFactory(sessionSource, timeSource, this.hostHolder));
        // sessionSource is cast to BindingProvider here. sessionJoin then feeds mapped18,
        // wrapped13, sessionDependencies, mapped19 and the public mapped fields.
        ScopedProvider sessionJoin = ScopedProvider.of(new JoinedFactory((BindingProvider) sessionSource, sessionState, 1));
        MappedFactory mapped18 = new MappedFactory(sessionJoin, 18);
        ValueFactory value19 = new ValueFactory(contextSource, 19);
        ScopedProvider defaultValue = ScopedProvider.of(DefaultValueHolder.INSTANCE);
        ConfigStore configStore = component.configStore;
        SimpleFactory configSource = ConfigSourceHolder.INSTANCE;
        // Builder over context, value19, config store, the config source singleton and
        // defaultValue. It is reused by combined1, pair19 and firstPartyDependencies.
        ScopedProvider builderProvider = ScopedProvider.of(new BuilderFactory(contextSource, value19, configStore,
                configSource, defaultValue));
        // The only wrapping of parameters; it feeds combined1 here and parametersFactory3 in the
        // signal set.
        InstanceProvider parametersInstance = InstanceProvider.ofNullable(parameters);
        // Common base for derived14, derived10, derived12 and the public derivedProvider9, 11 and
        // 13 fields.
        ScopedProvider combined1 = ScopedProvider.of(new CombinedFactory(builderProvider, parametersInstance, 1));
        ScopedProvider derived14 = ScopedProvider.of(new DerivedFactory(combined1, 14));
        SdkSettings sdkSettings = component.sdkSettings;
        ScopedProvider cache = component.cacheProvider;
        ScopedProvider debugSettings = component.debugSettingsProvider;
        // Request builder over context, host, config store, SDK settings, cache, raw clock source
        // and debug settings. It is consumed only through wrapped10.
        ScopedProvider requestBuilder = ScopedProvider.of(new RequestFactory(contextSource, this.hostHolder, configStore,
                sdkSettings, cache, clockSource, debugSettings));
        ScopedProvider wrapped10 = ScopedProvider.of(new WrappedFactory(requestBuilder, 10));
        ScopedProvider threadPool = component.threadPoolProvider;
        ScopedProvider value15 = ScopedProvider.of(new ValueFactory(threadPool, 15));
        // Merges the client, queue and context. It is the base of derived15, derived16 and the
        // public derivedProvider17.
        ScopedProvider merged = ScopedProvider.of(new MergeFactory(clientProvider, queue, contextSource, 1));
        ScopedProvider derived15 = ScopedProvider.of(new DerivedFactory(merged, 15));
        ScopedProvider eventLogger = component.eventLoggerProvider;
        InstanceProvider componentInstance = component.componentInstance;
        // Built from the event logger and the component instance. It is the base of derived23, 26
        // and 27, transform0, the public DerivedFactory fields and parentDerivedFactory.
        ScopedProvider eventSource = ScopedProvider.of(new BinaryFactory(eventLogger, componentInstance, 4));
        DerivedFactory derived26 = new DerivedFactory(eventSource, 26);
        ExecutorFactory executorFactory11 = new ExecutorFactory(executor, 11);
        // Uses debug settings, host and session. transform2 in requestSet and transform3 in
        // lookupSet both read from this one provider.
        this.adConfigProvider = ScopedProvider.of(new ConfigFactory(debugSettings, this.hostHolder, this.sessionProvider));
        TransformFactory transform2 = new TransformFactory(this.adConfigProvider, 2);
        ScopedProvider monitor = component.monitorProvider;
        BinaryFactory binary6 = new BinaryFactory(contextSource, monitor, 6);
        ScopedProvider keyed18 = ScopedProvider.of(new KeyedFactory(18, binary6));
        ScopedProvider preferences = component.preferencesProvider;
        // Context plus preferences. transform5 in requestSet and the public transformProvider4
        // both derive from it.
        this.cacheFactory = ScopedProvider.of(new BinaryFactory(contextSource, preferences, 5));
        ScopedProvider transform5 = ScopedProvider.of(new TransformFactory(this.cacheFactory, 5));
        // Everywhere in this file, the two builder arguments equal the number of add and addAll
        // calls that follow; here that is 8 and 2. Keep them in step when a contribution is added
        // or removed.
        ProviderSetBuilder requestSetBuilder = ProviderSet.builder(8, 2);
        requestSetBuilder.add(mapped18);
        requestSetBuilder.add(derived14);
        requestSetBuilder.add(wrapped10);
        requestSetBuilder.add(value15);
        requestSetBuilder.add(derived15);
        requestSetBuilder.addAll(derived26);
        requestSetBuilder.addAll(executorFactory11);
        requestSetBuilder.add(transform2);
        requestSetBuilder.add(keyed18);
        requestSetBuilder.add(transform5);
        ProviderSet requestSet = requestSetBuilder.build();
        // Shared by loaderDependencies and pair22, so the loader and the adapter map receive the
        // same set-based factory.
        SetBasedFactory setBased11 = new SetBasedFactory(requestSet, 11);
        ScopedProvider executorService = component.executorServiceProvider;
        ScopedProvider scheduler = component.schedulerProvider;
        // Ten inputs covering the component instance, context, config, host, handler, clock,
        // client, executor service, scheduler and the request set. It becomes the first argument
        // of the loader aggregate.
        LoaderDependencyFactory loaderDependencies = new LoaderDependencyFactory(componentInstance, contextSource,
                configStore, this.hostHolder, handlerFactory, this.clockProvider, clientProvider, executorService,
                scheduler, setBased11);
        ScopedProvider signalsSource = ScopedProvider.of(SignalsSourceHolder.INSTANCE);
        ScopedProvider rendererSource = ScopedProvider.of(RendererSourceHolder.INSTANCE);
        int mapTypeId = ProviderMapFactory.TYPE_ID;
        // Sized for its two entries. LinkedHashMap keeps insertion order, SIGNALS then RENDERER.
        LinkedHashMap map = MapUtils.withExpectedSize(2);
        map.put(ComponentKey.SIGNALS, signalsSource);
        map.put(ComponentKey.RENDERER, rendererSource);
        ProviderMapFactory sourceMap = new ProviderMapFactory(map);
        // Pairs builderProvider with the two-entry source map. keyed17 then contributes it to
        // rendererSet through addAll.
        PairFactory pair19 = new PairFactory(builderProvider, sourceMap, 19);
        ScopedProvider keyed17 = ScopedProvider.of(new KeyedFactory(17, pair19));
        ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(2, 0);
        listenerSetBuilder.add(DefaultListenerHolder.INSTANCE);
        listenerSetBuilder.add(ExtraListenerHolder.INSTANCE);
        ProviderSet listenerSet = listenerSetBuilder.build();
        // Combines the client, the two-listener set and the session source. It reaches rendererSet
        // through derived19.
        ScopedProvider collecting = ScopedProvider.of(new CollectingFactory(clientProvider, listenerSet,
                sessionSource));
        ScopedProvider derived19 = ScopedProvider.of(new DerivedFactory(collecting, 19));
        TransformFactory transform0 = new TransformFactory(eventSource, 0);
        // Shared singleton source, reused in pair27, renderingBuilder and networkRenderer.
        ScopedProvider sharedSource = ScopedProvider.of(SharedSourceHolder.INSTANCE);
        ValueFactory value23 = new ValueFactory(contextSource, 23);
        ScopedProvider timer = component.timerProvider;
        // pair24 is nested inside pair26, which is nested inside pair27. pair24 is also passed on
        // its own to renderingBuilder.
        PairFactory pair24 = new PairFactory(value23, timer, 24);
        PairFactory pair26 = new PairFactory(pair24, sdkSettings, 26);
        PairFactory pair27 = new PairFactory(sharedSource, pair26, 27);
        ScopedProvider keyed19 = ScopedProvider.of(new KeyedFactory(19, pair27));
        // 2 add and 2 addAll calls follow, matching the builder arguments.
        ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(2, 2);
        rendererSetBuilder.addAll(keyed17);
        rendererSetBuilder.add(derived19);
        rendererSetBuilder.addAll(transform0);
        rendererSetBuilder.add(keyed19);
        ProviderSet rendererSet = rendererSetBuilder.build();
        SetBasedFactory setBased24 = new SetBasedFactory(rendererSet, 24);
        // Wraps rendererSet with the executor service. It is used by link11, rendering,
        // rtbRenderer, thirdPartyRenderer, requestFlow and the loader aggregate.
        ScopedProvider rendererWrapper = ScopedProvider.of(new WrapperFactory(executorService, setBased24));
        MeasurementSettings measurementSettings = component.measurementSettings;
        ValueFactory npaSetting = new ValueFactory(measurementSettings, 9);
        ValueFactory inspectorServerDataSetting = new ValueFactory(debugSettings, 4);
        ValueFactory deviceTierSetting = new ValueFactory(deviceTier, 7);
        // Setting names mapped to the providers of their values.
        LinkedHashMap settingsValues = MapUtils.withExpectedSize(3);
        settingsValues.put("setAppMeasurementNPA", npaSetting);
        settingsValues.put("setInspectorServerData", inspectorServerDataSetting);
        settingsValues.put("SetDeviceTier", deviceTierSetting);
        ProviderMapFactory settingsMap = new ProviderMapFactory(settingsValues);
        // Pairs adModule with context. It feeds cookieSetting, link11, transform7, combined2,
        // combined3, firstPartyDependencies, firstPartyRenderer and adIdClient.
        this.cookieProvider = ScopedProvider.of(new PairFactory(adModule, contextSource, 9));
        MappedFactory cookieSetting = new MappedFactory(this.cookieProvider, 4);
        ScopedProvider renderInBrowser = component.renderInBrowserProvider;
        ValueFactory renderInBrowserSetting = new ValueFactory(renderInBrowser, 8);
        ScopedProvider contentUrlOptedOutSetting = ScopedProvider.of(new ValueFactory(sdkSettings, 1));
        ValueFactory contentVerticalOptedOutSetting = new ValueFactory(sdkSettings, 2);
        ValueFactory measurementConsentSetting = new ValueFactory(contextSource, 5);
        ValueFactory inspectorGestureSetting = new ValueFactory(debugSettings, 3);
        ValueFactory testModeSetting = new ValueFactory(debugSettings, 11);
        // The only flag value produced through ConsentFactories.create and typed as
        // BindingProvider; the rest are constructed directly.
        BindingProvider privacyConsentSetting = ConsentFactories.create(ConsentSourceHolder.INSTANCE);
        // topicsApiValue is used twice: wrapped by KeyedFactory for the flag map, and passed raw
        // into topicsComposed.
        ValueFactory topicsApiValue = new ValueFactory(contextSource, 25);
        KeyedFactory topicsApiSetting = new KeyedFactory(0, topicsApiValue);
        ValueFactory inflightAdLimitSetting = new ValueFactory(sdkSettings, 10);
        ValueFactory queueCapacitySetting = new ValueFactory(sdkSettings, 6);
        // Sized for 11, and exactly 11 put calls follow. Adjust the size together with the
        // entries.
        ProviderMapBuilder flagsBuilder = new ProviderMapBuilder(11);
        flagsBuilder.put("setCookie", cookieSetting);
        flagsBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        flagsBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
        flagsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSetting);
        flagsBuilder.put("setAppMeasurementConsentConfig", measurementConsentSetting);
        flagsBuilder.put("setInspectorGesture", inspectorGestureSetting);
        flagsBuilder.put("setTestMode", testModeSetting);
        flagsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetting);
        flagsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiSetting);
        flagsBuilder.put("setZenithTotalInflightAdLimit", inflightAdLimitSetting);
        flagsBuilder.put("setZenithDefaultQueueCapacity", queueCapacitySetting);
        ProviderMapFactory flagsMap = flagsBuilder.build();
        // Joins the 3-entry settings map with the 11-entry flag map. The pair goes into the loader
        // aggregate as its fourth argument.
        PairFactory settingsPair = new PairFactory(settingsMap, flagsMap, 1);
        ScopedProvider mainHandler = component.mainHandlerProvider;
        ScopedProvider appState = component.appStateProvider;
        TripleFactory triple0 = new TripleFactory(mainHandler, appState, preferences, 0);
        // Pairs adModule with the session. It is passed to optionsBuilder, recursiveRenderer,
        // requestFlow and the loader aggregate.
        this.requestProvider = ScopedProvider.of(new PairFactory(adModule, this.sessionProvider, 8));
        // The only use of options. It is combined with session source, triple0 (main handler, app
        // state, preferences), requestProvider and scheduler.
        BuilderFactory optionsBuilder = new BuilderFactory(options, sessionSource, triple0, this.requestProvider,
                scheduler);
        ScopedProvider optionsProvider = ScopedProvider.of(optionsBuilder);
        // Context plus time source. It feeds transform12 in lookupSet and sessionDependencies.
        ScopedProvider timedContext = ScopedProvider.of(new BinaryFactory(contextSource, timeSource, 11));
        TransformFactory transform12 = new TransformFactory(timedContext, 12);
        ScopedProvider derived10 = ScopedProvider.of(new DerivedFactory(combined1, 10));
        ScopedProvider derived16 = ScopedProvider.of(new DerivedFactory(merged, 16));
        DerivedFactory derived23 = new DerivedFactory(eventSource, 23);
        ExecutorFactory executorFactory2 = new ExecutorFactory(executor, 2);
        TransformFactory transform3 = new TransformFactory(this.adConfigProvider, 3);
        ScopedProvider link11 = ScopedProvider.of(new LinkFactory(rendererWrapper, this.cookieProvider, 11));
        ScopedProvider storage = component.storageProvider;
        ScopedProvider token = component.tokenProvider;
        // From here to the signal set, most contributors are paired or wrapped with
        // executorService. The SignalFactory and TripleFactory ones also take the shared
        // signalTimeout provider.
        AssemblyFactory storageAssembly = new AssemblyFactory(storage, this.hostHolder, contextSource, token);
        PairFactory pair29 = new PairFactory(storageAssembly, executorService, 29);
        SourceFactory source6 = new SourceFactory(contextSource, 6);
        WrapperFactory wrapper9 = new WrapperFactory(source6, executorService, 9);
        ScopedProvider adId = component.adIdProvider;
        ScopedProvider networkState = component.networkStateProvider;
        TripleFactory triple1 = new TripleFactory(adId, cache, networkState, 1);
        WrapperFactory wrapper0 = new WrapperFactory(triple1, executorService, 0);
        SourceFactory source2 = new SourceFactory(contextSource, 2);
        WrapperFactory wrapper4 = new WrapperFactory(source2, executorService, 4);
        BatterySignalModule batteryModule = component.batterySignalModule;
        ScopedProvider batterySignal = component.batterySignalProvider;
        ScopedProvider signalTimeout = component.signalTimeoutProvider;
        // Battery and, later, storage signals use TripleFactory without executorService, unlike
        // the SignalFactory signals.
        TripleFactory triple5 = new TripleFactory(batteryModule, batterySignal, signalTimeout, 5);
        DeviceSignalModule deviceModule = component.deviceSignalModule;
        ScopedProvider deviceSignal = component.deviceSignalProvider;
        SignalFactory deviceSignalFactory = new SignalFactory(deviceModule, deviceSignal, signalTimeout,
                executorService, 2);
        AppSignalModule appModule = component.appSignalModule;
        ScopedProvider appSignal = component.appSignalProvider;
        SignalFactory appSignalFactory = new SignalFactory(appModule, appSignal, signalTimeout, executorService, 4);
        BinaryFactory binary8 = new BinaryFactory(storage, executorService, 8);
        NetworkSignalModule networkModule = component.networkSignalModule;
        ScopedProvider networkSignal = component.networkSignalProvider;
        SignalFactory networkSignalFactory = new SignalFactory(networkModule, networkSignal, signalTimeout,
                executorService, 5);
        ScopedProvider displayInfo = component.displayInfoProvider;
        BinaryFactory binary7 = new BinaryFactory(displayInfo, executorService, 7);
        ScopedProvider settingsSignal = component.settingsSignalProvider;
        TripleFactory triple4 = new TripleFactory(settingsSignal, signalTimeout, executorService, 4);
        ScopedProvider resources = component.resourcesProvider;
        SourceFactory source7 = new SourceFactory(resources, 7);
        WrapperFactory wrapper10 = new WrapperFactory(source7, executorService, 10);
        BinaryFactory binary9 = new BinaryFactory(monitor, contextSource, 9);
        WrapperFactory wrapper12 = new WrapperFactory(binary9, executorService, 12);
        SourceFactory source1 = new SourceFactory(executorService, 1);
        SourceFactory source5 = new SourceFactory(renderInBrowser, 5);
        WrapperFactory wrapper8 = new WrapperFactory(source5, executorService, 8);
        LocationSignalModule locationModule = component.locationSignalModule;
        ScopedProvider locationSignal = component.locationSignalProvider;
        SignalFactory locationSignalFactory = new SignalFactory(locationModule, locationSignal, signalTimeout,
                executorService, 0);
        SourceFactory source8 = new SourceFactory(contextSource, 8);
        WrapperFactory wrapper13 = new WrapperFactory(source8, executorService, 13);
        // The only wrapping of extras. Through extrasFactory2 and wrapper2 it becomes one signal
        // contributor.
        InstanceProvider extrasInstance = InstanceProvider.ofNullable(extras);
        InstanceBasedFactory extrasFactory2 = new InstanceBasedFactory(extrasInstance, 2);
        WrapperFactory wrapper2 = new WrapperFactory(extrasFactory2, executorService, 2);
        ScopedProvider metadata = component.metadataProvider;
        TernaryFactory ternary2 = new TernaryFactory(metadata, this.hostHolder, handlerFactory, 2);
        WrapperFactory wrapper3 = new WrapperFactory(ternary2, executorService, 3);
        SourceFactory source0 = new SourceFactory(executorService, 0);
        SourceFactory source4 = new SourceFactory(debugSettings, 4);
        WrapperFactory wrapper7 = new WrapperFactory(source4, executorService, 7);
        HostBasedFactory hostBased4 = new HostBasedFactory(this.hostHolder, 4);
        WrapperFactory wrapper6 = new WrapperFactory(hostBased4, executorService, 6);
        ScopedProvider featureFlags = component.featureFlagsProvider;
        HostPairFactory hostPair1 = new HostPairFactory(this.hostHolder, featureFlags, 1);
        PairFactory pair28 = new PairFactory(hostPair1, executorService, 28);
        StorageSignalModule storageModule = component.storageSignalModule;
        ScopedProvider storageSignal = component.storageSignalProvider;
        TripleFactory triple3 = new TripleFactory(storageModule, storageSignal, signalTimeout, 3);
        TernaryFactory ternary4 = new TernaryFactory(contextSource, this.hostHolder, configStore, 4);
        WrapperFactory wrapper11 = new WrapperFactory(ternary4, executorService, 11);
        AudioSignalModule audioModule = component.audioSignalModule;
        ScopedProvider audioSignal = component.audioSignalProvider;
        SignalFactory audioSignalFactory = new SignalFactory(audioModule, audioSignal, signalTimeout,
                executorService, 1);
        SourceFactory source3 = new SourceFactory(contextSource, 3);
        WrapperFactory wrapper5 = new WrapperFactory(source3, contextSource, 5);
        DisplaySignalModule displayModule = component.displaySignalModule;
        ScopedProvider displaySignal = component.displaySignalProvider;
        SignalFactory displaySignalFactory = new SignalFactory(displayModule, displaySignal, signalTimeout,
                executorService, 3);
        ValueFactory value29 = new ValueFactory(contextSource, 29);
        WrapperFactory wrapper1 = new WrapperFactory(value29, executorService, 1);
        WrappedFactory wrapped13 = new WrappedFactory(sessionJoin, 13);
        ScopedProvider renderer = component.rendererProvider;
        ScopedProvider requestId = component.requestIdProvider;
        ScopedProvider consent = component.consentProvider;
        // Nine inputs: context, wrapped13, renderer, sessionJoin, timedContext, host, client,
        // request id and consent.
        DependencyFactory sessionDependencies = new DependencyFactory(contextSource, wrapped13, renderer,
                sessionJoin, timedContext, this.hostHolder, clientProvider, requestId, consent);
        TernaryFactory ternary1 = new TernaryFactory(sessionSource, this.hostHolder, consent, 1);
        ProviderSetBuilder handlerSetBuilder = ProviderSet.builder(1, 0);
        handlerSetBuilder.add(handlerFactory);
        // Assigned mid-constructor because value28, added to the signal set below, is built from
        // it.
        this.handlerSet = handlerSetBuilder.build();
        ValueFactory value28 = new ValueFactory(this.handlerSet, 28);
        ModuleFactory module0 = new ModuleFactory(adModule, 0);
        KeyedFactory keyed20 = new KeyedFactory(20, module0);
        InstanceBasedFactory parametersFactory3 = new InstanceBasedFactory(parametersInstance, 3);
        HostPairFactory hostPair2 = new HostPairFactory(this.hostHolder, timeSource, 2);
        ScopedProvider appAssembly = ScopedProvider.of(new AssemblyFactory(appInfo, contextSource, this.hostHolder,
                consent));
        // executorService is cast to BindingProvider to join it with the app assembly.
        JoinedFactory joined12 = new JoinedFactory(appAssembly, (BindingProvider) executorService, 12);
        // The same ad-id value provider is used by adIdClient here and by joined11 for
        // rtbRenderer.
        ScopedProvider adIdValue = ScopedProvider.of(new ValueFactory(adId, 26));
        ScopedProvider cookieManager = component.cookieManagerProvider;
        ScopedProvider httpClient = component.httpClientProvider;
        // Reuses the ClientFactory class with a different argument list from clientProvider:
        // executor service, handler, cookie manager, cookies, host, ad id, raw ad id and HTTP
        // client.
        ClientFactory adIdClient = new ClientFactory(executorService, handlerFactory, cookieManager,
                this.cookieProvider, this.hostHolder, adIdValue, adId, httpClient);
        TransformFactory transform10 = new TransformFactory(this.sessionProvider, 10);
        TripleFactory triple2 = new TripleFactory(contextSource, token, executorService, 2);
        ComposedFactory topicsComposed = new ComposedFactory(sdkSettings, contextSource, executorService,
                topicsApiValue, this.hostHolder, configStore);
        // 39 add and 2 addAll calls follow. The addAll calls are source0 and wrapper5.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(39, 2);
        signalSetBuilder.add(pair29);
        signalSetBuilder.add(wrapper9);
        signalSetBuilder.add(wrapper0);
        signalSetBuilder.add(wrapper4);
        signalSetBuilder.add(triple5);
        signalSetBuilder.add(deviceSignalFactory);
        signalSetBuilder.add(appSignalFactory);
        signalSetBuilder.add(binary8);
        signalSetBuilder.add(networkSignalFactory);
        signalSetBuilder.add(binary7);
        signalSetBuilder.add(triple4);
        signalSetBuilder.add(wrapper10);
        signalSetBuilder.add(wrapper12);
        signalSetBuilder.add(source1);
        signalSetBuilder.add(wrapper8);
        signalSetBuilder.add(locationSignalFactory);
        signalSetBuilder.add(wrapper13);
        signalSetBuilder.add(wrapper2);
        signalSetBuilder.add(wrapper3);
        signalSetBuilder.addAll(source0);
        signalSetBuilder.add(wrapper7);
        signalSetBuilder.add(wrapper6);
        signalSetBuilder.add(pair28);
        signalSetBuilder.add(triple3);
        signalSetBuilder.add(wrapper11);
        signalSetBuilder.add(audioSignalFactory);
        signalSetBuilder.addAll(wrapper5);
        signalSetBuilder.add(displaySignalFactory);
        signalSetBuilder.add(wrapper1);
        signalSetBuilder.add(sessionDependencies);
        signalSetBuilder.add(ternary1);
        signalSetBuilder.add(value28);
        signalSetBuilder.add(keyed20);
        signalSetBuilder.add(parametersFactory3);
        signalSetBuilder.add(hostPair2);
        signalSetBuilder.add(joined12);
        // Added as the component's provider itself, without a local wrapper.
        signalSetBuilder.add(component.sharedSignalProvider);
        signalSetBuilder.add(adIdClient);
        signalSetBuilder.add(transform10);
        signalSetBuilder.add(triple2);
        signalSetBuilder.add(topicsComposed);
        ProviderSet signalSet = signalSetBuilder.build();
        // Collects the 41 signal contributions with context and the clock. The result is passed
        // into rendering.
        CollectingFactory signalCollector = new CollectingFactory(contextSource, signalSet, this.clockProvider);
        // quad4 is read by mapped21 here and by the public mappedProvider20 field.
        ScopedProvider quad4 = ScopedProvider.of(new QuadFactory(sessionSource, requestId, this.hostHolder,
                this.sessionProvider, 4));
        ScopedProvider mapped21 = ScopedProvider.of(new MappedFactory(quad4, 21));
        ProviderSetBuilder quadSetBuilder = ProviderSet.builder(0, 1);
        quadSetBuilder.addAll(mapped21);
        ProviderSet quadSet = quadSetBuilder.build();
        ScopedProvider setBased16 = ScopedProvider.of(new SetBasedFactory(quadSet, 16));
        ScopedProvider cookieSource = component.cookieSourceProvider;
        ScopedProvider requestSource = component.requestSourceProvider;
        // Eleven inputs, including signalCollector and setBased16. rendering goes both into
        // renderingBuilder and directly into the loader aggregate.
        RenderingFactory rendering = new RenderingFactory(rendererWrapper, configStore, cookieSource, value19,
                requestSource, link11, sdkSettings, defaultValue, signalCollector, this.hostHolder, setBased16);
        BuilderFactory renderingBuilder = new BuilderFactory(contextSource, rendering, sharedSource, pair24,
                sdkSettings);
        // pair25 feeds transform8 in lookupSet and the public transformProvider9.
        ScopedProvider pair25 = ScopedProvider.of(new PairFactory(renderingBuilder, sdkSettings, 25));
        ScopedProvider transform8 = ScopedProvider.of(new TransformFactory(pair25, 8));
        // 5 add and 2 addAll calls follow, matching the builder arguments.
        ProviderSetBuilder lookupSetBuilder = ProviderSet.builder(5, 2);
        lookupSetBuilder.add(transform12);
        lookupSetBuilder.add(derived10);
        lookupSetBuilder.add(derived16);
        lookupSetBuilder.addAll(derived23);
        lookupSetBuilder.addAll(executorFactory2);
        lookupSetBuilder.add(transform3);
        lookupSetBuilder.add(transform8);
        ProviderSet lookupSet = lookupSetBuilder.build();
        this.lookupProvider = ScopedProvider.of(new PairFactory(executor, lookupSet, 10));
        ModuleFactory module1 = new ModuleFactory(adModule, 1);
        ScopedProvider settingsSource = ScopedProvider.of(SettingsSourceHolder.INSTANCE);
        // Nine inputs, including optionsProvider, module1 and the settings source singleton.
        // requestComposed and requestFlow both read from it.
        this.settingsProvider = ScopedProvider.of(new DependencyFactory(optionsProvider, configStore, wrapped13,
                renderer, contextSource, module1, settingsSource, sessionSource, appInfo));
        // Wraps this while the constructor is still running. futureProvider, adLoaderProvider and
        // the public factories assigned later stay null until the constructor returns, so nothing
        // reached through selfInstance may read them earlier.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        // combined3 and combined2 below are built from the same cookieProvider and selfInstance
        // and differ only in their integer argument.
        CombinedFactory combined3 = new CombinedFactory(this.cookieProvider, selfInstance, 3);
        JoinedFactory joined11 = new JoinedFactory(adIdValue, (BindingProvider) adId, 11);
        ScopedProvider adapterRegistry = component.adapterRegistryProvider;
        // Combines rendererWrapper, the adapter registry, combined3 and joined11. It is stored
        // under the RTB key of the renderer map.
        QuadFactory rtbRenderer = new QuadFactory(rendererWrapper, adapterRegistry, combined3, joined11, 1);
        // Built from context, executor service and clock. Its only use is inside
        // firstPartyDependencies.
        this.futureProvider = ScopedProvider.of(new MergeFactory(contextSource, executorService, this.clockProvider));
        RendererSettings rendererSettings = component.rendererSettings;
        ValueFactory value17 = new ValueFactory(rendererSettings, 17);
        AdEventReporter adEventReporter = component.adEventReporter;
        ScopedProvider webViewFactory = component.webViewFactoryProvider;
        ScopedProvider htmlLoader = component.htmlLoaderProvider;
        ScopedProvider videoController = component.videoControllerProvider;
        // Eleven inputs, among them futureProvider, builderProvider, value17 (from renderer
        // settings), web view factory, HTML loader and video controller.
        ScopedProvider firstPartyDependencies = ScopedProvider.of(new AggregateFactory(this.cookieProvider, appInfo,
                this.futureProvider, configStore, adEventReporter, builderProvider, value17, webViewFactory,
                htmlLoader, preferences, videoController));
        ScopedProvider activityTracker = component.activityTrackerProvider;
        // Takes selfInstance, so it can reach this component after construction completes.
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance,
                this.cookieProvider, activityTracker, firstPartyDependencies, this.hostHolder, configStore,
                webViewFactory, clientProvider, preferences);
        ModuleFactory module2 = new ModuleFactory(adModule, 2);
        ExecutorFactory executorFactory14 = new ExecutorFactory(executor, 14);
        // Built from the component instance, module2, executorFactory14, optionsProvider and
        // requestProvider.
        BuilderFactory recursiveRenderer = new BuilderFactory(componentInstance, module2, executorFactory14,
                optionsProvider, this.requestProvider, 10);
        CombinedFactory combined2 = new CombinedFactory(this.cookieProvider, selfInstance, 2);
        ScopedProvider mediation = component.mediationProvider;
        QuadFactory thirdPartyRenderer = new QuadFactory(rendererWrapper, adapterRegistry, mediation, combined2, 13);
        // Renderer factories keyed by renderer name.
        LinkedHashMap renderers = MapUtils.withExpectedSize(4);
        // The four values are different factory types: QuadFactory, FirstPartyRendererFactory,
        // BuilderFactory and QuadFactory. The map is typed only by its string keys.
        renderers.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        renderers.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        renderers.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        renderers.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMapFactory rendererMap = new ProviderMapFactory(renderers);
        // One keyed wrapper shared by requestComposed and requestFlow, so both read the same
        // renderer map.
        ScopedProvider keyed7 = ScopedProvider.of(new KeyedFactory(7, rendererMap));
        // contextSource and executorService are cast to BindingProvider to fit this
        // ComposedFactory constructor.
        ComposedFactory requestComposed = new ComposedFactory((BindingProvider) contextSource, this.clockProvider,
                (BindingProvider) executorService, keyed7, optionsProvider, this.settingsProvider);
        // Twelve inputs covering renderers, options, lookup, settings, scheduler, executor
        // service, request, clock, requestComposed and client. It is the fifth argument of the
        // loader aggregate.
        RequestFlowFactory requestFlow = new RequestFlowFactory(contextSource, rendererWrapper, optionsProvider,
                this.lookupProvider, this.settingsProvider, scheduler, keyed7, executorService, this.requestProvider,
                this.clockProvider, requestComposed, clientProvider);
        MappedFactory mapped19 = new MappedFactory(sessionJoin, 19);
        ScopedProvider derived12 = ScopedProvider.of(new DerivedFactory(combined1, 12));
        // Two add calls, for mapped19 and derived12, matching the builder arguments.
        ProviderSetBuilder flowSetBuilder = ProviderSet.builder(2, 0);
        flowSetBuilder.add(mapped19);
        flowSetBuilder.add(derived12);
        ProviderSet flowSet = flowSetBuilder.build();
        ScopedProvider setBased15 = ScopedProvider.of(new SetBasedFactory(flowSet, 15));
        // Provides null for the seventh slot of the loader aggregate.
        InstanceProvider nullInstance = InstanceProvider.ofNullable(null);
        ValueFactory value21 = new ValueFactory(contextSource, 21);
        NetworkSettings networkSettings = component.networkSettings;
        ValueFactory value22 = new ValueFactory(networkSettings, 22);
        NetworkAdapterModule networkAdapterModule = component.networkAdapterModule;
        ScopedProvider adapterCache = component.adapterCacheProvider;
        ScopedProvider adapterConfig = component.adapterConfigProvider;
        // networkComposed is shared by pair23 and pair21, so both see the same network adapter
        // wiring.
        ComposedFactory networkComposed = new ComposedFactory(contextSource, networkAdapterModule, value22,
                adapterCache, clockSource, adapterConfig);
        PairFactory pair23 = new PairFactory(value21, networkComposed, 23);
        TransformFactory transform7 = new TransformFactory(this.cookieProvider, 7);
        PairFactory pair21 = new PairFactory(transform7, networkComposed, 21);
        ComposedFactory networkRenderer = new ComposedFactory(contextSource, this.hostHolder, pair21,
                executorService, sharedSource, this.clockProvider);
        // One entry, matching the expected size of 1. The "Network" key is how this renderer is
        // found in the adapter map.
        LinkedHashMap adapters = MapUtils.withExpectedSize(1);
        adapters.put("Network", networkRenderer);
        AdapterMapFactory adapterMap = new AdapterMapFactory(adapters);
        // Reuses setBased11 from requestSet, the same object also given to loaderDependencies.
        PairFactory pair22 = new PairFactory(adapterMap, setBased11, 22);
        // Eleven arguments in a fixed order: loader dependencies, host, renderer wrapper, settings
        // pair, request flow, flow set, null slot, pair23, rendering, adapter pair, request
        // provider.
        this.adLoaderProvider = ScopedProvider.of(new AggregateFactory(loaderDependencies, this.hostHolder,
                rendererWrapper, settingsPair, requestFlow, setBased15, nullInstance, pair23, rendering, pair22,
                this.requestProvider));
        this.derivedFactory24 = new DerivedFactory(eventSource, 24);
        this.simpleFactory21 = new SimpleFactory(21);
        this.mappedFactory15 = new MappedFactory(sessionJoin, 15);
        this.derivedFactory22 = new DerivedFactory(eventSource, 22);
        this.executorFactory5 = new ExecutorFactory(executor, 5);
        this.context = new ModuleContextFactory(adModule);
        this.executorFactory10 = new ExecutorFactory(executor, 10);
        this.mappedFactory16 = new MappedFactory(sessionJoin, 16);
        this.derivedProvider11 = ScopedProvider.of(new DerivedFactory(combined1, 11));
        this.derivedFactory29 = new DerivedFactory(eventSource, 29);
        this.executorFactory4 = new ExecutorFactory(executor, 4);
        this.simpleFactory23 = new SimpleFactory(23);
        this.mappedFactory14 = new MappedFactory(sessionJoin, 14);
        this.derivedProvider9 = ScopedProvider.of(new DerivedFactory(combined1, 9));
        this.derivedFactory28 = new DerivedFactory(eventSource, 28);
        this.executorFactory1 = new ExecutorFactory(executor, 1);
        this.simpleFactory25 = new SimpleFactory(25);
        this.simpleFactory27 = new SimpleFactory(27);
        this.executorFactory13 = new ExecutorFactory(executor, 13);
        this.mappedProvider17 = ScopedProvider.of(new MappedFactory(sessionJoin, 17));
        this.mappedProvider20 = ScopedProvider.of(new MappedFactory(quad4, 20));
        this.derivedProvider13 = ScopedProvider.of(new DerivedFactory(combined1, 13));
        this.derivedProvider17 = ScopedProvider.of(new DerivedFactory(merged, 17));
        this.parentDerivedFactory = new DerivedFactory(factoryProvider, eventSource);
        this.executorFactory6 = new ExecutorFactory(executor, 6);
        this.executorSimpleFactory = new SimpleFactory(executor);
        this.transformProvider4 = ScopedProvider.of(new TransformFactory(this.cacheFactory, 4));
        this.transformProvider9 = ScopedProvider.of(new TransformFactory(pair25, 9));
        DerivedFactory derived27 = new DerivedFactory(eventSource, 27);
        ExecutorFactory executorFactory12 = new ExecutorFactory(executor, 12);
        // Two addAll calls, for derived27 and executorFactory12, matching the builder arguments.
        ProviderSetBuilder derivedSetBuilder = ProviderSet.builder(0, 2);
        derivedSetBuilder.addAll(derived27);
        derivedSetBuilder.addAll(executorFactory12);
        ProviderSet derivedSet = derivedSetBuilder.build();
        this.setBasedProvider14 = ScopedProvider.of(new SetBasedFactory(derivedSet, 14));
        this.executorFactory0 = new ExecutorFactory(executor, 0);
        this.defaultBindingFactory = new DefaultBindingFactory();
        this.executorFactory3 = new ExecutorFactory(executor, 3);
        ExecutorFactory executorFactory8 = new ExecutorFactory(executor, 8);
        // One addAll call, for executorFactory8, matching the builder arguments.
        ProviderSetBuilder executorSetBuilder = ProviderSet.builder(0, 1);
        executorSetBuilder.addAll(executorFactory8);
        ProviderSet executorSet = executorSetBuilder.build();
        this.setBasedProvider7 = ScopedProvider.of(new SetBasedFactory(executorSet, 7));
        this.simpleFactory26 = new SimpleFactory(26);
        this.simpleFactory24 = new SimpleFactory(24);
    }

    @Override
    public final AdLoader adLoader() {
        // Reads the loader aggregate and casts it. A value of another type would throw
        // ClassCastException here.
        return (AdLoader) this.adLoaderProvider.get();
    }

    @Override
    public final AdConfiguration adConfiguration() {
        // Read straight from the module field, bypassing the provider graph, and passed through
        // Checks.checkNotNull before being returned.
        AdConfiguration configuration = this.adModule.configuration;
        Checks.checkNotNull(configuration);
        return configuration;
    }

    @Override
    public final RequestInfo requestInfo() {
        // Read straight from the executor module field, with no null check, unlike
        // adConfiguration().
        return this.executor.requestInfo;
    }
}
