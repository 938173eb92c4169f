/*
 * Builds, in one constructor, the whole provider graph that the rest of the program pulls objects
 * from, then keeps selected nodes in public final fields. Most inputs come from fields of the
 * given SignalComponent, combined with the host and app context passed in. The constructor
 * composes them into wrappers, pairs, composites, string-keyed maps and two-part component lists,
 * and each node is built only after everything it takes as an argument exists. Nodes that feed
 * many consumers are single objects shared across branches, notably hostHolder, clockIndex,
 * sessionRef, rateCtx, configProvider, rendererBase and signalSource. The three overridden
 * accessors then read from the finished graph.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Component that builds its providers on construction and hands them out to the rest of the graph.
 */
public final class ModuleGraphComponent extends BaseComponent {
    /**
     * Holds a reference to this same instance. It is set as the very first step of the
     * constructor, so it is never null once construction has begun.
     */
    public final ModuleGraphComponent self;
    /**
     * Kept for later use. The constructor reads dozens of upstream providers from this object's
     * fields, sometimes several times, and each read takes whatever the field holds at that
     * moment.
     */
    public final SignalComponent signalComponent;
    /**
     * The raw host. It is also wrapped once in hostHolder and three times in WrapperHolder (with
     * 0, 1 and 2). getServiceHolder reads its serviceHolder field on every call.
     */
    public final HostApp host;
    /**
     * Passed to many ElementProvider instances that differ only in their integer argument, and to
     * one ValueProvider. getRequestQueue reads its requestQueue field on each call.
     */
    public final AppContext appContext;
    /**
     * A single wrapper around host, created before any other provider and passed to dozens of
     * them, so every consumer holds the same HostHolder instance.
     */
    public final HostHolder hostHolder;

    /**
     * IndexedProvider over hostHolder with 1. It is reused by rendererBase, helper,
     * configConverter and mediaBridge, and it is the only entry of adapterList.
     */
    public final IndexedProvider clockIndex;
    /**
     * Provider.of around a TaskExecutor over signalComponent.taskProvider. It is passed to helper,
     * collector, versionProvider, adLoaderChain, rendererAdapter and networkAdapter2.
     */
    public final Provider sessionProvider;
    public final Provider httpClientFactory;
    /**
     * IndexedProvider over hostHolder with 0. Within this constructor its only consumer is
     * ctxProvider.
     */
    public final IndexedProvider cacheFactory;
    /**
     * Built from signalComponent's pipeline provider, hostHolder and httpClientFactory. sizeSlot
     * (with 2) and switchDerived (with 3) both derive from this one object.
     */
    public final Provider switchIndexProvider;
    /**
     * Pairs httpClient with signalComponent.screenProvider. requestSlot (with 5) and
     * signalsProvider (with 4) are DerivedProvider instances over it.
     */
    public final Provider requestProvider;
    public final Provider adIdProvider;
    public final Provider timeoutConfig;
    /**
     * A one-entry component list whose single primary entry is clockIndex. It is also wrapped
     * (with 28) into the large signal list.
     */
    public final ComponentList adapterList;
    /**
     * Composite of appContext and list6. list6 includes adPipelineDerived, so this field reaches
     * the ad pipeline branch.
     */
    public final Provider timerProvider;
    public final Provider idleTimer;
    /**
     * AdLoaderFactory built from prefsProvider, sessionCallback, hostWrapper2, idleTimer and
     * several signalComponent providers. adLoaderChain and rendererAdapter read it through the
     * local storeRef.
     */
    public final Provider storeProvider;
    public final Provider versionProvider;
    /**
     * The top-level node, assigned near the end of the constructor. getFirstSubcomponent calls get
     * on it and casts the result.
     */
    public final Provider futureProvider;
    /**
     * This field and the fields declared after it are built after futureProvider from shared nodes
     * (rateCtx, sessionRef, configProvider, versionBinding, batchMap, appContext). No object built
     * in the constructor takes any of them as an argument; they are only stored.
     */
    public final WrapperProvider wrapperProvider;
    public final ValueProvider mediaHolder;
    public final ScopedProvider countProvider;
    public final WrapperProvider scopeProvider;
    public final ElementProvider loggerProvider;
    public final WrapperProvider taskProvider;
    public final SlotProvider gateProvider;
    public final ElementProvider altElementProvider;
    public final ScopedProvider pool12Provider;
    public final Provider helperHolder;
    public final WrapperProvider helperProvider;
    public final ElementProvider pipelineProvider;
    public final ValueProvider batchProvider;
    public final ScopedProvider tokenProvider;
    public final Provider tokenHolder;
    public final WrapperProvider adRequestProvider;
    public final ElementProvider signalProvider;
    public final ValueProvider lifecycleProvider;
    public final ValueProvider packageProvider;
    public final ElementProvider bridgeHolder;
    public final Provider executorHolder;
    public final Provider delayProvider;
    public final Provider resultProvider;
    public final Provider callbackProvider;
    public final WrapperProvider stateProvider;
    public final ElementProvider serviceProvider;
    public final ValueProvider contentProvider;
    public final Provider signalsProvider;
    public final Provider settingsProvider;
    public final Provider webViewProvider;
    public final ElementProvider bodyProvider;
    public final MetricsProvider metricsProvider;
    public final ElementProvider sdkHolder;
    public final Provider mediaHolderSlot;
    public final ValueProvider clientProvider;
    public final ValueProvider renderHolder;

    /**
     * signalComponent is dereferenced immediately, so it must not be null. configSource,
     * prefsLoader, settings and stringHolder are each used at exactly one point: stateProvider,
     * prefsWrapper, settingsHolder and stringConfig respectively.
     */
    public ModuleGraphComponent(
            SignalComponent signalComponent,
            ConfigSource configSource,
            AppContext appContext,
            HostApp host,
            PrefsLoader prefsLoader,
            SettingsSource settings,
            StringHolder2 stringHolder
    ) {
        // Set first so the field already points at this instance while the rest of the graph is
        // built.
        this.self = this;
        this.signalComponent = signalComponent;
        this.host = host;
        this.appContext = appContext;
        // Created before any provider so that every consumer below receives the same holder rather
        // than separate wrappers around host.
        this.hostHolder = new HostHolder(host);

        this.clockIndex = new IndexedProvider(hostHolder, 1);
        // Read once here; taskProvider feeds both sessionProvider and, through pollCtx, the poll
        // branch.
        Provider signalTaskProvider = signalComponent.taskProvider;
        this.sessionProvider = Provider.of(new TaskExecutor(signalTaskProvider, 13));
        this.httpClientFactory = Provider.of(new IndexedProvider(hostHolder, 2));
        // These locals are read once and reused across the first branch. Later branches read the
        // same signalComponent fields again into new locals (httpClient2 through httpClient9, and
        // so on).
        HttpClientSource httpClient = signalComponent.httpClientFactory;
        Provider timeoutCfg = signalComponent.timeoutConfig;
        DeviceIdHolder deviceIdHolder = signalComponent.renderHolder;
        Provider pairProvider = signalComponent.pairProvider;
        Provider signalAdIdProvider = signalComponent.adIdProvider;
        // One shared CallbackBridge instance. batchMap, helper, collected, adLoaderFactory,
        // firstPartyRenderer and adLoaderChain all take this same rendererBase.
        Provider rendererBase = Provider.of(
                new CallbackBridge(
                        httpClient,
                        timeoutCfg,
                        deviceIdHolder,
                        hostHolder,
                        this.httpClientFactory,
                        clockIndex,
                        pairProvider,
                        signalAdIdProvider
                )
        );
        Provider signalSessionProvider = signalComponent.sessionProvider;
        // sessionMapper is built first because the next line passes it into sessionRef.
        Provider sessionMapper = Provider.of(new SessionIdConverter(signalSessionProvider, deviceIdHolder, hostHolder));
        // The cast throws ClassCastException at construction time if
        // signalComponent.sessionProvider does not implement ValueFactory. The resulting
        // sessionRef is reused by ScopedProvider instances with 14 through 19 and by
        // sessionCallback and adLoaderFactory.
        Provider sessionRef = Provider.of(new SessionIdConverter2((ValueFactory) signalSessionProvider, sessionMapper, 1));
        ScopedProvider sessionScope = new ScopedProvider(sessionRef, 18);
        ProviderWrapper2 httpWrapper = new ProviderWrapper2(httpClient, 19);
        this.cacheFactory = new IndexedProvider(hostHolder, 0);
        // Declared final and shared. Both ctxProvider and adPipeline take this same assets
        // provider.
        final Provider assets = Provider.of(AdapterHelper.clockProvider);
        final RuntimeHolder runtimeHolder = signalComponent.cacheFactory;
        // Combines the HTTP client, its wrapper, the runtime holder, cacheFactory and assets.
        // configProvider, ctxComposite and sessionFactory are built on this same object.
        Provider ctxProvider = Provider.of(new ProviderWrapper3(httpClient, httpWrapper, runtimeHolder, this.cacheFactory, assets));
        ConfigHolder3 settingsHolder = ConfigHolder3.of(settings);
        // Central config node. WrapperProvider instances over it use 14 (mapped), 10 (decor), 12
        // (configWrapper), 11 (helperHolder), 9 (tokenHolder) and 13 (resultProvider).
        Provider configProvider = Provider.of(new ServiceFactory3(ctxProvider, settingsHolder, 1));
        Provider mapped = Provider.of(new WrapperProvider(configProvider, 14));
        TokenHolder signalTokenHolder = signalComponent.tokenHolder;
        Provider gate = signalComponent.gateProvider;
        Provider pipeline = signalComponent.pipelineProvider;
        // Gathers seven upstream sources: HTTP, host, runtime, token, gate, task and pipeline.
        // ElementCallback with 10 then wraps it for the first component list.
        Provider pollCtx = Provider.of(new ProviderWrapper4(httpClient, hostHolder, runtimeHolder, signalTokenHolder, gate, signalTaskProvider, pipeline));
        Provider pollCtx2 = Provider.of(new ElementCallback(pollCtx, 10));
        Provider batchProviderSignal = signalComponent.batchProvider;
        Provider batchCtx = Provider.of(new ProviderWrapper2(batchProviderSignal, 15));
        // Shared by three WrapperProviders: 15 (batchMap2), 16 (renderer) and 17
        // (callbackProvider).
        Provider batchMap = Provider.of(new ProviderCombiner(rendererBase, timeoutCfg, httpClient, 1));
        Provider batchMap2 = Provider.of(new WrapperProvider(batchMap, 15));
        Provider thresholdProvider = signalComponent.thresholdProvider;
        ConfigHolder3 lifecycleHolder = signalComponent.lifecycleProvider;
        // Shared rate node built from the threshold and lifecycle sources. WrapperProviders over
        // it use 26, 23, 24, 22, 29, 28 and 27. rateDerived wraps it with 0, and stateProvider
        // takes it together with configSource.
        final Provider rateCtx = Provider.of(new ProviderPair(thresholdProvider, lifecycleHolder, 4));
        WrapperProvider rateSlot = new WrapperProvider(rateCtx, 26);
        ElementProvider appCtx = new ElementProvider(appContext, 11);
        this.switchIndexProvider = Provider.of(new SignalFactory(pipeline, hostHolder, this.httpClientFactory));
        DerivedProvider sizeSlot = new DerivedProvider(this.switchIndexProvider, 2);
        Provider altElement = signalComponent.altElementProvider;
        ProviderPair altPair = new ProviderPair(httpClient, altElement, 6);
        Provider eventProvider = Provider.of(new EventCallback(18, altPair));
        Provider screenProvider = signalComponent.screenProvider;
        this.requestProvider = Provider.of(new ProviderPair(httpClient, screenProvider, 5));
        Provider requestSlot = Provider.of(
                new DerivedProvider(this.requestProvider, 5)
        );
        ComponentListBuilder listBuilder = ComponentList.of(8, 2);
        listBuilder.addToPrimaryList(sessionScope);
        listBuilder.addToPrimaryList(mapped);
        listBuilder.addToPrimaryList(pollCtx2);
        listBuilder.addToPrimaryList(batchCtx);
        listBuilder.addToPrimaryList(batchMap2);
        listBuilder.addToSecondaryList(rateSlot);
        listBuilder.addToSecondaryList(appCtx);
        listBuilder.addToPrimaryList(sizeSlot);
        listBuilder.addToPrimaryList(eventProvider);
        listBuilder.addToPrimaryList(requestSlot);
        ComponentList list = listBuilder.build();
        ComponentListProvider listProvider = new ComponentListProvider(list, 11);
        ConfigHolder3 lifecycleHolder2 = signalComponent.lifecycleProvider;
        HttpClientSource httpClient2 = signalComponent.httpClientFactory;
        RuntimeHolder runtimeHolder2 = signalComponent.cacheFactory;
        Provider rootProvider = signalComponent.rootProvider;
        Provider signalResultProvider = signalComponent.resultProvider;
        // Ten inputs from both this component and signalComponent. The only consumer of helper is
        // futureProvider.
        SignalComponentHelper helper =
                new SignalComponentHelper(lifecycleHolder2, httpClient2, runtimeHolder2, hostHolder, clockIndex,
                        this.sessionProvider, rendererBase, rootProvider, signalResultProvider, listProvider);
        Provider signalsRef = Provider.of(SignalsFactory.INSTANCE);
        Provider rendererRef = Provider.of(RendererInfo.INSTANCE);
        int defaultCapacity = ProviderMap.defaultCapacity;
        // The map is a LinkedHashMap, so iteration follows insertion order: SIGNALS comes before
        // RENDERER. create is called with 2, matching the two puts.
        LinkedHashMap map = AdRegistry.create(2);
        map.put(ComponentKey.SIGNALS, signalsRef);
        map.put(ComponentKey.RENDERER, rendererRef);
        ProviderMap keyedProviders = new ProviderMap(map);
        // Joins ctxProvider with the keyed map. EventCallback with 17 then wraps the result as a
        // secondary entry of list3.
        CompositeProvider ctxComposite = new CompositeProvider(ctxProvider, keyedProviders, 19);
        Provider keyedEvent = Provider.of(new EventCallback(17, ctxComposite));
        ComponentListBuilder listBuilder2 = ComponentList.of(2, 0);
        listBuilder2.addToPrimaryList(PlatformSignals.INSTANCE);
        listBuilder2.addToPrimaryList(ClientSignals.INSTANCE);
        ComponentList list2 = listBuilder2.build();
        // list2 holds the two singleton signal sources. collected combines them with rendererBase
        // and the session provider before being wrapped with 19.
        Provider collected = Provider.of(new SignalCollector(rendererBase, list2, signalSessionProvider));
        Provider collectedWrapper = Provider.of(new WrapperProvider(collected, 19));
        DerivedProvider rateDerived = new DerivedProvider(rateCtx, 0);
        Provider infoProvider = Provider.of(AppInfo.infoProvider);
        HttpClientSource httpClient3 = signalComponent.httpClientFactory;
        ProviderWrapper2 httpSlot = new ProviderWrapper2(httpClient3, 23);
        Provider signalClock = signalComponent.clockProvider;
        CompositeProvider clockSlot = new CompositeProvider(httpSlot, signalClock, 24);
        TokenHolder signalTokenHolder2 = signalComponent.tokenHolder;
        CompositeProvider tokenSlot = new CompositeProvider(clockSlot, signalTokenHolder2, 26);
        CompositeProvider infoSlot = new CompositeProvider(infoProvider, tokenSlot, 27);
        Provider lifecycleSlot = Provider.of(
                new EventCallback(19, infoSlot)
        );
        // Entries alternate between lists here. keyedEvent and rateDerived go to the secondary
        // list; collectedWrapper and lifecycleSlot go to the primary list.
        ComponentListBuilder listBuilder3 = ComponentList.of(2, 2);
        listBuilder3.addToSecondaryList(keyedEvent);
        listBuilder3.addToPrimaryList(collectedWrapper);
        listBuilder3.addToSecondaryList(rateDerived);
        listBuilder3.addToPrimaryList(lifecycleSlot);
        ComponentList list3 = listBuilder3.build();
        ComponentListProvider listProvider2 = new ComponentListProvider(list3, 24);
        Provider rootProvider2 = signalComponent.rootProvider;
        // One SignalSource instance built on rootProvider2 and listProvider2. requestFactory,
        // adPipeline, three RendererBindings, adLoaderChain and futureProvider all take this same
        // object.
        Provider signalSource = Provider.of(new SignalSource(rootProvider2, listProvider2));
        LocaleHolder localeHolder = signalComponent.localeHolder;
        ProviderWrapper2 localeWrap = new ProviderWrapper2(localeHolder, 9);
        Provider pipeline2 = signalComponent.pipelineProvider;
        ProviderWrapper2 pipelineWrap = new ProviderWrapper2(pipeline2, 4);
        Provider adIdRef = signalComponent.adIdProvider;
        ProviderWrapper2 adIdWrap = new ProviderWrapper2(adIdRef, 7);
        // The three string keys are kept in insertion order by the LinkedHashMap. Each value is a
        // ProviderWrapper2 over a different signalComponent source: locale with 9, pipeline with 4
        // and ad id with 7.
        LinkedHashMap map1 = AdRegistry.create(3);
        map1.put("setAppMeasurementNPA", localeWrap);
        map1.put("setInspectorServerData", pipelineWrap);
        map1.put("SetDeviceTier", adIdWrap);
        ProviderMap providerMap1 = new ProviderMap(map1);
        // Assigned here, ahead of cookieSlot on the next line, which wraps it with 4 for the
        // "setCookie" entry.
        this.adIdProvider = Provider.of(new CompositeProvider(host, httpClient3, 9));
        ScopedProvider cookieSlot = new ScopedProvider(this.adIdProvider, 4);
        Provider looper = signalComponent.looperProvider;
        ProviderWrapper2 looperWrap = new ProviderWrapper2(looper, 8);
        // Three wrappers over the same signalTokenHolder2 use 1, 2, 10 and 6 across this block.
        // Only the one with 1 is also passed through Provider.of.
        Provider urlOptOutSlot = Provider.of(new ProviderWrapper2(signalTokenHolder2, 1));
        ProviderWrapper2 verticalOptOutSlot = new ProviderWrapper2(signalTokenHolder2, 2);
        ProviderWrapper2 consentConfigSlot = new ProviderWrapper2(httpClient3, 5);
        ProviderWrapper2 inspectorGestureSlot = new ProviderWrapper2(pipeline2, 3);
        ProviderWrapper2 testModeSlot = new ProviderWrapper2(pipeline2, 11);
        // Obtained from ServiceLocator.create rather than from a wrapper. It is stored under
        // "setPrivacyPreservingApiConsent" below.
        ValueFactory privacyConsent = ServiceLocator.create(PrivacyConsent.INSTANCE);
        ProviderWrapper2 topicsSlot = new ProviderWrapper2(httpClient3, 25);
        EventCallback topicsCallback = new EventCallback(0, topicsSlot);
        ProviderWrapper2 inflightLimitSlot = new ProviderWrapper2(signalTokenHolder2, 10);
        ProviderWrapper2 queueCapacitySlot = new ProviderWrapper2(signalTokenHolder2, 6);
        // Built with 11, matching the eleven flagBuilder.of calls that follow.
        FlagBuilder flagBuilder = new FlagBuilder(11);
        flagBuilder.of("setCookie", cookieSlot);
        flagBuilder.of("setRenderInBrowser", looperWrap);
        flagBuilder.of("contentUrlOptedOutSetting", urlOptOutSlot);
        flagBuilder.of("contentVerticalOptedOutSetting", verticalOptOutSlot);
        flagBuilder.of("setAppMeasurementConsentConfig", consentConfigSlot);
        flagBuilder.of("setInspectorGesture", inspectorGestureSlot);
        flagBuilder.of("setTestMode", testModeSlot);
        flagBuilder.of("setPrivacyPreservingApiConsent", privacyConsent);
        flagBuilder.of("invokeGetTopicsApiWithRecordObservation", topicsCallback);
        flagBuilder.of("setZenithTotalInflightAdLimit", inflightLimitSlot);
        flagBuilder.of("setZenithDefaultQueueCapacity", queueCapacitySlot);
        ProviderMap providerMap2 = flagBuilder.build();
        // Joins the three-entry map and the eleven-entry map into one composite, which is passed
        // to futureProvider.
        CompositeProvider flagProvider = new CompositeProvider(providerMap1, providerMap2, 1);
        Provider measurementProvider = signalComponent.measurementProvider;
        Provider versionRef = signalComponent.versionProvider;
        ProviderRef providerRef = new ProviderRef(measurementProvider, versionRef, screenProvider, 0);
        this.timeoutConfig = Provider.of(new CompositeProvider(host, this.httpClientFactory, 8));
        Provider signalSessionProvider2 = signalComponent.sessionProvider;
        Provider signalResultProvider2 = signalComponent.resultProvider;
        ProviderWrapper3 prefsWrapper = new ProviderWrapper3(prefsLoader, signalSessionProvider2, providerRef,
                this.timeoutConfig, signalResultProvider2);
        Provider prefsProvider = Provider.of(prefsWrapper);
        HttpClientSource httpClient4 = signalComponent.httpClientFactory;
        DeviceIdHolder deviceIdHolder2 = signalComponent.renderHolder;
        // Shared by deviceIdDerived (with 12) and adLoaderFactory.
        Provider deviceIdPair = Provider.of(new ProviderPair(httpClient4, deviceIdHolder2, 11));
        DerivedProvider deviceIdDerived = new DerivedProvider(deviceIdPair, 12);
        Provider decor = Provider.of(new WrapperProvider(configProvider, 10));
        Provider renderer = Provider.of(new WrapperProvider(batchMap, 16));
        WrapperProvider rateSlot2 = new WrapperProvider(rateCtx, 23);
        ElementProvider appCtx2 = new ElementProvider(appContext, 2);
        DerivedProvider switchDerived = new DerivedProvider(this.switchIndexProvider, 3);
        // Combines signalSource with adIdProvider. Both are already assigned at this point.
        Provider requestFactory = Provider.of(new RequestFactory(signalSource, this.adIdProvider, 11));
        Provider rateProvider = signalComponent.rateProvider;
        Provider signalTokenProvider = signalComponent.tokenProvider;
        NetworkFactory networkFactory = new NetworkFactory(rateProvider, hostHolder, httpClient4, signalTokenProvider);
        CompositeProvider networkSlot = new CompositeProvider(networkFactory, rootProvider2, 29);
        TaskExecutor taskRef = new TaskExecutor(httpClient4, 6);
        SignalSource taskSignal = new SignalSource(taskRef, rootProvider2, 9);
        Provider signalFutureProvider = signalComponent.futureProvider;
        Provider gate2 = signalComponent.gateProvider;
        Provider flagRef = signalComponent.flagProvider;
        ProviderRef futureRef = new ProviderRef(signalFutureProvider, gate2, flagRef, 1);
        SignalSource futureSignal = new SignalSource(futureRef, rootProvider2, 0);
        TaskExecutor taskRef2 = new TaskExecutor(httpClient4, 2);
        SignalSource taskSignal2 = new SignalSource(taskRef2, rootProvider2, 4);
        IdentifierHolder identifierHolder = signalComponent.identifierHolder;
        Provider codeProvider = signalComponent.codeProvider;
        Provider gmsProvider = signalComponent.gmsProvider;
        ProviderRef identifierRef = new ProviderRef(identifierHolder, codeProvider, gmsProvider, 5);
        SdkInfo sdkInfo = signalComponent.sdkInfoHolder;
        Provider infoProvider2 = signalComponent.infoProvider;
        InfoSignalSource sdkInfoSignal = new InfoSignalSource(sdkInfo, infoProvider2, gmsProvider, rootProvider2, 2);
        EventSource urlHolder = signalComponent.urlHolder;
        Provider urlProvider = signalComponent.urlProvider;
        InfoSignalSource urlSignal = new InfoSignalSource(urlHolder, urlProvider, gmsProvider, rootProvider2, 4);
        ProviderPair rateSignal = new ProviderPair(rateProvider, rootProvider2, 8);
        DeviceInfoSource deviceInfoSource = signalComponent.eventHolder;
        Provider eventProvider2 = signalComponent.eventProvider;
        InfoSignalSource deviceInfoSignal = new InfoSignalSource(deviceInfoSource, eventProvider2, gmsProvider, rootProvider2, 5);
        Provider displayProvider = signalComponent.displayProvider;
        ProviderPair displaySignal = new ProviderPair(displayProvider, rootProvider2, 7);
        Provider localeRef = signalComponent.localeProvider;
        ProviderRef localeSignal = new ProviderRef(localeRef, gmsProvider, rootProvider2, 4);
        Provider networkRef = signalComponent.networkProvider;
        TaskExecutor networkTask = new TaskExecutor(networkRef, 7);
        SignalSource networkSignal = new SignalSource(networkTask, rootProvider2, 10);
        ProviderPair altPair2 = new ProviderPair(altElement, httpClient4, 9);
        SignalSource altSignal = new SignalSource(altPair2, rootProvider2, 12);
        TaskExecutor rootTask = new TaskExecutor(rootProvider2, 1);
        TaskExecutor looperTask = new TaskExecutor(looper, 5);
        SignalSource looperSignal = new SignalSource(looperTask, rootProvider2, 8);
        StatusHolder statusHolder = signalComponent.statusHolder;
        Provider appInfoProvider = signalComponent.appInfoProvider;
        InfoSignalSource statusSignal = new InfoSignalSource(statusHolder, appInfoProvider, gmsProvider, rootProvider2, 0);
        TaskExecutor taskRef3 = new TaskExecutor(httpClient4, 8);
        SignalSource taskSignal3 = new SignalSource(taskRef3, rootProvider2, 13);
        // stringHolder is used only here. It is wrapped and then passed through InstanceSignal
        // with 2 before being added to the list.
        ConfigHolder3 stringConfig = ConfigHolder3.of(stringHolder);
        InstanceSignal stringSignal = new InstanceSignal(stringConfig, 2);
        SignalSource stringSignalSource = new SignalSource(stringSignal, rootProvider2, 2);
        Provider configRef = signalComponent.configProvider;
        SessionIdConverter configConverter = new SessionIdConverter(configRef, hostHolder, clockIndex, 2);
        SignalSource configSignal = new SignalSource(configConverter, rootProvider2, 3);
        TaskExecutor rootTask2 = new TaskExecutor(rootProvider2, 0);
        TaskExecutor pipelineTask = new TaskExecutor(pipeline2, 4);
        SignalSource pipelineSignal = new SignalSource(pipelineTask, rootProvider2, 7);
        IndexedProvider hostIndex4 = new IndexedProvider(hostHolder, 4);
        SignalSource hostIndexSignal = new SignalSource(hostIndex4, rootProvider2, 6);
        Provider webViewRef = signalComponent.webViewProvider;
        HostSignal webViewSignal = new HostSignal(hostHolder, webViewRef, 1);
        CompositeProvider webViewSlot = new CompositeProvider(webViewSignal, rootProvider2, 28);
        StorageHolder storageHolder = signalComponent.storageHolder;
        Provider storageProvider = signalComponent.storageProvider;
        ProviderRef storageRef = new ProviderRef(storageHolder, storageProvider, gmsProvider, 3);
        RuntimeHolder runtimeHolder3 = signalComponent.cacheFactory;
        SessionIdConverter runtimeConverter = new SessionIdConverter(httpClient4, hostHolder, runtimeHolder3, 4);
        SignalSource runtimeSignal = new SignalSource(runtimeConverter, rootProvider2, 11);
        EventHolder sharedPrefsHolder = signalComponent.sharedPrefsHolder;
        Provider sharedPrefsProvider = signalComponent.sharedPrefsProvider;
        InfoSignalSource sharedPrefsSignal = new InfoSignalSource(sharedPrefsHolder, sharedPrefsProvider, gmsProvider, rootProvider2, 1);
        TaskExecutor taskRef4 = new TaskExecutor(httpClient4, 3);
        SignalSource taskSignal4 = new SignalSource(taskRef4, httpClient4, 5);
        TimeoutHolder timeoutHolder = signalComponent.timeoutHolder;
        Provider timeoutProvider = signalComponent.timeoutProvider;
        InfoSignalSource timeoutSignal = new InfoSignalSource(timeoutHolder, timeoutProvider, gmsProvider, rootProvider2, 3);
        ProviderWrapper2 lastWrapper = new ProviderWrapper2(httpClient4, 29);
        SignalSource lastSignal = new SignalSource(lastWrapper, rootProvider2, 1);
        // The same ElementCallback (with 13) is passed to both adLoaderFactory and storeProvider,
        // so they share one instance.
        ElementCallback sessionCallback = new ElementCallback(sessionRef, 13);
        Provider signalCountProvider = signalComponent.countProvider;
        Provider versionCodeProvider = signalComponent.versionCodeProvider;
        Provider pollProvider = signalComponent.pollProvider;
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(httpClient4, sessionCallback, signalCountProvider, sessionRef,
                deviceIdPair, hostHolder, rendererBase, versionCodeProvider, pollProvider);
        SessionIdConverter pollConverter = new SessionIdConverter(signalSessionProvider2, hostHolder, pollProvider, 1);
        // Declared (1, 0) and given a single primary entry, clockIndex. It is stored in
        // adapterList before being wrapped with 28.
        ComponentListBuilder listBuilder4 = ComponentList.of(1, 0);
        listBuilder4.addToPrimaryList(clockIndex);
        this.adapterList = listBuilder4.build();
        ProviderWrapper2 adapterListWrapper = new ProviderWrapper2(this.adapterList, 28);
        WrapperHolder hostWrapper = new WrapperHolder(host, 0);
        EventCallback hostEvent = new EventCallback(20, hostWrapper);
        InstanceSignal settingsSignal = new InstanceSignal(settingsHolder, 3);
        HostSignal deviceIdSignal = new HostSignal(hostHolder, deviceIdHolder2, 2);
        Provider pairRef = signalComponent.pairProvider;
        HttpClientSource httpClient5 = signalComponent.httpClientFactory;
        Provider pollRef = signalComponent.pollProvider;
        Provider pairNetwork = Provider.of(new NetworkFactory(pairRef, httpClient5, hostHolder, pollRef));
        Provider rootRef = signalComponent.rootProvider;
        // The cast throws ClassCastException during construction if signalComponent.rootProvider
        // does not implement ValueFactory.
        SessionIdConverter2 pairNetworkSignal = new SessionIdConverter2(pairNetwork, (ValueFactory) rootRef, 12);
        Provider signalFutureProvider2 = signalComponent.futureProvider;
        Provider futureWrapper = Provider.of(new ProviderWrapper2(signalFutureProvider2, 26));
        Provider mediaRef = signalComponent.mediaProvider;
        Provider scopeRef = signalComponent.scopeProvider;
        CallbackBridge mediaBridge = new CallbackBridge(rootRef, clockIndex, mediaRef, this.adIdProvider, hostHolder,
                futureWrapper, signalFutureProvider2, scopeRef);
        DerivedProvider httpDerived = new DerivedProvider(this.httpClientFactory, 10);
        ProviderRef tokenRef = new ProviderRef(httpClient5, signalTokenProvider, rootRef, 2);
        TokenHolder signalTokenHolder3 = signalComponent.tokenHolder;
        RuntimeHolder runtimeHolder4 = signalComponent.cacheFactory;
        AdapterFactory topicsAdapter = new AdapterFactory(signalTokenHolder3, httpClient5, rootRef, topicsSlot, hostHolder, runtimeHolder4);
        // Declared (39, 2). rootTask2 and taskSignal4 are the only secondary additions; the other
        // 39 lines below add to the primary list. signalComponent.extraProvider is added directly
        // without any wrapper.
        ComponentListBuilder listBuilder5 = ComponentList.of(39, 2);
        listBuilder5.addToPrimaryList(networkSlot);
        listBuilder5.addToPrimaryList(taskSignal);
        listBuilder5.addToPrimaryList(futureSignal);
        listBuilder5.addToPrimaryList(taskSignal2);
        listBuilder5.addToPrimaryList(identifierRef);
        listBuilder5.addToPrimaryList(sdkInfoSignal);
        listBuilder5.addToPrimaryList(urlSignal);
        listBuilder5.addToPrimaryList(rateSignal);
        listBuilder5.addToPrimaryList(deviceInfoSignal);
        listBuilder5.addToPrimaryList(displaySignal);
        listBuilder5.addToPrimaryList(localeSignal);
        listBuilder5.addToPrimaryList(networkSignal);
        listBuilder5.addToPrimaryList(altSignal);
        listBuilder5.addToPrimaryList(rootTask);
        listBuilder5.addToPrimaryList(looperSignal);
        listBuilder5.addToPrimaryList(statusSignal);
        listBuilder5.addToPrimaryList(taskSignal3);
        listBuilder5.addToPrimaryList(stringSignalSource);
        listBuilder5.addToPrimaryList(configSignal);
        listBuilder5.addToSecondaryList(rootTask2);
        listBuilder5.addToPrimaryList(pipelineSignal);
        listBuilder5.addToPrimaryList(hostIndexSignal);
        listBuilder5.addToPrimaryList(webViewSlot);
        listBuilder5.addToPrimaryList(storageRef);
        listBuilder5.addToPrimaryList(runtimeSignal);
        listBuilder5.addToPrimaryList(sharedPrefsSignal);
        listBuilder5.addToSecondaryList(taskSignal4);
        listBuilder5.addToPrimaryList(timeoutSignal);
        listBuilder5.addToPrimaryList(lastSignal);
        listBuilder5.addToPrimaryList(adLoaderFactory);
        listBuilder5.addToPrimaryList(pollConverter);
        listBuilder5.addToPrimaryList(adapterListWrapper);
        listBuilder5.addToPrimaryList(hostEvent);
        listBuilder5.addToPrimaryList(settingsSignal);
        listBuilder5.addToPrimaryList(deviceIdSignal);
        listBuilder5.addToPrimaryList(pairNetworkSignal);
        listBuilder5.addToPrimaryList(signalComponent.extraProvider);
        listBuilder5.addToPrimaryList(mediaBridge);
        listBuilder5.addToPrimaryList(httpDerived);
        listBuilder5.addToPrimaryList(tokenRef);
        listBuilder5.addToPrimaryList(topicsAdapter);
        ComponentList list4 = listBuilder5.build();
        // Gathers all 41 entries of list4 with httpClient3 and sessionProvider. The only consumer
        // of collector is adPipeline.
        SignalCollector collector = new SignalCollector(httpClient3, list4, this.sessionProvider);
        Provider versionCodeRef = signalComponent.versionCodeProvider;
        // Shared by versionScope (with 21) and the delayProvider field (with 20).
        Provider versionBinding = Provider.of(new RendererBinding(signalSessionProvider, versionCodeRef, hostHolder,
                this.httpClientFactory, 4));
        Provider versionScope = Provider.of(new ScopedProvider(versionBinding, 21));
        ComponentListBuilder listBuilder6 = ComponentList.of(0, 1);
        listBuilder6.addToSecondaryList(versionScope);
        ComponentList list5 = listBuilder6.build();
        Provider versionList = Provider.of(new ComponentListProvider(list5, 16));
        RuntimeHolder runtimeHolder5 = signalComponent.cacheFactory;
        Provider signalRef = signalComponent.signalProvider;
        Provider packageRef = signalComponent.packageProvider;
        TokenHolder signalTokenHolder4 = signalComponent.tokenHolder;
        // Eleven inputs, including signalSource, requestFactory, collector and versionList. This
        // one adPipeline instance is used twice: by adPipelineWrapper and directly by
        // futureProvider.
        AdPipeline adPipeline = new AdPipeline(signalSource, runtimeHolder5, signalRef, httpWrapper, packageRef,
                requestFactory, signalTokenHolder4, assets, collector, hostHolder, versionList);
        HttpClientSource httpClient6 = signalComponent.httpClientFactory;
        ProviderWrapper3 adPipelineWrapper = new ProviderWrapper3(httpClient6, adPipeline, infoProvider, clockSlot, signalTokenHolder4);
        // adPipelineProvider is derived twice: with 8 into list6 and with 9 into the
        // settingsProvider field.
        Provider adPipelineProvider = Provider.of(new CompositeProvider(adPipelineWrapper, signalTokenHolder4, 25));
        Provider adPipelineDerived = Provider.of(new DerivedProvider(adPipelineProvider, 8));
        // Five primary entries and two secondary ones, matching (5, 2).
        ComponentListBuilder listBuilder7 = ComponentList.of(5, 2);
        listBuilder7.addToPrimaryList(deviceIdDerived);
        listBuilder7.addToPrimaryList(decor);
        listBuilder7.addToPrimaryList(renderer);
        listBuilder7.addToSecondaryList(rateSlot2);
        listBuilder7.addToSecondaryList(appCtx2);
        listBuilder7.addToPrimaryList(switchDerived);
        listBuilder7.addToPrimaryList(adPipelineDerived);
        ComponentList list6 = listBuilder7.build();
        this.timerProvider = Provider.of(new CompositeProvider(appContext, list6, 10));
        WrapperHolder hostWrapper2 = new WrapperHolder(host, 1);
        this.idleTimer = Provider.of(BaseHolder.INSTANCE);
        RuntimeHolder runtimeHolder6 = signalComponent.cacheFactory;
        Provider countRef = signalComponent.countProvider;
        HttpClientSource httpClient7 = signalComponent.httpClientFactory;
        Provider signalSessionProvider3 = signalComponent.sessionProvider;
        Provider pairRef2 = signalComponent.pairProvider;
        this.storeProvider = Provider.of(
                new AdLoaderFactory(prefsProvider, runtimeHolder6, sessionCallback, countRef, httpClient7, hostWrapper2,
                        this.idleTimer, signalSessionProvider3, pairRef2)
        );
        // Passes this component before construction has finished. Fields assigned after this line,
        // such as versionProvider and futureProvider, still hold null at this point, so any read
        // through componentHolder during construction would see null.
        ConfigHolder3 componentHolder = ConfigHolder3.create(this);
        Provider executorRef = signalComponent.executorProvider;
        // The two ComponentBindings share adIdProvider, executorRef and componentHolder and differ
        // only in 5 versus 4. Each one feeds a separate RendererBinding with 13.
        ComponentBinding primaryBinding = new ComponentBinding(this.adIdProvider, executorRef, componentHolder, 5);
        Provider dispatcherRef = signalComponent.dispatcherProvider;
        Provider wrapperRef = signalComponent.wrapperProvider;
        // wrapperRenderer and defaultRenderer share signalSource and dispatcherRef and differ in
        // the third and fourth arguments. thirdPartyRenderer takes both of them.
        RendererBinding wrapperRenderer = new RendererBinding(signalSource, dispatcherRef, wrapperRef, primaryBinding, 13);
        ComponentBinding secondaryBinding = new ComponentBinding(this.adIdProvider, executorRef, componentHolder, 4);
        Provider rendererProviderRef = signalComponent.rendererProvider;
        RendererBinding defaultRenderer = new RendererBinding(signalSource, dispatcherRef, rendererProviderRef, secondaryBinding, 13);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(wrapperRenderer, defaultRenderer, hostHolder, 9);
        ServiceFactory3 rewardedFactory = new ServiceFactory3(this.adIdProvider, componentHolder, 6);
        SessionIdConverter2 rewardedFuture = new SessionIdConverter2(futureWrapper, (ValueFactory) signalFutureProvider, 11);
        RendererBinding rtbRewardedRenderer = new RendererBinding(signalSource, dispatcherRef, rewardedFactory, rewardedFuture, 9);
        this.versionProvider = Provider.of(new ProviderCombiner(httpClient3, rootProvider2, this.sessionProvider));
        ExecutorSource tracerHolder = signalComponent.tracerHolder;
        ProviderWrapper2 tracerWrapper = new ProviderWrapper2(tracerHolder, 17);
        Provider pairRef3 = signalComponent.pairProvider;
        RuntimeHolder runtimeHolder7 = signalComponent.cacheFactory;
        BridgeHolder signalBridgeHolder = signalComponent.bridgeHolder;
        Provider signalCallbackProvider = signalComponent.callbackProvider;
        Provider signalStateProvider = signalComponent.stateProvider;
        Provider screenRef = signalComponent.screenProvider;
        Provider timerRef = signalComponent.timerProvider;
        // Eleven inputs, including ctxProvider and a tracer wrapper with 17. firstPartyRenderer is
        // the only consumer of sessionFactory.
        Provider sessionFactory = Provider.of(
                new AdSessionFactory(this.adIdProvider, pairRef3, this.versionProvider, runtimeHolder7, signalBridgeHolder,
                        ctxProvider, tracerWrapper, signalCallbackProvider, signalStateProvider, screenRef, timerRef)
        );
        Provider storeRef = this.storeProvider;
        Provider timerRef2 = this.timerProvider;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.adIdProvider, runtimeHolder7,
                hostHolder, executorRef, componentHolder, sessionFactory, signalCallbackProvider, rendererBase, screenRef, 2);
        WrapperHolder hostWrapper3 = new WrapperHolder(host, 2);
        ElementProvider recursiveElement = new ElementProvider(appContext, 14);
        ConfigHolder3 lifecycleHolder3 = signalComponent.lifecycleProvider;
        // Combines the lifecycle holder, two host wrappers (2 and 1), an app-context element with
        // 14, prefsProvider and timeoutConfig.
        AdapterFactory recursiveRenderer = new AdapterFactory(lifecycleHolder3, hostWrapper3, recursiveElement, hostWrapper2,
                prefsProvider, this.timeoutConfig, 9);
        // Sized for 4, matching the four entries. The first entry is added with of and the
        // remaining three with put.
        FlagBuilder rendererBuilder = ProviderMap.builder(4);
        rendererBuilder.of("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("RtbRendererRewarded", rtbRewardedRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererMap = rendererBuilder.build();
        // One EventCallback (with 7) over the renderer map. rendererAdapter and adLoaderChain both
        // receive this instance.
        Provider rendererEvent = Provider.of(new EventCallback(7, rendererMap));
        HttpClientSource httpClient8 = signalComponent.httpClientFactory;
        Provider rootRef2 = signalComponent.rootProvider;
        AdapterFactory rendererAdapter = new AdapterFactory((ValueFactory) httpClient8, this.sessionProvider,
                (ValueFactory) rootRef2, rendererEvent, prefsProvider, storeRef);
        Provider signalResultProvider3 = signalComponent.resultProvider;
        // Twelve inputs, including rendererAdapter, which itself takes rendererEvent and storeRef.
        // Both therefore reach the same renderer map and store.
        AdLoaderChain adLoaderChain = new AdLoaderChain(httpClient8, signalSource, prefsProvider, timerRef2, storeRef,
                signalResultProvider3, rendererEvent, rootRef2, this.timeoutConfig, this.sessionProvider, rendererAdapter,
                rendererBase);
        // sessionScope2 uses 19 with the same sessionRef that sessionScope (18) uses in the first
        // list.
        ScopedProvider sessionScope2 = new ScopedProvider(sessionRef, 19);
        Provider configWrapper = Provider.of(new WrapperProvider(configProvider, 12));
        ComponentListBuilder listBuilder8 = ComponentList.of(2, 0);
        listBuilder8.addToPrimaryList(sessionScope2);
        listBuilder8.addToPrimaryList(configWrapper);
        ComponentList list7 = listBuilder8.build();
        Provider sessionList = Provider.of(new ComponentListProvider(list7, 15));
        // Built from null and passed to futureProvider as one of its eleven arguments.
        ConfigHolder3 emptyHolder = ConfigHolder3.of(null);
        HttpClientSource httpClient9 = signalComponent.httpClientFactory;
        ProviderWrapper2 networkHttpWrapper = new ProviderWrapper2(httpClient9, 21);
        ScopeHolder scopeHolder = signalComponent.scopeHolder;
        ProviderWrapper2 scopeWrapper = new ProviderWrapper2(scopeHolder, 22);
        SdkHolder signalSdkHolder = signalComponent.sdkHolder;
        Provider clientRef = signalComponent.clientProvider;
        Provider signalTaskProvider2 = signalComponent.taskProvider;
        Provider loggerRef = signalComponent.loggerProvider;
        // Shared by networkComposite (with 23) and networkComposite2 (with 21).
        AdapterFactory networkAdapter = new AdapterFactory(httpClient9, signalSdkHolder, scopeWrapper, clientRef,
                signalTaskProvider2, loggerRef);
        CompositeProvider networkComposite = new CompositeProvider(networkHttpWrapper, networkAdapter, 23);
        DerivedProvider adIdDerived = new DerivedProvider(this.adIdProvider, 7);
        CompositeProvider networkComposite2 = new CompositeProvider(adIdDerived, networkAdapter, 21);
        Provider rootRef3 = signalComponent.rootProvider;
        // Wraps networkComposite2 and is the only value in the one-entry map under "Network".
        AdapterFactory networkAdapter2 = new AdapterFactory(httpClient9, hostHolder, networkComposite2, rootRef3,
                infoProvider, this.sessionProvider);
        LinkedHashMap map2 = AdRegistry.create(1);
        map2.put("Network", networkAdapter2);
        NetworkMap networkMap = new NetworkMap(map2);
        // Pairs the network map with listProvider, the same ComponentListProvider that helper
        // received.
        CompositeProvider networkComposite3 = new CompositeProvider(networkMap, listProvider, 22);
        // Final assembly of the top-level node. helper, signalSource, flagProvider, adLoaderChain,
        // sessionList, emptyHolder, networkComposite, adPipeline, networkComposite3 and
        // timeoutConfig must all exist before this line.
        this.futureProvider =
                Provider.of(
                        new AdSessionFactory(helper, hostHolder, signalSource, flagProvider, adLoaderChain, sessionList,
                                emptyHolder, networkComposite, adPipeline, networkComposite3, this.timeoutConfig)
                );
        this.wrapperProvider = new WrapperProvider(rateCtx, 24);
        this.mediaHolder = new ValueProvider(21);
        this.countProvider = new ScopedProvider(sessionRef, 15);
        this.scopeProvider = new WrapperProvider(rateCtx, 22);
        this.loggerProvider = new ElementProvider(appContext, 5);
        // Declared final and assigned on the next line, so the WrapperProvider with 7 always wraps
        // this one instance.
        final Provider taskDefaults;
        taskDefaults = Provider.of(TaskDefaults.INSTANCE);
        this.taskProvider = new WrapperProvider(taskDefaults, 7);
        this.gateProvider = new SlotProvider(host);
        this.altElementProvider = new ElementProvider(appContext, 10);
        this.pool12Provider = new ScopedProvider(sessionRef, 16);
        this.helperHolder = Provider.of(
                new WrapperProvider(configProvider, 11)
        );
        this.helperProvider = new WrapperProvider(rateCtx, 29);
        this.pipelineProvider = new ElementProvider(appContext, 4);
        this.batchProvider = new ValueProvider(23);
        this.tokenProvider = new ScopedProvider(sessionRef, 14);
        this.tokenHolder = Provider.of(
                new WrapperProvider(configProvider, 9)
        );
        this.adRequestProvider = new WrapperProvider(rateCtx, 28);
        this.signalProvider = new ElementProvider(appContext, 1);
        this.lifecycleProvider = new ValueProvider(25);
        this.packageProvider = new ValueProvider(27);
        this.bridgeHolder = new ElementProvider(appContext, 13);
        this.executorHolder = Provider.of(new ScopedProvider(sessionRef, 17));
        this.delayProvider = Provider.of(
                new ScopedProvider(versionBinding, 20)
        );
        this.resultProvider = Provider.of(
                new WrapperProvider(configProvider, 13)
        );
        this.callbackProvider = Provider.of(
                new WrapperProvider(batchMap, 17)
        );
        // This is the only use of configSource. It is the one WrapperProvider in the constructor
        // that takes an object argument, configSource, instead of an integer.
        this.stateProvider = new WrapperProvider(configSource, rateCtx);
        this.serviceProvider = new ElementProvider(appContext, 6);
        // This ValueProvider takes appContext. The others take only an integer.
        this.contentProvider = new ValueProvider(appContext);
        this.signalsProvider = Provider.of(new DerivedProvider(this.requestProvider, 4));
        // Derives with 9 from the same adPipelineProvider that list6 used with 8.
        this.settingsProvider = Provider.of(new DerivedProvider(adPipelineProvider, 9));
        WrapperProvider rateSlot3 = new WrapperProvider(rateCtx, 27);
        ElementProvider appCtx3 = new ElementProvider(appContext, 12);
        ComponentListBuilder listBuilder9 = ComponentList.of(0, 2);
        listBuilder9.addToSecondaryList(rateSlot3);
        listBuilder9.addToSecondaryList(appCtx3);
        ComponentList list8 = listBuilder9.build();
        // Two secondary entries and no primary ones, matching (0, 2).
        this.webViewProvider = Provider.of(new ComponentListProvider(list8, 14));
        this.bodyProvider = new ElementProvider(appContext, 0);
        this.metricsProvider = new MetricsProvider();
        this.sdkHolder = new ElementProvider(appContext, 3);
        ElementProvider appCtx4 = new ElementProvider(appContext, 8);
        ComponentListBuilder listBuilder10 = ComponentList.of(0, 1);
        listBuilder10.addToSecondaryList(appCtx4);
        ComponentList list9 = listBuilder10.build();
        // A single secondary entry (appCtx4 with 8), matching (0, 1).
        this.mediaHolderSlot = Provider.of(new ComponentListProvider(list9, 7));
        this.clientProvider = new ValueProvider(26);
        this.renderHolder = new ValueProvider(24);
    }

    /**
     * Calls get on futureProvider each time this is invoked and casts the result. The cast throws
     * ClassCastException if the provider yields something other than an AdComponent.
     */
    @Override
    public final AdComponent getFirstSubcomponent() {
        return (AdComponent) futureProvider.get();
    }

    /**
     * Reads host.serviceHolder on every call, so it returns whatever the host holds at that
     * moment. The value is passed through Checks.checkNotNull before being returned.
     */
    @Override
    public final ServiceHolder getServiceHolder() {
        ServiceHolder serviceHolder = this.host.serviceHolder;
        Checks.checkNotNull(serviceHolder);
        return serviceHolder;
    }

    /**
     * Reads appContext.requestQueue at call time instead of storing it during construction, so
     * later changes to that field are seen by callers.
     */
    @Override
    public final RequestQueue getRequestQueue() {
        return this.appContext.requestQueue;
    }

}
