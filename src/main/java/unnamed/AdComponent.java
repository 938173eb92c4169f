/*
 * Builds, in one constructor, a graph of binding and factory objects from a SignalComponent and
 * several modules, and exposes selected nodes as public final fields. Data flows from the signal
 * component's shared bindings into small factories, which are gathered into set and map bindings,
 * then into loader, pipeline, renderer and coordinator factories, and finally into adManager. A
 * few objects are passed to many factories at once: context, backgroundExecutor,
 * rendererFactoryHolder, stageDispatcher and preferencesChain. Because every node takes earlier
 * nodes as constructor arguments, statement order matters. Any field the constructor itself reads
 * later (rendererContext, handlerSet, adConsent, adListeners, rendererState, adAssembly,
 * adExecutor, webViewSettingsBinding) is assigned before its first use.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Wires the ad loading graph: renderer bindings, signal collectors and request settings.
 */
public final class AdComponent extends AdComponentBase {
  /**
   * A field initializer, so it runs after the superclass constructor and before the constructor
   * body. It already refers to this object while the other final fields are still unassigned.
   */
  public final AdComponent self = this;
  /**
   * Source of nearly every shared binding the constructor reads, from context and clock through
   * the per-device data bindings and executors.
   */
  public final SignalComponent signalComponent;
  public final ClientApiModule clientApiModule;
  /**
   * Built once from adRendererFactoryModule and passed to many factories: request,
   * rendererSelector, several signal factories, the renderer map entries, the network adapter and
   * adManager.
   */
  public final RendererFactoryHolder rendererFactoryHolder;
  /**
   * Cached binding over rendererFactoryHolder. It is shared by request, rendererSelector,
   * timedPreferences, rendererState and rendererFactorySource.
   */
  public final Binding rendererFactoryBinding;
  public final Binding rendererSelector;
  /**
   * Combines adRendererFactoryModule with context. It is assigned before linkedDispatcher,
   * backgroundRequest, the renderer factories and rendererContextSource read it.
   */
  public final Binding rendererContext;
  /**
   * Set built from exactly one provider, handlerDefaults; it is also read inside the constructor
   * through handlerSetValue.
   */
  public final SetBinding handlerSet;
  /**
   * Lookup over consentState. It is read by signalConsumer, pipeline, adExecutor,
   * rendererDispatch, coordinator and networkAdapter, so it must be assigned before the first of
   * these.
   */
  public final Binding adConsent;
  public final Binding adListeners;
  public final Binding webViewSettingsBinding;
  public final Binding rendererState;
  public final Binding adAssembly;
  public final Binding adExecutor;
  /**
   * Top of the graph: its factory takes pipeline, coordinator, adLoader, the settings maps, the
   * network request and the adapter requests, so it can only be built after all of them.
   */
  public final Binding adManager;
  /**
   * This field and those below it are assigned at the end of the constructor, from sources that
   * already exist by then. None of them is read again inside the constructor.
   */
  public final DerivedFactory requestParameters;
  public final ConstantFactory defaultOptions;
  public final ForwardingFactory customTargeting;
  public final DerivedFactory requestExtras;
  public final ClientApiFactory adUnitId;
  public final WrappingFactory securityWrapper;
  public final RendererModuleBinding rendererModuleBinding;
  public final ClientApiFactory adFormat;
  public final ForwardingFactory contentMapping;
  public final Binding adLoadState;
  public final DerivedFactory requestTargeting;
  public final ClientApiFactory adSize;
  public final ConstantFactory defaultFormat;
  public final ForwardingFactory keywordMapping;
  public final Binding adLoadTimer;
  public final DerivedFactory requestKeywords;
  public final ClientApiFactory adRequest;
  public final ConstantFactory defaultOrientation;
  public final ConstantFactory defaultSize;
  public final ClientApiFactory adOrientation;
  public final Binding targetingOverrides;
  public final Binding rendererOverrides;
  public final Binding adLoadMetrics;
  public final Binding requestMetrics;
  public final DerivedFactory requestLocation;
  public final ClientApiFactory adPlacement;
  public final ConstantFactory clientOptions;
  public final Binding webViewSettingsSource;
  public final Binding adLoaderSource;
  public final Binding adListenerSet;
  public final ClientApiFactory adLoaderOptions;
  /**
   * The only node created without arguments.
   */
  public final DefaultBinding emptyBinding;
  public final ClientApiFactory adChoices;
  public final Binding adEventSet;
  public final ConstantFactory defaultPlacement;
  public final ConstantFactory defaultPosition;

  /**
   * All eight parameters are consumed here. applicationContextModule appears once, in
   * requestLocation, and atomicReferenceModule once, in rendererLoader. adLoaderExecutorModule
   * appears twice, and timerModule and callableExecutorModule reach the graph only through
   * nullable instance sources.
   */
  public AdComponent(SignalComponent signalComponent,
      ApplicationContextModule applicationContextModule, ClientApiModule clientApiModule,
      AdRendererFactoryModule adRendererFactoryModule, PrefsLoader atomicReferenceModule,
      CallbackTask3 adLoaderExecutorModule, TimerModule timerModule,
      StringHolder2 callableExecutorModule) {
    // Both modules are kept as fields; the signal component's bindings are also copied into locals
    // below, so most nodes hold those bindings directly rather than the component.
    this.signalComponent = signalComponent;
    this.clientApiModule = clientApiModule;
    ContextBinding context = signalComponent.context;
    ClockBinding clock = signalComponent.clock;
    // One cached instance, shared by clockSourceAdapter in the listener set and by signalAssembly.
    Binding clockSource = Binding.cached(new PairFactory(context, clock, 11));
    SourceFactory clockSourceAdapter = new SourceFactory(clockSource, 12);
    ValueFactory contextValue = new ValueFactory(context, 19);
    // Shared by loader and adLoader, so both see the same defaults object.
    Binding loaderDefaults = Binding.cached(LoaderDefaults.DEFAULT);
    ExecutorBinding executor = signalComponent.executor;
    ConstantFactory loaderConstants = LoaderConstants.DEFAULT;
    // Cached and reused by timedLoader, stagedLoader and webViewManager. The other combinators
    // built from loader therefore wrap this one object rather than copies of it.
    Binding loader = Binding.cached(new LoaderFactory(context, contextValue, executor,
        loaderConstants, loaderDefaults));
    // createNullable is used for the optional modules and, further down, with a literal null; the
    // component itself goes through create instead.
    InstanceSource timerInstance = InstanceSource.createNullable(timerModule);
    // timedLoader is later read through six DerivedFactory nodes with selectors 10, 14, 12, 11, 9
    // and 13, each feeding a different set or field.
    Binding timedLoader = Binding.cached(new InstanceBoundFactory(loader, timerInstance, 1));
    Binding timedLoaderResult = Binding.cached(new DerivedFactory(timedLoader, 10));
    rendererFactoryHolder = new RendererFactoryHolder(adRendererFactoryModule);
    rendererFactoryBinding = Binding.cached(new RendererHolderFactory(rendererFactoryHolder, 2));
    Binding flags = signalComponent.flags;
    HandlerFactory handlerDefaults = HandlerDefaults.DEFAULT;
    Binding versionInfo = signalComponent.versionInfo;
    Binding deviceTier = signalComponent.deviceTier;
    // Cached request node. It is shared by requestContext, requestListeners, signalAssembly,
    // pipeline, coordinator and firstPartyRenderer.
    Binding request = Binding.cached(new RequestFactory(context, flags, clock,
        rendererFactoryHolder, rendererFactoryBinding, handlerDefaults, versionInfo, deviceTier));
    // requestContext is read with selectors 16, 15 and 17, feeding the listener set, the request
    // set and requestMetrics respectively.
    Binding requestContext = Binding.cached(new TripleFactory(request, flags, context, 1));
    Binding requestContextResult = Binding.cached(new DerivedFactory(requestContext, 16));
    Binding signalSource = signalComponent.signalSource;
    InstanceSource application = signalComponent.application;
    // signalPair is read through seven DerivedFactory nodes (selectors 23, 26, 24, 22, 29, 28, 27)
    // plus signalPairSource and requestLocation, so it is cached once here.
    Binding signalPair = Binding.cached(new PairFactory(signalSource, application, 4));
    DerivedFactory signalPairResult = new DerivedFactory(signalPair, 23);
    ClientApiFactory clientApiEntry = new ClientApiFactory(clientApiModule, 2);
    Binding inspector = signalComponent.inspector;
    // Assigned to the field early because rendererSelectorSource and rendererSelectorInfo read it.
    rendererSelector = Binding.cached(new RendererSelectorFactory(inspector,
        rendererFactoryHolder, rendererFactoryBinding));
    SourceFactory rendererSelectorSource = new SourceFactory(rendererSelector, 3);
    Binding signalDefaults = Binding.cached(SignalDefaults.DEFAULT);
    HandlerFactory rendererDefaults = RendererDefaults.DEFAULT;
    Binding rendererDefaultsBinding = Binding.cached(rendererDefaults);
    // Read kept from the original; the value itself is not used here.
    int mapDefaultSize = MapBinding.defaultSize;
    // Sized for exactly the two entries put next. A LinkedHashMap keeps insertion order, so
    // SIGNALS precedes RENDERER when the map is iterated.
    LinkedHashMap stageMap = CollectionSizing.newLinkedHashMap(2);
    stageMap.put(AdStage.SIGNALS, signalDefaults);
    stageMap.put(AdStage.RENDERER, rendererDefaultsBinding);
    MapBinding stageBindings = new MapBinding(stageMap);
    // Joins the shared loader with the two-stage map; the result is cached through IndexedFactory
    // and added to stageSet as a collection provider.
    CombiningFactory stagedLoader = new CombiningFactory(loader, stageBindings, 19);
    Binding stagedLoaderEntry = Binding.cached(new IndexedFactory(17, stagedLoader));
    // The two arguments match the calls that follow: two single providers and no collection
    // providers. The same pattern holds for every set builder in this constructor.
    SetBindingBuilder listenerSetBuilder = SetBinding.builder(2, 0);
    listenerSetBuilder.addProvider(ListenerDefaults.DEFAULT);
    listenerSetBuilder.addProvider(EventDefaults.DEFAULT);
    SetBinding listenerSet = listenerSetBuilder.build();
    Binding preferences = signalComponent.preferences;
    // Takes the request node, the two-element listenerSet and preferences, and is cached because
    // its derived value is added to stageSet.
    Binding requestListeners = Binding.cached(new SetConsumerFactory(request, listenerSet,
        preferences));
    Binding requestListenersResult = Binding.cached(new DerivedFactory(requestListeners, 19));
    SourceFactory signalPairSource = new SourceFactory(signalPair, 0);
    Binding configDefaults = Binding.cached(ConfigDefaults.DEFAULT);
    ValueFactory contextSettings = new ValueFactory(context, 23);
    Binding listeners = signalComponent.listeners;
    // contextListeners is built once here and reused later by adLoaderChain as well as by
    // configuredListeners.
    CombiningFactory contextListeners = new CombiningFactory(contextSettings, listeners, 24);
    AdConfigBinding adConfig = signalComponent.adConfig;
    CombiningFactory configuredListeners = new CombiningFactory(contextListeners, adConfig, 26);
    CombiningFactory defaultListeners = new CombiningFactory(configDefaults, configuredListeners, 27);
    Binding defaultListenersEntry = Binding.cached(new IndexedFactory(19, defaultListeners));
    // Two collection providers and two single providers, matching the four add calls below.
    SetBindingBuilder stageSetBuilder = SetBinding.builder(2, 2);
    stageSetBuilder.addCollectionProvider(stagedLoaderEntry);
    stageSetBuilder.addProvider(requestListenersResult);
    stageSetBuilder.addCollectionProvider(signalPairSource);
    stageSetBuilder.addProvider(defaultListenersEntry);
    SetBinding stageSet = stageSetBuilder.build();
    SetBindingFactory stageSetFactory = new SetBindingFactory(stageSet, 24);
    Binding backgroundExecutor = signalComponent.backgroundExecutor;
    // Built from backgroundExecutor and the four-part stage set. It is the dispatcher shared by
    // linkedDispatcher, adLoader, three renderer factories, coordinator and adManager.
    Binding stageDispatcher = Binding.cached(new DependentFactory(backgroundExecutor,
        stageSetFactory));
    this.rendererContext = Binding.cached(new CombiningFactory(adRendererFactoryModule, context, 9));
    Binding linkedDispatcher = Binding.cached(new LinkedFactory(stageDispatcher,
        this.rendererContext, 11));
    Binding appInfo = signalComponent.appInfo;
    Binding scheduler = signalComponent.scheduler;
    QuadFactory appInfoQuad = new QuadFactory(appInfo, rendererFactoryHolder, context, scheduler);
    // Most signal factories from here to the signal set pair one data source with
    // backgroundExecutor. Each becomes exactly one entry in the 41-element signal set.
    CombiningFactory appInfoSignal = new CombiningFactory(appInfoQuad, backgroundExecutor, 29);
    LookupFactory contextLookup = new LookupFactory(context, 6);
    DependentFactory contextSignal = new DependentFactory(contextLookup, backgroundExecutor, 9);
    Binding webSettings = signalComponent.webSettings;
    Binding requestQueue = signalComponent.requestQueue;
    Binding buildInfo = signalComponent.buildInfo;
    ServiceFactory webSettingsService = new ServiceFactory(webSettings, requestQueue, buildInfo, 1);
    DependentFactory webSettingsSignal = new DependentFactory(webSettingsService,
        backgroundExecutor, 0);
    LookupFactory contextState = new LookupFactory(context, 2);
    DependentFactory contextStateSignal = new DependentFactory(contextState, backgroundExecutor, 4);
    NetworkModule networkModule = signalComponent.networkModule;
    Binding networkState = signalComponent.networkState;
    Binding commonState = signalComponent.commonState;
    ServiceFactory networkSignal = new ServiceFactory(networkModule, networkState, commonState, 5);
    DeviceModule deviceModule = signalComponent.deviceModule;
    Binding deviceData = signalComponent.deviceData;
    // The six ModuleFactory signals (device, battery, audio, display, connectivity, sensor) share
    // one shape: module, data binding, commonState and backgroundExecutor, plus a selector that
    // differs for each.
    ModuleFactory deviceSignal = new ModuleFactory(deviceModule, deviceData, commonState,
        backgroundExecutor, 2);
    BatteryModule batteryModule = signalComponent.batteryModule;
    Binding batteryData = signalComponent.batteryData;
    ModuleFactory batterySignal = new ModuleFactory(batteryModule, batteryData, commonState,
        backgroundExecutor, 4);
    PairFactory appInfoPair = new PairFactory(appInfo, backgroundExecutor, 8);
    AudioModule audioModule = signalComponent.audioModule;
    Binding audioData = signalComponent.audioData;
    ModuleFactory audioSignal = new ModuleFactory(audioModule, audioData, commonState,
        backgroundExecutor, 5);
    Binding screenData = signalComponent.screenData;
    PairFactory screenSignal = new PairFactory(screenData, backgroundExecutor, 7);
    Binding memoryData = signalComponent.memoryData;
    // network, memory and storage use ServiceFactory with commonState instead of the
    // module-plus-executor shape.
    ServiceFactory memorySignal = new ServiceFactory(memoryData, commonState, backgroundExecutor, 4);
    Binding packageData = signalComponent.packageData;
    LookupFactory packageLookup = new LookupFactory(packageData, 7);
    DependentFactory packageSignal = new DependentFactory(packageLookup, backgroundExecutor, 10);
    Binding telephonyData = signalComponent.telephonyData;
    PairFactory telephonyPair = new PairFactory(telephonyData, context, 9);
    DependentFactory telephonySignal = new DependentFactory(telephonyPair, backgroundExecutor, 12);
    LookupFactory executorSignal = new LookupFactory(backgroundExecutor, 1);
    Binding browserData = signalComponent.browserData;
    LookupFactory browserLookup = new LookupFactory(browserData, 5);
    DependentFactory browserSignal = new DependentFactory(browserLookup, backgroundExecutor, 8);
    DisplayModule displayModule = signalComponent.displayModule;
    Binding displayData = signalComponent.displayData;
    ModuleFactory displaySignal = new ModuleFactory(displayModule, displayData, commonState,
        backgroundExecutor, 0);
    LookupFactory contextInfo = new LookupFactory(context, 8);
    DependentFactory contextInfoSignal = new DependentFactory(contextInfo, backgroundExecutor, 13);
    // The callable module may be absent, so it is wrapped as a nullable instance before the
    // adapter turns it into a signal.
    InstanceSource callableInstance = InstanceSource.createNullable(callableExecutorModule);
    InstanceFactoryAdapter callableAdapter = new InstanceFactoryAdapter(callableInstance, 2);
    DependentFactory callableSignal = new DependentFactory(callableAdapter, backgroundExecutor, 2);
    Binding localeData = signalComponent.localeData;
    ContextFactory localeContext = new ContextFactory(localeData, rendererFactoryHolder,
        handlerDefaults, 2);
    DependentFactory localeSignal = new DependentFactory(localeContext, backgroundExecutor, 3);
    // Not wrapped in DependentFactory; it is added to the signal set as a collection provider
    // rather than a single one.
    LookupFactory executorCollection = new LookupFactory(backgroundExecutor, 0);
    LookupFactory inspectorLookup = new LookupFactory(inspector, 4);
    DependentFactory inspectorSignal = new DependentFactory(inspectorLookup, backgroundExecutor, 7);
    RendererHolderFactory rendererHolderInfo = new RendererHolderFactory(rendererFactoryHolder, 4);
    DependentFactory rendererHolderSignal = new DependentFactory(rendererHolderInfo,
        backgroundExecutor, 6);
    Binding buildData = signalComponent.buildData;
    HolderFactory buildHolder = new HolderFactory(rendererFactoryHolder, buildData, 1);
    CombiningFactory buildSignal = new CombiningFactory(buildHolder, backgroundExecutor, 28);
    StorageModule storageModule = signalComponent.storageModule;
    Binding storageData = signalComponent.storageData;
    ServiceFactory storageSignal = new ServiceFactory(storageModule, storageData, commonState, 3);
    ContextFactory executorContext = new ContextFactory(context, rendererFactoryHolder, executor, 4);
    DependentFactory executorContextSignal = new DependentFactory(executorContext,
        backgroundExecutor, 11);
    ConnectivityModule connectivityModule = signalComponent.connectivityModule;
    Binding connectivityData = signalComponent.connectivityData;
    ModuleFactory connectivitySignal = new ModuleFactory(connectivityModule, connectivityData,
        commonState, backgroundExecutor, 1);
    LookupFactory contextExtras = new LookupFactory(context, 3);
    DependentFactory contextExtrasSignal = new DependentFactory(contextExtras, context, 5);
    SensorModule sensorModule = signalComponent.sensorModule;
    Binding sensorData = signalComponent.sensorData;
    ModuleFactory sensorSignal = new ModuleFactory(sensorModule, sensorData, commonState,
        backgroundExecutor, 3);
    ValueFactory contextFlags = new ValueFactory(context, 29);
    DependentFactory contextFlagsSignal = new DependentFactory(contextFlags, backgroundExecutor, 1);
    // Cached; combines preferences with clock and the renderer holder, and is the second input of
    // preferencesChain.
    Binding preferencesClock = Binding.cached(new ContextFactory(preferences, clock,
        rendererFactoryHolder));
    // preferencesChain is shared by preferencesWrapper, signalAssembly and six ForwardingFactory
    // reads (selectors 18, 19, 15, 16, 14, 17), so it is cached once here.
    Binding preferencesChain = Binding.cached(new ChainedFactory((BindingSource) preferences,
        preferencesClock, 1));
    WrappingFactory preferencesWrapper = new WrappingFactory(preferencesChain, 13);
    Binding eventLogger = signalComponent.eventLogger;
    Binding timeSource = signalComponent.timeSource;
    Binding uiExecutor = signalComponent.uiExecutor;
    // Gathers clockSource, preferencesChain, the wrapper, the request node and uiExecutor into one
    // signal provider; it takes both the chain and its wrapper.
    AssemblyFactory signalAssembly = new AssemblyFactory(context, preferencesWrapper,
        eventLogger, preferencesChain, clockSource, rendererFactoryHolder, request, timeSource,
        uiExecutor);
    ContextFactory uiContext = new ContextFactory(preferences, rendererFactoryHolder, uiExecutor, 1);
    SetBindingBuilder handlerSetBuilder = SetBinding.builder(1, 0);
    handlerSetBuilder.addProvider(handlerDefaults);
    // Assigned before handlerSetValue on the next line reads the field.
    this.handlerSet = handlerSetBuilder.build();
    ValueFactory handlerSetValue = new ValueFactory(this.handlerSet, 28);
    RendererModuleFactory rendererModuleEntry = new RendererModuleFactory(adRendererFactoryModule, 0);
    IndexedFactory rendererModuleSignal = new IndexedFactory(20, rendererModuleEntry);
    InstanceFactoryAdapter timerAdapter = new InstanceFactoryAdapter(timerInstance, 3);
    HolderFactory clockHolder = new HolderFactory(rendererFactoryHolder, clock, 2);
    Binding versionQuad = Binding.cached(new QuadFactory(versionInfo, context,
        rendererFactoryHolder, uiExecutor));
    ChainedFactory versionSignal = new ChainedFactory(versionQuad,
        (BindingSource) backgroundExecutor, 12);
    // Cached and shared by backgroundRequest and webSettingsChain, which also receive the raw
    // webSettings binding alongside it.
    Binding webSettingsValue = Binding.cached(new ValueFactory(webSettings, 26));
    Binding cookieStore = signalComponent.cookieStore;
    Binding adLoaderConfig = signalComponent.adLoaderConfig;
    // A second RequestFactory with different inputs; it is separate from the cached request node
    // and is used only as a signal provider.
    RequestFactory backgroundRequest = new RequestFactory(backgroundExecutor, handlerDefaults,
        cookieStore, this.rendererContext, rendererFactoryHolder, webSettingsValue, webSettings,
        adLoaderConfig);
    SourceFactory rendererFactorySource = new SourceFactory(rendererFactoryBinding, 10);
    ServiceFactory schedulerService = new ServiceFactory(context, scheduler, backgroundExecutor, 2);
    ValueFactory contextDefaults = new ValueFactory(context, 25);
    MultiSourceFactory configuredExecutor = new MultiSourceFactory(adConfig, context,
        backgroundExecutor, contextDefaults, rendererFactoryHolder, executor);
    SetBindingBuilder signalSetBuilder = SetBinding.builder(39, 2);
    signalSetBuilder.addProvider(appInfoSignal);
    signalSetBuilder.addProvider(contextSignal);
    signalSetBuilder.addProvider(webSettingsSignal);
    signalSetBuilder.addProvider(contextStateSignal);
    signalSetBuilder.addProvider(networkSignal);
    signalSetBuilder.addProvider(deviceSignal);
    signalSetBuilder.addProvider(batterySignal);
    signalSetBuilder.addProvider(appInfoPair);
    signalSetBuilder.addProvider(audioSignal);
    signalSetBuilder.addProvider(screenSignal);
    signalSetBuilder.addProvider(memorySignal);
    signalSetBuilder.addProvider(packageSignal);
    signalSetBuilder.addProvider(telephonySignal);
    signalSetBuilder.addProvider(executorSignal);
    signalSetBuilder.addProvider(browserSignal);
    signalSetBuilder.addProvider(displaySignal);
    signalSetBuilder.addProvider(contextInfoSignal);
    signalSetBuilder.addProvider(callableSignal);
    signalSetBuilder.addProvider(localeSignal);
    // One of the two collection providers, together with contextExtrasSignal.
    signalSetBuilder.addCollectionProvider(executorCollection);
    signalSetBuilder.addProvider(inspectorSignal);
    signalSetBuilder.addProvider(rendererHolderSignal);
    signalSetBuilder.addProvider(buildSignal);
    signalSetBuilder.addProvider(storageSignal);
    signalSetBuilder.addProvider(executorContextSignal);
    signalSetBuilder.addProvider(connectivitySignal);
    signalSetBuilder.addCollectionProvider(contextExtrasSignal);
    signalSetBuilder.addProvider(sensorSignal);
    signalSetBuilder.addProvider(contextFlagsSignal);
    signalSetBuilder.addProvider(signalAssembly);
    signalSetBuilder.addProvider(uiContext);
    signalSetBuilder.addProvider(handlerSetValue);
    signalSetBuilder.addProvider(rendererModuleSignal);
    signalSetBuilder.addProvider(timerAdapter);
    signalSetBuilder.addProvider(clockHolder);
    signalSetBuilder.addProvider(versionSignal);
    // Added directly from the signal component, without a wrapping factory.
    signalSetBuilder.addProvider(signalComponent.signalCollector);
    signalSetBuilder.addProvider(backgroundRequest);
    signalSetBuilder.addProvider(rendererFactorySource);
    signalSetBuilder.addProvider(schedulerService);
    signalSetBuilder.addProvider(configuredExecutor);
    // Consumed only by signalConsumer below.
    SetBinding signalSet = signalSetBuilder.build();
    Binding consentState = signalComponent.consentState;
    // adConsent must be set here because signalConsumer on the next line takes it.
    this.adConsent = Binding.cached(new LookupFactory(consentState, 13));
    // Joins context, the full signal set and adConsent; this consumer reaches the rest of the
    // graph only through adLoader.
    SetConsumerFactory signalConsumer = new SetConsumerFactory(context, signalSet, this.adConsent);
    // Cached because two nodes read it: timedPreferencesResult (selector 21) and the
    // rendererOverrides field (selector 20).
    Binding timedPreferences = Binding.cached(new ComposedFactory(preferences, timeSource,
        rendererFactoryHolder, rendererFactoryBinding, 4));
    Binding timedPreferencesResult = Binding.cached(new ForwardingFactory(timedPreferences, 21));
    // No single providers and one collection provider, so preferencesSet holds only what
    // timedPreferencesResult yields.
    SetBindingBuilder preferencesSetBuilder = SetBinding.builder(0, 1);
    preferencesSetBuilder.addCollectionProvider(timedPreferencesResult);
    SetBinding preferencesSet = preferencesSetBuilder.build();
    Binding preferencesSetBinding = Binding.cached(new SetBindingFactory(preferencesSet, 16));
    Binding gmsVersion = signalComponent.gmsVersion;
    Binding sdkEnvironment = signalComponent.sdkEnvironment;
    // The single adLoader instance. It is passed both to adLoaderChain and, directly, to
    // adManager.
    AdLoaderFactory adLoader = new AdLoaderFactory(stageDispatcher, executor, gmsVersion,
        contextValue, sdkEnvironment, linkedDispatcher, adConfig, loaderDefaults, signalConsumer,
        rendererFactoryHolder, preferencesSetBinding);
    LoaderFactory adLoaderChain = new LoaderFactory(context, adLoader, configDefaults,
        contextListeners, adConfig);
    // Cached so that the listener set (selector 8) and the adLoaderSource field (selector 9) read
    // one entry.
    Binding adLoaderEntry = Binding.cached(new CombiningFactory(adLoaderChain, adConfig, 25));
    Binding adLoaderEntrySource = Binding.cached(new SourceFactory(adLoaderEntry, 8));
    // Five single providers and two collection providers, matching the seven add calls below.
    SetBindingBuilder listenerBuilder = SetBinding.builder(5, 2);
    listenerBuilder.addProvider(clockSourceAdapter);
    listenerBuilder.addProvider(timedLoaderResult);
    listenerBuilder.addProvider(requestContextResult);
    listenerBuilder.addCollectionProvider(signalPairResult);
    listenerBuilder.addCollectionProvider(clientApiEntry);
    listenerBuilder.addProvider(rendererSelectorSource);
    listenerBuilder.addProvider(adLoaderEntrySource);
    SetBinding adListenerElements = listenerBuilder.build();
    adListeners = Binding.cached(new CombiningFactory(clientApiModule, adListenerElements, 10));
    ForwardingFactory preferencesForward = new ForwardingFactory(preferencesChain, 18);
    Binding timedLoaderMapped = Binding.cached(new DerivedFactory(timedLoader, 14));
    // Cached environment node built from seven shared bindings. It is read only through
    // environmentWrapper in the request set.
    Binding environment = Binding.cached(new EnvironmentFactory(context, rendererFactoryHolder,
        executor, adConfig, requestQueue, consentState, inspector));
    Binding environmentWrapper = Binding.cached(new WrappingFactory(environment, 10));
    Binding adRequestConfig = signalComponent.adRequestConfig;
    Binding adRequestValue = Binding.cached(new ValueFactory(adRequestConfig, 15));
    Binding requestContextMapped = Binding.cached(new DerivedFactory(requestContext, 15));
    DerivedFactory signalPairMapped = new DerivedFactory(signalPair, 26);
    ClientApiFactory clientApiOptions = new ClientApiFactory(clientApiModule, 11);
    SourceFactory rendererSelectorInfo = new SourceFactory(rendererSelector, 2);
    PairFactory telephonyContext = new PairFactory(context, telephonyData, 6);
    Binding telephonyEntry = Binding.cached(new IndexedFactory(18, telephonyContext));
    Binding webViewConfig = signalComponent.webViewConfig;
    // Assigned to the field before webViewSettingsEntry reads it; webViewSettingsSource reads it
    // again at the end.
    webViewSettingsBinding = Binding.cached(new PairFactory(context, webViewConfig, 5));
    Binding webViewSettingsEntry = Binding.cached(new SourceFactory(webViewSettingsBinding, 5));
    // Eight single providers and two collection providers, for the ten add calls below.
    SetBindingBuilder requestSetBuilder = SetBinding.builder(8, 2);
    requestSetBuilder.addProvider(preferencesForward);
    requestSetBuilder.addProvider(timedLoaderMapped);
    requestSetBuilder.addProvider(environmentWrapper);
    requestSetBuilder.addProvider(adRequestValue);
    requestSetBuilder.addProvider(requestContextMapped);
    requestSetBuilder.addCollectionProvider(signalPairMapped);
    requestSetBuilder.addCollectionProvider(clientApiOptions);
    requestSetBuilder.addProvider(rendererSelectorInfo);
    requestSetBuilder.addProvider(telephonyEntry);
    requestSetBuilder.addProvider(webViewSettingsEntry);
    SetBinding requestSet = requestSetBuilder.build();
    // Shared by pipeline and adapterRequests, so both see the same request set.
    SetBindingFactory requestSetFactory = new SetBindingFactory(requestSet, 11);
    Binding exceptionReporter = signalComponent.exceptionReporter;
    // Pipeline inputs include adConsent, the request node, exceptionReporter and the request set;
    // adManager is its only consumer.
    PipelineFactory pipeline = new PipelineFactory(application, context, executor,
        rendererFactoryHolder, handlerDefaults, this.adConsent, request, backgroundExecutor,
        exceptionReporter, requestSetFactory);
    MeasurementModule measurementModule = signalComponent.measurementModule;
    ValueFactory measurementValue = new ValueFactory(measurementModule, 9);
    ValueFactory inspectorServerData = new ValueFactory(inspector, 4);
    ValueFactory deviceTierValue = new ValueFactory(deviceTier, 7);
    // Sized for the three keys put next; extraSettings adds eleven more keys, none of which
    // repeats these, giving 3 + 11 = 14 keyed entries once combined.
    LinkedHashMap settingsMap = CollectionSizing.newLinkedHashMap(3);
    settingsMap.put("setAppMeasurementNPA", measurementValue);
    settingsMap.put("setInspectorServerData", inspectorServerData);
    settingsMap.put("SetDeviceTier", deviceTierValue);
    MapBinding settingsBindings = new MapBinding(settingsMap);
    ForwardingFactory cookieSetting = new ForwardingFactory(this.rendererContext, 4);
    ValueFactory renderInBrowser = new ValueFactory(browserData, 8);
    // The only settings value here wrapped in a cached binding; the others are plain factories.
    Binding contentUrlOptOut = Binding.cached(new ValueFactory(adConfig, 1));
    ValueFactory contentVerticalOptOut = new ValueFactory(adConfig, 2);
    ValueFactory measurementConsent = new ValueFactory(context, 5);
    ValueFactory inspectorGesture = new ValueFactory(inspector, 3);
    ValueFactory testMode = new ValueFactory(inspector, 11);
    // Wraps a fixed default rather than a factory over a shared binding.
    BindingSource privacyConsent = BindingSources.wrap(ConsentDefaults.DEFAULT);
    IndexedFactory topicsInvocation = new IndexedFactory(0, contextDefaults);
    ValueFactory inflightAdLimit = new ValueFactory(adConfig, 10);
    ValueFactory queueCapacity = new ValueFactory(adConfig, 6);
    // Capacity 11 matches the eleven put calls below.
    MapBindingBuilder settingsBuilder = new MapBindingBuilder(11);
    settingsBuilder.put("setCookie", cookieSetting);
    settingsBuilder.put("setRenderInBrowser", renderInBrowser);
    settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
    settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
    settingsBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
    settingsBuilder.put("setInspectorGesture", inspectorGesture);
    settingsBuilder.put("setTestMode", testMode);
    settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
    settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsInvocation);
    settingsBuilder.put("setZenithTotalInflightAdLimit", inflightAdLimit);
    settingsBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
    MapBinding extraSettings = settingsBuilder.build();
    // settingsCombined reaches only adManager.
    CombiningFactory settingsCombined = new CombiningFactory(settingsBindings, extraSettings, 1);
    Binding rendererConfig = signalComponent.rendererConfig;
    Binding rendererRegistry = signalComponent.rendererRegistry;
    ServiceFactory rendererService = new ServiceFactory(rendererConfig, rendererRegistry,
        webViewConfig, 0);
    rendererState = Binding.cached(new CombiningFactory(adRendererFactoryModule,
        rendererFactoryBinding, 8));
    // Cached; shared by adAssembly, recursiveRenderer, rendererDispatch and coordinator. It is
    // also the only place atomicReferenceModule is used.
    Binding rendererLoader = Binding.cached(new LoaderFactory(atomicReferenceModule, preferences,
        rendererService, rendererState, exceptionReporter));
    RendererModuleFactory rendererModuleState = new RendererModuleFactory(adRendererFactoryModule, 1);
    Binding assemblyDefaults = Binding.cached(AssemblyDefaults.DEFAULT);
    // Assigned before rendererDispatch and coordinator take it.
    this.adAssembly = Binding.cached(new AssemblyFactory(rendererLoader, executor,
        preferencesWrapper, eventLogger, context, rendererModuleState, assemblyDefaults,
        preferences, versionInfo));
    // Wraps this component as an instance source. It is passed to componentContext,
    // componentExecutor, firstPartyRenderer, componentAdapter and customTabsRenderer.
    InstanceSource componentInstance = InstanceSource.create(this);
    InstanceBoundFactory componentContext = new InstanceBoundFactory(this.rendererContext,
        componentInstance, 5);
    ChainedFactory webSettingsChain = new ChainedFactory(webSettingsValue,
        (BindingSource) webSettings, 11);
    Binding rendererExecutor = signalComponent.rendererExecutor;
    // Three renderer factories (this one, thirdPartyRenderer and customRenderer) are
    // ComposedFactory nodes over stageDispatcher and rendererExecutor, differing in their last two
    // inputs and selector.
    ComposedFactory interstitialRenderer = new ComposedFactory(stageDispatcher, rendererExecutor,
        componentContext, webSettingsChain, 5);
    ScopedInstanceFactory componentExecutor = new ScopedInstanceFactory(this.rendererContext,
        executor, componentInstance, 1);
    Binding thirdPartyConfig = signalComponent.thirdPartyConfig;
    ComposedFactory thirdPartyRenderer = new ComposedFactory(stageDispatcher, rendererExecutor,
        thirdPartyConfig, componentExecutor, 13);
    adExecutor = Binding.cached(new TripleFactory(context, backgroundExecutor, this.adConsent));
    WebViewModule webViewModule = signalComponent.webViewModule;
    ValueFactory webViewModuleValue = new ValueFactory(webViewModule, 17);
    WebViewCreator webViewCreator = signalComponent.webViewCreator;
    Binding webViewCache = signalComponent.webViewCache;
    Binding webViewPool = signalComponent.webViewPool;
    Binding webViewTracker = signalComponent.webViewTracker;
    // Cached; it takes the shared loader and adExecutor and is read only by firstPartyRenderer.
    Binding webViewManager = Binding.cached(new ManagerFactory(this.rendererContext, versionInfo,
        adExecutor, executor, webViewCreator, loader, webViewModuleValue, webViewCache,
        webViewPool, webViewConfig, webViewTracker));
    Binding activityTracker = signalComponent.activityTracker;
    RendererChainFactory firstPartyRenderer = new RendererChainFactory(this.rendererContext,
        executor, rendererFactoryHolder, activityTracker, componentInstance, webViewManager,
        webViewCache, request, webViewConfig, 1);
    ExecutorModuleFactory executorModuleEntry = new ExecutorModuleFactory(adLoaderExecutorModule, 0);
    InstanceFactoryAdapter componentAdapter = new InstanceFactoryAdapter(componentInstance, 1);
    ComposedFactory customRenderer = new ComposedFactory(stageDispatcher, rendererExecutor,
        executorModuleEntry, componentAdapter, 14);
    LoaderFactory customTabsRenderer = new LoaderFactory(this.rendererContext, activityTracker,
        componentInstance, browserData, webViewConfig);
    // recursiveRenderer draws on all three modules (renderer, executor, client API) plus
    // rendererLoader and rendererState.
    RendererModuleFactory rendererModuleRecursion = new RendererModuleFactory(adRendererFactoryModule, 2);
    ExecutorModuleFactory executorModuleState = new ExecutorModuleFactory(adLoaderExecutorModule, 1);
    ClientApiFactory clientApiRecursion = new ClientApiFactory(clientApiModule, 14);
    MultiSourceFactory recursiveRenderer = new MultiSourceFactory(application,
        rendererModuleRecursion, executorModuleState, clientApiRecursion, rendererLoader,
        rendererState, 8);
    // Six keyed renderers: the interstitial one goes in with put, the other five with putBinding.
    MapBindingBuilder rendererBuilder = MapBinding.builder(6);
    rendererBuilder.put("RtbRendererInterstitial", interstitialRenderer);
    rendererBuilder.putBinding("ThirdPartyRenderer", thirdPartyRenderer);
    rendererBuilder.putBinding("FirstPartyRenderer", firstPartyRenderer);
    rendererBuilder.putBinding("CustomRenderer", customRenderer);
    rendererBuilder.putBinding("CustomTabsRenderer", customTabsRenderer);
    rendererBuilder.putBinding("RecursiveRenderer", recursiveRenderer);
    MapBinding renderers = rendererBuilder.build();
    // Cached and shared by rendererDispatch and coordinator, so both resolve renderers from the
    // same map node.
    Binding rendererEntry = Binding.cached(new IndexedFactory(7, renderers));
    MultiSourceFactory rendererDispatch = new MultiSourceFactory((BindingSource) context,
        this.adConsent, (BindingSource) backgroundExecutor, rendererEntry, rendererLoader,
        this.adAssembly);
    // Coordinator inputs include stageDispatcher, rendererLoader, adListeners, adAssembly,
    // rendererEntry, rendererState, adConsent, rendererDispatch and the request node. All of these
    // are built above.
    CoordinatorFactory coordinator = new CoordinatorFactory(context, stageDispatcher,
        rendererLoader, adListeners, this.adAssembly, exceptionReporter, rendererEntry,
        backgroundExecutor, rendererState, this.adConsent, rendererDispatch, request);
    ForwardingFactory preferencesRelay = new ForwardingFactory(preferencesChain, 19);
    Binding timedLoaderExtras = Binding.cached(new DerivedFactory(timedLoader, 12));
    // Two single providers, no collection providers; the cached set binding goes only to
    // adManager.
    SetBindingBuilder coordinatorSetBuilder = SetBinding.builder(2, 0);
    coordinatorSetBuilder.addProvider(preferencesRelay);
    coordinatorSetBuilder.addProvider(timedLoaderExtras);
    SetBinding coordinatorSet = coordinatorSetBuilder.build();
    Binding coordinatorSetBinding = Binding.cached(new SetBindingFactory(coordinatorSet, 15));
    // An instance source over a literal null, passed to adManager in place of a module.
    InstanceSource emptyInstance = InstanceSource.createNullable(null);
    ValueFactory contextNetwork = new ValueFactory(context, 21);
    NetworkClient networkClient = signalComponent.networkClient;
    ValueFactory networkClientValue = new ValueFactory(networkClient, 22);
    HttpModule httpModule = signalComponent.httpModule;
    Binding httpConfig = signalComponent.httpConfig;
    Binding requestTimeout = signalComponent.requestTimeout;
    // One httpSource object is shared by networkRequest and rendererNetwork.
    MultiSourceFactory httpSource = new MultiSourceFactory(context, httpModule,
        networkClientValue, httpConfig, consentState, requestTimeout);
    CombiningFactory networkRequest = new CombiningFactory(contextNetwork, httpSource, 23);
    SourceFactory rendererContextSource = new SourceFactory(this.rendererContext, 7);
    CombiningFactory rendererNetwork = new CombiningFactory(rendererContextSource, httpSource, 21);
    MultiSourceFactory networkAdapter = new MultiSourceFactory(context, rendererFactoryHolder,
        rendererNetwork, backgroundExecutor, configDefaults, this.adConsent);
    // Sized for its single "Network" entry.
    LinkedHashMap adapterMap = CollectionSizing.newLinkedHashMap(1);
    adapterMap.put("Network", networkAdapter);
    ProviderMapBinding adapters = new ProviderMapBinding(adapterMap);
    // Pairs the adapter map with the same requestSetFactory that pipeline received.
    CombiningFactory adapterRequests = new CombiningFactory(adapters, requestSetFactory, 22);
    // Built after every one of its eleven inputs exists, which is why it comes last among the
    // large nodes.
    adManager = Binding.cached(new ManagerFactory(pipeline, rendererFactoryHolder,
        stageDispatcher, settingsCombined, coordinator, coordinatorSetBinding, emptyInstance,
        networkRequest, adLoader, adapterRequests, rendererState));
    // From here on, each field is a read of sources built above (signalPair, timedLoader,
    // requestContext, preferencesChain, timedPreferences, clientApiModule) or a constant factory.
    requestParameters = new DerivedFactory(signalPair, 24);
    defaultOptions = new ConstantFactory(21);
    this.customTargeting = new ForwardingFactory(preferencesChain, 15);
    this.requestExtras = new DerivedFactory(signalPair, 22);
    // The clientApiModule selectors used across the constructor (0 to 6, 8, 10 to 14) each appear
    // once.
    adUnitId = new ClientApiFactory(clientApiModule, 5);
    Binding securityDefaults = Binding.cached(WrapperDefaults.DEFAULT);
    securityWrapper = new WrappingFactory(securityDefaults, 28);
    this.rendererModuleBinding = new RendererModuleBinding(adRendererFactoryModule);
    adFormat = new ClientApiFactory(clientApiModule, 10);
    this.contentMapping = new ForwardingFactory(preferencesChain, 16);
    adLoadState = Binding.cached(new DerivedFactory(timedLoader, 11));
    this.requestTargeting = new DerivedFactory(signalPair, 29);
    adSize = new ClientApiFactory(clientApiModule, 4);
    defaultFormat = new ConstantFactory(23);
    keywordMapping = new ForwardingFactory(preferencesChain, 14);
    adLoadTimer = Binding.cached(new DerivedFactory(timedLoader, 9));
    this.requestKeywords = new DerivedFactory(signalPair, 28);
    this.adRequest = new ClientApiFactory(clientApiModule, 1);
    this.defaultOrientation = new ConstantFactory(25);
    defaultSize = new ConstantFactory(27);
    adOrientation = new ClientApiFactory(clientApiModule, 13);
    targetingOverrides = Binding.cached(new ForwardingFactory(preferencesChain, 17));
    rendererOverrides = Binding.cached(new ForwardingFactory(timedPreferences, 20));
    adLoadMetrics = Binding.cached(new DerivedFactory(timedLoader, 13));
    this.requestMetrics = Binding.cached(new DerivedFactory(requestContext, 17));
    // The only place applicationContextModule enters the graph.
    requestLocation = new DerivedFactory(applicationContextModule, signalPair);
    adPlacement = new ClientApiFactory(clientApiModule, 6);
    // Unlike the numbered ConstantFactory fields, this one is built from the client API module.
    this.clientOptions = new ConstantFactory(clientApiModule);
    this.webViewSettingsSource = Binding.cached(new SourceFactory(webViewSettingsBinding, 4));
    adLoaderSource = Binding.cached(new SourceFactory(adLoaderEntry, 9));
    DerivedFactory signalPairListeners = new DerivedFactory(signalPair, 27);
    ClientApiFactory clientApiListeners = new ClientApiFactory(clientApiModule, 12);
    // No single providers and two collection providers, both reading the signal pair and client
    // API module.
    SetBindingBuilder listenerCollectionBuilder = SetBinding.builder(0, 2);
    listenerCollectionBuilder.addCollectionProvider(signalPairListeners);
    listenerCollectionBuilder.addCollectionProvider(clientApiListeners);
    SetBinding listenerCollection = listenerCollectionBuilder.build();
    adListenerSet = Binding.cached(new SetBindingFactory(listenerCollection, 14));
    adLoaderOptions = new ClientApiFactory(clientApiModule, 0);
    emptyBinding = new DefaultBinding();
    adChoices = new ClientApiFactory(clientApiModule, 3);
    ClientApiFactory clientApiEvents = new ClientApiFactory(clientApiModule, 8);
    // One collection provider only, so adEventSet holds exactly what clientApiEvents yields.
    SetBindingBuilder eventSetBuilder = SetBinding.builder(0, 1);
    eventSetBuilder.addCollectionProvider(clientApiEvents);
    SetBinding eventSet = eventSetBuilder.build();
    adEventSet = Binding.cached(new SetBindingFactory(eventSet, 7));
    defaultPlacement = new ConstantFactory(26);
    defaultPosition = new ConstantFactory(24);
  }
}
