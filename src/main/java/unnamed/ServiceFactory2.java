/*
 * Builds one of twenty-nine numbered services, or an ErrorReportHandler for any other number, each
 * time it is called as a zero-argument function. The factoryId fixed at construction picks a
 * branch in invoke. That branch asks the shared ServiceLocator for each constructor argument,
 * using a ServiceKey made of a qualifier string and a Kotlin class, casts each result and passes
 * them to one constructor. Three branches instead combine a job, a context, a name and an
 * exception handler and hand the result to Concurrency.createScope. Many branches request types
 * that other branches build, so the services form a graph resolved through the same locator.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

import quasavel.v1.XwqA9iKeQNvgc6eKE6eYtWqLv;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;

// Builds the service selected by factoryId, resolving its dependencies from the service locator.
public final class ServiceFactory2 implements Function0 {
    /**
     * Chooses the branch of invoke. Values 0 through 28 each have their own case, and every other
     * int, negative ones included, falls to the default ErrorReportHandler branch. The field is
     * final, so one instance always builds the same kind of service.
     */
    public final int factoryId;
    /**
     * Supplies every dependency. invoke only reads from it through resolve, one call per
     * constructor argument, and never stores what it returns.
     */
    public final ServiceLocator serviceLocator;

    /**
     * Sets both fields before invoke can run, and invoke reads nothing else. The branch and the
     * locator therefore stay fixed for the life of this instance.
     */
    public ServiceFactory2(ServiceModule module, ServiceLocator serviceLocator, int factoryId) {
        this.factoryId = factoryId;
        this.serviceLocator = serviceLocator;
    }

    /**
     * Called with no arguments through the raw Function0 interface, so the result is typed Object
     * and the caller must cast it to the type the chosen branch builds.
     */
    @Override
    public final Object invoke() {
        // Dispatches on the fixed id. For example, factoryId 12 resolves a RemoteConfigProvider
        // and a ClockSource2 and returns a BannerController built from them, while factoryId 29 or
        // -1 reaches default and returns an ErrorReportHandler.
        switch (this.factoryId) {
            case 0: {
                // Each lookup builds a ServiceKey from a qualifier string and the KClass of the
                // wanted type, so two keys for the same class differ only by qualifier. Here, as
                // in most lookups, the qualifier is the empty string.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SessionRepository.class);
                ServiceKey serviceKey = new ServiceKey("", orCreateKotlinClass);
                // The cast is checked at run time. If the locator returns an object of another
                // type for this key, a ClassCastException is thrown here, and the four later
                // lookups never run.
                SessionRepository sessionRepository = (SessionRepository) serviceLocator.resolve(serviceKey);
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(WebViewBridge.class);
                ServiceKey serviceKey2 = new ServiceKey("", orCreateKotlinClass2);
                // WebViewBridge is the type case 28 builds, so this branch relies on a
                // WebViewBridge being resolvable from the same locator.
                WebViewBridge webViewBridge = (WebViewBridge) serviceLocator.resolve(serviceKey2);
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class);
                ServiceKey serviceKey3 = new ServiceKey("", orCreateKotlinClass3);
                AndroidLifecycleDataSource lifecycleDataSource = (AndroidLifecycleDataSource) serviceLocator.resolve(serviceKey3);
                KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(ApplicationInfoProvider.class);
                ServiceKey serviceKey4 = new ServiceKey("", orCreateKotlinClass4);
                ApplicationInfoProvider applicationInfoProvider = (ApplicationInfoProvider) serviceLocator.resolve(serviceKey4);
                KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(TimeProvider.class);
                ServiceKey serviceKey5 = new ServiceKey("", orCreateKotlinClass5);
                TimeProvider timeProvider = (TimeProvider) serviceLocator.resolve(serviceKey5);
                // Creates a new ConfigBundle on every call, because nothing in this class caches
                // it. Repeated invokes therefore give distinct instances that share whatever the
                // locator returned for the five keys.
                return new ConfigBundle(sessionRepository, webViewBridge, lifecycleDataSource, applicationInfoProvider, timeProvider);
            }
            case 1: {
                KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey6 = new ServiceKey("", orCreateKotlinClass6);
                // The result stays typed Object until the constructor call, where it is cast to
                // ApplicationContext.
                Object resolve = serviceLocator.resolve(serviceKey6);
                // Cases 1, 3 and 4 build the same TypedRequestAdapter class from the same
                // ApplicationContext key and differ only in the trailing int: 1 here, 2 in case 3
                // and 3 in case 4. The factory id alone decides which variant comes out.
                return new TypedRequestAdapter((ApplicationContext) resolve, 1);
            }
            case 2: {
                KClass orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(DeviceInfoSource.class);
                ServiceKey serviceKey7 = new ServiceKey("", orCreateKotlinClass7);
                // DeviceInfoAdapter takes exactly one dependency, and the DeviceInfoSource from
                // the locator is passed straight through after the cast.
                DeviceInfoSource deviceInfoSource = (DeviceInfoSource) serviceLocator.resolve(serviceKey7);
                return new DeviceInfoAdapter(deviceInfoSource);
            }
            case 3: {
                KClass orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey8 = new ServiceKey("", orCreateKotlinClass8);
                Object resolve2 = serviceLocator.resolve(serviceKey8);
                // Same construction as case 1 but with variant 2. Only the trailing int separates
                // the three TypedRequestAdapter branches, so a change to one int changes which
                // variant that id produces.
                return new TypedRequestAdapter((ApplicationContext) resolve2, 2);
            }
            case 4: {
                KClass orCreateKotlinClass9 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey9 = new ServiceKey("", orCreateKotlinClass9);
                Object resolve3 = serviceLocator.resolve(serviceKey9);
                // Variant 3 of the TypedRequestAdapter construction, otherwise identical to cases
                // 1 and 3.
                return new TypedRequestAdapter((ApplicationContext) resolve3, 3);
            }
            case 5: {
                // Cases 5, 17 and 27 share one shape. Each resolves an AppScopeConfig, the
                // ExceptionHandler under qualifier sdk and the CompletableJob under qualifier
                // public_job, then joins them into one named coroutine context.
                KClass orCreateKotlinClass10 = Reflection.getOrCreateKotlinClass(AppScopeConfig.class);
                ServiceKey serviceKey10 = new ServiceKey("", orCreateKotlinClass10);
                Object resolve4 = serviceLocator.resolve(serviceKey10);
                AppScopeConfig appScopeConfig = (AppScopeConfig) resolve4;
                KClass orCreateKotlinClass11 = Reflection.getOrCreateKotlinClass(ExceptionHandler.class);
                ServiceKey serviceKey11 = new ServiceKey("sdk", orCreateKotlinClass11);
                Object resolve5 = serviceLocator.resolve(serviceKey11);
                ExceptionHandler exceptionHandler = (ExceptionHandler) resolve5;
                KClass orCreateKotlinClass12 = Reflection.getOrCreateKotlinClass(CompletableJob.class);
                ServiceKey serviceKey12 = new ServiceKey("public_job", orCreateKotlinClass12);
                Object resolve6 = serviceLocator.resolve(serviceKey12);
                // The CompletableJob is stored in a CoroutineContext variable, which compiles only
                // because CompletableJob is a CoroutineContext subtype. That lets plus be called
                // on it directly below.
                CoroutineContext completableJob = (CompletableJob) resolve6;
                // Calling getClass on each value throws NullPointerException if the locator
                // returned null. A missing dependency therefore fails here, checked in the order
                // config, handler, job, before any context is combined.
                appScopeConfig.getClass();
                exceptionHandler.getClass();
                completableJob.getClass();
                // Starts from the job and adds baseContext. Under CoroutineContext.plus the
                // right-hand side wins for any key both sides share, so if baseContext holds its
                // own Job element it replaces the resolved job.
                CoroutineContext plus = completableJob.plus(appScopeConfig.baseContext);
                // Adds the scope name and then the exception handler last, so each overrides any
                // element of the same key already present. The combined context is passed to
                // Concurrency.createScope, and its result is this branch's value.
                return Concurrency.createScope(plus.plus(new ScopeName("offerwall_scope")).plus(exceptionHandler));
            }
            case 6: {
                KClass orCreateKotlinClass13 = Reflection.getOrCreateKotlinClass(ClientSource.class);
                ServiceKey serviceKey13 = new ServiceKey("", orCreateKotlinClass13);
                Object resolve7 = serviceLocator.resolve(serviceKey13);
                // ClientHolder is built around the ClientSource alone. Case 18 later asks the
                // locator for a ClientHolder, the type made here.
                return new ClientHolder((ClientSource) resolve7);
            }
            case 7: {
                KClass orCreateKotlinClass14 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey14 = new ServiceKey("", orCreateKotlinClass14);
                Object resolve8 = serviceLocator.resolve(serviceKey14);
                KClass orCreateKotlinClass15 = Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class);
                ServiceKey serviceKey15 = new ServiceKey("", orCreateKotlinClass15);
                Object resolve9 = serviceLocator.resolve(serviceKey15);
                // Resolves DeviceStore before RemoteConfigProvider, but both casts happen only at
                // this constructor call. Both lookups therefore run even if the first result has
                // the wrong type.
                return new ReportSender((DeviceStore) resolve8, (RemoteConfigProvider) resolve9);
            }
            case 8: {
                KClass orCreateKotlinClass16 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey16 = new ServiceKey("", orCreateKotlinClass16);
                Object resolve10 = serviceLocator.resolve(serviceKey16);
                // The ActivityTracker2 made here is the type that cases 9 and 15 request from the
                // locator.
                return new ActivityTracker2((ApplicationContext) resolve10);
            }
            case 9: {
                // BootstrapModule needs six lookups. Two of them carry qualifiers, init_scope for
                // the CoroutineScope and io_dispatcher for the CoroutineDispatcher, so changing
                // either string asks the locator for a different binding.
                KClass orCreateKotlinClass17 = Reflection.getOrCreateKotlinClass(NetworkMonitor2.class);
                ServiceKey serviceKey17 = new ServiceKey("", orCreateKotlinClass17);
                Object resolve11 = serviceLocator.resolve(serviceKey17);
                KClass orCreateKotlinClass18 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey18 = new ServiceKey("", orCreateKotlinClass18);
                Object resolve12 = serviceLocator.resolve(serviceKey18);
                KClass orCreateKotlinClass19 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey19 = new ServiceKey("", orCreateKotlinClass19);
                Object resolve13 = serviceLocator.resolve(serviceKey19);
                KClass orCreateKotlinClass20 = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
                ServiceKey serviceKey20 = new ServiceKey("init_scope", orCreateKotlinClass20);
                Object resolve14 = serviceLocator.resolve(serviceKey20);
                KClass orCreateKotlinClass21 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
                ServiceKey serviceKey21 = new ServiceKey("io_dispatcher", orCreateKotlinClass21);
                Object resolve15 = serviceLocator.resolve(serviceKey21);
                KClass orCreateKotlinClass22 = Reflection.getOrCreateKotlinClass(ActivityTracker2.class);
                ServiceKey serviceKey22 = new ServiceKey("", orCreateKotlinClass22);
                Object resolve16 = serviceLocator.resolve(serviceKey22);
                // Casting happens only here, after all six lookups have run, so a wrong-typed
                // result surfaces at construction time rather than at the lookup that produced it.
                return new BootstrapModule((NetworkMonitor2) resolve11, (ApplicationContext) resolve12, (DeviceStore) resolve13, (CoroutineScope) resolve14, (CoroutineDispatcher) resolve15, (ActivityTracker2) resolve16);
            }
            case 10: {
                // Fourteen lookups feed AdLoadCoordinator. All casts wait until the constructor
                // call, so every lookup runs before any type mismatch is detected.
                KClass orCreateKotlinClass23 = Reflection.getOrCreateKotlinClass(ClockSource.class);
                ServiceKey serviceKey23 = new ServiceKey("", orCreateKotlinClass23);
                Object resolve17 = serviceLocator.resolve(serviceKey23);
                KClass orCreateKotlinClass24 = Reflection.getOrCreateKotlinClass(RetryPolicy2.class);
                ServiceKey serviceKey24 = new ServiceKey("", orCreateKotlinClass24);
                Object resolve18 = serviceLocator.resolve(serviceKey24);
                KClass orCreateKotlinClass25 = Reflection.getOrCreateKotlinClass(FileStore2.class);
                ServiceKey serviceKey25 = new ServiceKey("", orCreateKotlinClass25);
                Object resolve19 = serviceLocator.resolve(serviceKey25);
                KClass orCreateKotlinClass26 = Reflection.getOrCreateKotlinClass(LoggerProvider.class);
                ServiceKey serviceKey26 = new ServiceKey("", orCreateKotlinClass26);
                Object resolve20 = serviceLocator.resolve(serviceKey26);
                // ImpressionTracker is the type case 19 builds, and that branch in turn needs a
                // TypedRequestAdapter under qualifier init_req.
                KClass orCreateKotlinClass27 = Reflection.getOrCreateKotlinClass(ImpressionTracker.class);
                ServiceKey serviceKey27 = new ServiceKey("", orCreateKotlinClass27);
                Object resolve21 = serviceLocator.resolve(serviceKey27);
                KClass orCreateKotlinClass28 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey28 = new ServiceKey("", orCreateKotlinClass28);
                Object resolve22 = serviceLocator.resolve(serviceKey28);
                // This is the first of two CoroutineScope lookups in this branch, under
                // init_scope. The second uses coherence_scope, and only the qualifier and argument
                // position tell them apart.
                KClass orCreateKotlinClass29 = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
                ServiceKey serviceKey29 = new ServiceKey("init_scope", orCreateKotlinClass29);
                Object resolve23 = serviceLocator.resolve(serviceKey29);
                KClass orCreateKotlinClass30 = Reflection.getOrCreateKotlinClass(ThrottleConfig.class);
                ServiceKey serviceKey30 = new ServiceKey("", orCreateKotlinClass30);
                Object resolve24 = serviceLocator.resolve(serviceKey30);
                KClass orCreateKotlinClass31 = Reflection.getOrCreateKotlinClass(EventRecorder.class);
                ServiceKey serviceKey31 = new ServiceKey("", orCreateKotlinClass31);
                Object resolve25 = serviceLocator.resolve(serviceKey31);
                // XwqA9iKeQNvgc6eKE6eYtWqLv is resolved like any other dependency, by its KClass
                // with an empty qualifier, and cast at the constructor call.
                KClass orCreateKotlinClass32 = Reflection.getOrCreateKotlinClass(XwqA9iKeQNvgc6eKE6eYtWqLv.class);
                ServiceKey serviceKey32 = new ServiceKey("", orCreateKotlinClass32);
                Object resolve26 = serviceLocator.resolve(serviceKey32);
                KClass orCreateKotlinClass33 = Reflection.getOrCreateKotlinClass(ResponseParser.class);
                ServiceKey serviceKey33 = new ServiceKey("", orCreateKotlinClass33);
                Object resolve27 = serviceLocator.resolve(serviceKey33);
                KClass orCreateKotlinClass34 = Reflection.getOrCreateKotlinClass(StorageProvider.class);
                ServiceKey serviceKey34 = new ServiceKey("", orCreateKotlinClass34);
                Object resolve28 = serviceLocator.resolve(serviceKey34);
                KClass orCreateKotlinClass35 = Reflection.getOrCreateKotlinClass(ConnectivityProvider.class);
                ServiceKey serviceKey35 = new ServiceKey("", orCreateKotlinClass35);
                Object resolve29 = serviceLocator.resolve(serviceKey35);
                // Case 17 builds a scope named coherence_scope, the same string used as this key's
                // qualifier.
                KClass orCreateKotlinClass36 = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
                ServiceKey serviceKey36 = new ServiceKey("coherence_scope", orCreateKotlinClass36);
                Object resolve30 = serviceLocator.resolve(serviceKey36);
                // The fourteen casts run left to right in argument order. The two CoroutineScope
                // arguments sit seventh and fourteenth, and since both share a type, swapping them
                // would still compile but hand each scope to the wrong parameter.
                return new AdLoadCoordinator((ClockSource) resolve17, (RetryPolicy2) resolve18, (FileStore2) resolve19, (LoggerProvider) resolve20, (ImpressionTracker) resolve21, (ApplicationContext) resolve22, (CoroutineScope) resolve23, (ThrottleConfig) resolve24, (EventRecorder) resolve25, (XwqA9iKeQNvgc6eKE6eYtWqLv) resolve26, (ResponseParser) resolve27, (StorageProvider) resolve28, (ConnectivityProvider) resolve29, (CoroutineScope) resolve30);
            }
            case 11: {
                KClass orCreateKotlinClass37 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey37 = new ServiceKey("", orCreateKotlinClass37);
                Object resolve31 = serviceLocator.resolve(serviceKey37);
                // ErrorReporter2 needs only the DeviceStore. DeviceStore is resolved in cases 7,
                // 9, 11, 14, 15, 16, 19 and 22, always by the same key, so all of them name one
                // binding.
                return new ErrorReporter2((DeviceStore) resolve31);
            }
            case 12: {
                KClass orCreateKotlinClass38 = Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class);
                ServiceKey serviceKey38 = new ServiceKey("", orCreateKotlinClass38);
                Object resolve32 = serviceLocator.resolve(serviceKey38);
                // ClockSource2 is a different class from the ClockSource used in case 10, so the
                // two keys differ by KClass even though both have the same qualifier.
                KClass orCreateKotlinClass39 = Reflection.getOrCreateKotlinClass(ClockSource2.class);
                ServiceKey serviceKey39 = new ServiceKey("", orCreateKotlinClass39);
                Object resolve33 = serviceLocator.resolve(serviceKey39);
                // The BannerController built here is the type case 13 requests, so constructing an
                // InterstitialController depends on this type being resolvable.
                return new BannerController((RemoteConfigProvider) resolve32, (ClockSource2) resolve33);
            }
            case 13: {
                KClass orCreateKotlinClass40 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey40 = new ServiceKey("", orCreateKotlinClass40);
                Object resolve34 = serviceLocator.resolve(serviceKey40);
                KClass orCreateKotlinClass41 = Reflection.getOrCreateKotlinClass(AdapterRegistry.class);
                ServiceKey serviceKey41 = new ServiceKey("", orCreateKotlinClass41);
                Object resolve35 = serviceLocator.resolve(serviceKey41);
                KClass orCreateKotlinClass42 = Reflection.getOrCreateKotlinClass(PlacementStore.class);
                ServiceKey serviceKey42 = new ServiceKey("", orCreateKotlinClass42);
                Object resolve36 = serviceLocator.resolve(serviceKey42);
                // Resolving BannerController ties this branch to the type case 12 builds.
                // AdapterRegistry, resolved just above, is also requested by cases 25 and 26.
                KClass orCreateKotlinClass43 = Reflection.getOrCreateKotlinClass(BannerController.class);
                ServiceKey serviceKey43 = new ServiceKey("", orCreateKotlinClass43);
                Object resolve37 = serviceLocator.resolve(serviceKey43);
                // All four casts run at this call, in argument order, after every lookup in the
                // branch has finished.
                return new InterstitialController((ApplicationContext) resolve34, (AdapterRegistry) resolve35, (PlacementStore) resolve36, (BannerController) resolve37);
            }
            case 14: {
                // OfferwallBridge takes two dispatchers of the same type, main_dispatcher and
                // io_dispatcher, passed fourth and fifth. Their positions, not their types, keep
                // them apart, so swapping the two arguments would compile and give each parameter
                // the other dispatcher.
                KClass orCreateKotlinClass44 = Reflection.getOrCreateKotlinClass(AppContextProvider2.class);
                ServiceKey serviceKey44 = new ServiceKey("", orCreateKotlinClass44);
                Object resolve38 = serviceLocator.resolve(serviceKey44);
                KClass orCreateKotlinClass45 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey45 = new ServiceKey("", orCreateKotlinClass45);
                Object resolve39 = serviceLocator.resolve(serviceKey45);
                KClass orCreateKotlinClass46 = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
                ServiceKey serviceKey46 = new ServiceKey("init_scope", orCreateKotlinClass46);
                Object resolve40 = serviceLocator.resolve(serviceKey46);
                KClass orCreateKotlinClass47 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
                // main_dispatcher is also the qualifier case 20 uses when it builds
                // MainDispatcherHolder.
                ServiceKey serviceKey47 = new ServiceKey("main_dispatcher", orCreateKotlinClass47);
                Object resolve41 = serviceLocator.resolve(serviceKey47);
                KClass orCreateKotlinClass48 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
                ServiceKey serviceKey48 = new ServiceKey("io_dispatcher", orCreateKotlinClass48);
                Object resolve42 = serviceLocator.resolve(serviceKey48);
                KClass orCreateKotlinClass49 = Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class);
                ServiceKey serviceKey49 = new ServiceKey("", orCreateKotlinClass49);
                Object resolve43 = serviceLocator.resolve(serviceKey49);
                // The six casts happen here in argument order. The two CoroutineDispatcher casts
                // cannot tell main from io, only the key they came from can.
                return new OfferwallBridge((AppContextProvider2) resolve38, (DeviceStore) resolve39, (CoroutineScope) resolve40, (CoroutineDispatcher) resolve41, (CoroutineDispatcher) resolve42, (RemoteConfigProvider) resolve43);
            }
            case 15: {
                // This is the largest branch, with twenty-four lookups for SdkCore. Unlike most
                // branches, each result is cast right away into a named local, so a type mismatch
                // stops the branch at its own lookup.
                KClass orCreateKotlinClass50 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
                ServiceKey serviceKey50 = new ServiceKey("default_dispatcher", orCreateKotlinClass50);
                Object resolve44 = serviceLocator.resolve(serviceKey50);
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) resolve44;
                KClass orCreateKotlinClass51 = Reflection.getOrCreateKotlinClass(ParamsProvider.class);
                ServiceKey serviceKey51 = new ServiceKey("", orCreateKotlinClass51);
                Object resolve45 = serviceLocator.resolve(serviceKey51);
                ParamsProvider paramsProvider = (ParamsProvider) resolve45;
                KClass orCreateKotlinClass52 = Reflection.getOrCreateKotlinClass(CrashReporter2.class);
                ServiceKey serviceKey52 = new ServiceKey("", orCreateKotlinClass52);
                Object resolve46 = serviceLocator.resolve(serviceKey52);
                CrashReporter2 crashReporter2 = (CrashReporter2) resolve46;
                // The init_req qualifier selects one TypedRequestAdapter binding. Case 19 uses the
                // same qualifier, while cases 18 and 21 use other_req.
                KClass orCreateKotlinClass53 = Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class);
                ServiceKey serviceKey53 = new ServiceKey("init_req", orCreateKotlinClass53);
                Object resolve47 = serviceLocator.resolve(serviceKey53);
                TypedRequestAdapter typedRequestAdapter = (TypedRequestAdapter) resolve47;
                KClass orCreateKotlinClass54 = Reflection.getOrCreateKotlinClass(SettingsStore2.class);
                ServiceKey serviceKey54 = new ServiceKey("", orCreateKotlinClass54);
                Object resolve48 = serviceLocator.resolve(serviceKey54);
                SettingsStore2 settingsStore2 = (SettingsStore2) resolve48;
                // AdLoadCoordinator, OfferwallRegistry, MainDispatcherHolder, ActivityTracker2 and
                // OfferwallBridge are all types built by other branches (cases 10, 23, 20, 8 and
                // 14). SdkCore therefore sits above most of this factory's graph.
                KClass orCreateKotlinClass55 = Reflection.getOrCreateKotlinClass(AdLoadCoordinator.class);
                ServiceKey serviceKey55 = new ServiceKey("", orCreateKotlinClass55);
                Object resolve49 = serviceLocator.resolve(serviceKey55);
                AdLoadCoordinator adLoadCoordinator = (AdLoadCoordinator) resolve49;
                KClass orCreateKotlinClass56 = Reflection.getOrCreateKotlinClass(StorageProvider.class);
                ServiceKey serviceKey56 = new ServiceKey("", orCreateKotlinClass56);
                Object resolve50 = serviceLocator.resolve(serviceKey56);
                StorageProvider storageProvider = (StorageProvider) resolve50;
                KClass orCreateKotlinClass57 = Reflection.getOrCreateKotlinClass(ApiKeyProvider.class);
                ServiceKey serviceKey57 = new ServiceKey("", orCreateKotlinClass57);
                Object resolve51 = serviceLocator.resolve(serviceKey57);
                ApiKeyProvider apiKeyProvider = (ApiKeyProvider) resolve51;
                KClass orCreateKotlinClass58 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey58 = new ServiceKey("", orCreateKotlinClass58);
                Object resolve52 = serviceLocator.resolve(serviceKey58);
                ApplicationContext applicationContext = (ApplicationContext) resolve52;
                KClass orCreateKotlinClass59 = Reflection.getOrCreateKotlinClass(OfferwallRegistry.class);
                ServiceKey serviceKey59 = new ServiceKey("", orCreateKotlinClass59);
                Object resolve53 = serviceLocator.resolve(serviceKey59);
                OfferwallRegistry offerwallRegistry = (OfferwallRegistry) resolve53;
                KClass orCreateKotlinClass60 = Reflection.getOrCreateKotlinClass(MainDispatcherHolder.class);
                ServiceKey serviceKey60 = new ServiceKey("", orCreateKotlinClass60);
                Object resolve54 = serviceLocator.resolve(serviceKey60);
                MainDispatcherHolder mainDispatcherHolder = (MainDispatcherHolder) resolve54;
                // DeviceStore, SessionRepository and RemoteConfigProvider are each requested by
                // several branches with identical keys, so every such request names the same
                // binding.
                KClass orCreateKotlinClass61 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey61 = new ServiceKey("", orCreateKotlinClass61);
                Object resolve55 = serviceLocator.resolve(serviceKey61);
                DeviceStore deviceStore = (DeviceStore) resolve55;
                KClass orCreateKotlinClass62 = Reflection.getOrCreateKotlinClass(SessionRepository.class);
                ServiceKey serviceKey62 = new ServiceKey("", orCreateKotlinClass62);
                Object resolve56 = serviceLocator.resolve(serviceKey62);
                SessionRepository sessionRepository = (SessionRepository) resolve56;
                KClass orCreateKotlinClass63 = Reflection.getOrCreateKotlinClass(LifecycleProvider.class);
                ServiceKey serviceKey63 = new ServiceKey("", orCreateKotlinClass63);
                Object resolve57 = serviceLocator.resolve(serviceKey63);
                LifecycleProvider lifecycleProvider = (LifecycleProvider) resolve57;
                KClass orCreateKotlinClass64 = Reflection.getOrCreateKotlinClass(ContextProvider2.class);
                ServiceKey serviceKey64 = new ServiceKey("", orCreateKotlinClass64);
                Object resolve58 = serviceLocator.resolve(serviceKey64);
                ContextProvider2 contextProvider2 = (ContextProvider2) resolve58;
                KClass orCreateKotlinClass65 = Reflection.getOrCreateKotlinClass(LifecycleTracker.class);
                ServiceKey serviceKey65 = new ServiceKey("", orCreateKotlinClass65);
                Object resolve59 = serviceLocator.resolve(serviceKey65);
                LifecycleTracker lifecycleTracker = (LifecycleTracker) resolve59;
                KClass orCreateKotlinClass66 = Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class);
                ServiceKey serviceKey66 = new ServiceKey("", orCreateKotlinClass66);
                Object resolve60 = serviceLocator.resolve(serviceKey66);
                RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) resolve60;
                KClass orCreateKotlinClass67 = Reflection.getOrCreateKotlinClass(TransportSettings.class);
                ServiceKey serviceKey67 = new ServiceKey("", orCreateKotlinClass67);
                Object resolve61 = serviceLocator.resolve(serviceKey67);
                TransportSettings transportSettings = (TransportSettings) resolve61;
                KClass orCreateKotlinClass68 = Reflection.getOrCreateKotlinClass(ConfigProvider.class);
                ServiceKey serviceKey68 = new ServiceKey("", orCreateKotlinClass68);
                Object resolve62 = serviceLocator.resolve(serviceKey68);
                ConfigProvider configProvider = (ConfigProvider) resolve62;
                KClass orCreateKotlinClass69 = Reflection.getOrCreateKotlinClass(ActivityTracker2.class);
                ServiceKey serviceKey69 = new ServiceKey("", orCreateKotlinClass69);
                Object resolve63 = serviceLocator.resolve(serviceKey69);
                ActivityTracker2 activityTracker2 = (ActivityTracker2) resolve63;
                KClass orCreateKotlinClass70 = Reflection.getOrCreateKotlinClass(OfferwallBridge.class);
                ServiceKey serviceKey70 = new ServiceKey("", orCreateKotlinClass70);
                Object resolve64 = serviceLocator.resolve(serviceKey70);
                OfferwallBridge offerwallBridge = (OfferwallBridge) resolve64;
                KClass orCreateKotlinClass71 = Reflection.getOrCreateKotlinClass(DeviceInfoProvider2.class);
                ServiceKey serviceKey71 = new ServiceKey("", orCreateKotlinClass71);
                Object resolve65 = serviceLocator.resolve(serviceKey71);
                DeviceInfoProvider2 deviceInfoProvider2 = (DeviceInfoProvider2) resolve65;
                // device_info_scope is the only CoroutineScope this branch resolves, and it is
                // passed as the twenty-third argument.
                KClass orCreateKotlinClass72 = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
                ServiceKey serviceKey72 = new ServiceKey("device_info_scope", orCreateKotlinClass72);
                Object resolve66 = serviceLocator.resolve(serviceKey72);
                CoroutineScope coroutineScope = (CoroutineScope) resolve66;
                KClass orCreateKotlinClass73 = Reflection.getOrCreateKotlinClass(AppInfoProvider.class);
                ServiceKey serviceKey73 = new ServiceKey("", orCreateKotlinClass73);
                Object resolve67 = serviceLocator.resolve(serviceKey73);
                // The constructor receives twenty-four arguments in the same order the lookups
                // ran. Only the last one is cast inline, so it is the one dependency whose type is
                // checked at the call rather than at its lookup.
                return new SdkCore(coroutineDispatcher, paramsProvider, crashReporter2, typedRequestAdapter, settingsStore2, adLoadCoordinator, storageProvider, apiKeyProvider, applicationContext, offerwallRegistry, mainDispatcherHolder, deviceStore, sessionRepository, lifecycleProvider, contextProvider2, lifecycleTracker, remoteConfigProvider, transportSettings, configProvider, activityTracker2, offerwallBridge, deviceInfoProvider2, coroutineScope, (AppInfoProvider) resolve67);
            }
            case 16: {
                // ImpressionFactory needs the SdkInitializer built by case 22 and the
                // ErrorReportHandler built by the default branch, along with seven other
                // dependencies.
                KClass orCreateKotlinClass74 = Reflection.getOrCreateKotlinClass(SdkInitializer.class);
                ServiceKey serviceKey74 = new ServiceKey("", orCreateKotlinClass74);
                Object resolve68 = serviceLocator.resolve(serviceKey74);
                KClass orCreateKotlinClass75 = Reflection.getOrCreateKotlinClass(AppInfo.class);
                ServiceKey serviceKey75 = new ServiceKey("", orCreateKotlinClass75);
                Object resolve69 = serviceLocator.resolve(serviceKey75);
                KClass orCreateKotlinClass76 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey76 = new ServiceKey("", orCreateKotlinClass76);
                Object resolve70 = serviceLocator.resolve(serviceKey76);
                KClass orCreateKotlinClass77 = Reflection.getOrCreateKotlinClass(ErrorReportHandler.class);
                ServiceKey serviceKey77 = new ServiceKey("", orCreateKotlinClass77);
                Object resolve71 = serviceLocator.resolve(serviceKey77);
                KClass orCreateKotlinClass78 = Reflection.getOrCreateKotlinClass(AuthTokenStore.class);
                ServiceKey serviceKey78 = new ServiceKey("", orCreateKotlinClass78);
                Object resolve72 = serviceLocator.resolve(serviceKey78);
                KClass orCreateKotlinClass79 = Reflection.getOrCreateKotlinClass(ApplicationContext.class);
                ServiceKey serviceKey79 = new ServiceKey("", orCreateKotlinClass79);
                Object resolve73 = serviceLocator.resolve(serviceKey79);
                KClass orCreateKotlinClass80 = Reflection.getOrCreateKotlinClass(SchedulerProvider.class);
                ServiceKey serviceKey80 = new ServiceKey("", orCreateKotlinClass80);
                Object resolve74 = serviceLocator.resolve(serviceKey80);
                KClass orCreateKotlinClass81 = Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class);
                ServiceKey serviceKey81 = new ServiceKey("", orCreateKotlinClass81);
                Object resolve75 = serviceLocator.resolve(serviceKey81);
                KClass orCreateKotlinClass82 = Reflection.getOrCreateKotlinClass(AdStorage.class);
                ServiceKey serviceKey82 = new ServiceKey("", orCreateKotlinClass82);
                Object resolve76 = serviceLocator.resolve(serviceKey82);
                // The nine casts run at this call in argument order, after every lookup in the
                // branch.
                return new ImpressionFactory((SdkInitializer) resolve68, (AppInfo) resolve69, (DeviceStore) resolve70, (ErrorReportHandler) resolve71, (AuthTokenStore) resolve72, (ApplicationContext) resolve73, (SchedulerProvider) resolve74, (RemoteConfigProvider) resolve75, (AdStorage) resolve76);
            }
            case 17: {
                // Same scope assembly as case 5, except that defaultContext rather than
                // baseContext is added to the job, and the scope is named coherence_scope.
                KClass orCreateKotlinClass83 = Reflection.getOrCreateKotlinClass(AppScopeConfig.class);
                ServiceKey serviceKey83 = new ServiceKey("", orCreateKotlinClass83);
                Object resolve77 = serviceLocator.resolve(serviceKey83);
                AppScopeConfig appScopeConfig2 = (AppScopeConfig) resolve77;
                KClass orCreateKotlinClass84 = Reflection.getOrCreateKotlinClass(ExceptionHandler.class);
                ServiceKey serviceKey84 = new ServiceKey("sdk", orCreateKotlinClass84);
                Object resolve78 = serviceLocator.resolve(serviceKey84);
                ExceptionHandler exceptionHandler2 = (ExceptionHandler) resolve78;
                KClass orCreateKotlinClass85 = Reflection.getOrCreateKotlinClass(CompletableJob.class);
                ServiceKey serviceKey85 = new ServiceKey("public_job", orCreateKotlinClass85);
                Object resolve79 = serviceLocator.resolve(serviceKey85);
                CoroutineContext completableJob2 = (CompletableJob) resolve79;
                // As in case 5, these getClass calls turn a null config, handler or job into an
                // immediate NullPointerException.
                appScopeConfig2.getClass();
                exceptionHandler2.getClass();
                completableJob2.getClass();
                // Any element in defaultContext whose key matches one in the job replaces it,
                // following the same plus rule as case 5.
                CoroutineContext plus2 = completableJob2.plus(appScopeConfig2.defaultContext);
                // The name and then the handler are added last, so they override any name or
                // handler element defaultContext may already hold.
                return Concurrency.createScope(plus2.plus(new ScopeName("coherence_scope")).plus(exceptionHandler2));
            }
            case 18: {
                // ProfileLoader uses the ClientHolder type that case 6 builds and the
                // TypedRequestAdapter bound under other_req.
                KClass orCreateKotlinClass86 = Reflection.getOrCreateKotlinClass(ClientHolder.class);
                ServiceKey serviceKey86 = new ServiceKey("", orCreateKotlinClass86);
                Object resolve80 = serviceLocator.resolve(serviceKey86);
                KClass orCreateKotlinClass87 = Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class);
                ServiceKey serviceKey87 = new ServiceKey("other_req", orCreateKotlinClass87);
                Object resolve81 = serviceLocator.resolve(serviceKey87);
                KClass orCreateKotlinClass88 = Reflection.getOrCreateKotlinClass(ApiKeyProvider.class);
                ServiceKey serviceKey88 = new ServiceKey("", orCreateKotlinClass88);
                Object resolve82 = serviceLocator.resolve(serviceKey88);
                return new ProfileLoader((ClientHolder) resolve80, (TypedRequestAdapter) resolve81, (ApiKeyProvider) resolve82);
            }
            case 19: {
                // The ImpressionTracker built here is what case 10 requests. Like SdkCore in case
                // 15, it reads the init_req adapter binding.
                KClass orCreateKotlinClass89 = Reflection.getOrCreateKotlinClass(SessionTracker.class);
                ServiceKey serviceKey89 = new ServiceKey("", orCreateKotlinClass89);
                Object resolve83 = serviceLocator.resolve(serviceKey89);
                KClass orCreateKotlinClass90 = Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class);
                ServiceKey serviceKey90 = new ServiceKey("init_req", orCreateKotlinClass90);
                Object resolve84 = serviceLocator.resolve(serviceKey90);
                KClass orCreateKotlinClass91 = Reflection.getOrCreateKotlinClass(ApiKeyProvider.class);
                ServiceKey serviceKey91 = new ServiceKey("", orCreateKotlinClass91);
                Object resolve85 = serviceLocator.resolve(serviceKey91);
                KClass orCreateKotlinClass92 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey92 = new ServiceKey("", orCreateKotlinClass92);
                Object resolve86 = serviceLocator.resolve(serviceKey92);
                return new ImpressionTracker((SessionTracker) resolve83, (TypedRequestAdapter) resolve84, (ApiKeyProvider) resolve85, (DeviceStore) resolve86);
            }
            case 20: {
                // MainDispatcherHolder wraps the main_dispatcher binding. SdkCore in case 15
                // resolves the holder, while case 14 resolves the dispatcher directly.
                KClass orCreateKotlinClass93 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
                ServiceKey serviceKey93 = new ServiceKey("main_dispatcher", orCreateKotlinClass93);
                Object resolve87 = serviceLocator.resolve(serviceKey93);
                return new MainDispatcherHolder((CoroutineDispatcher) resolve87);
            }
            case 21: {
                // StartupCoordinator needs nine dependencies, and three carry qualifiers:
                // default_dispatcher, diagnostics and other_req. Case 23 later resolves the
                // StartupCoordinator type made here.
                KClass orCreateKotlinClass94 = Reflection.getOrCreateKotlinClass(ClientSource.class);
                ServiceKey serviceKey94 = new ServiceKey("", orCreateKotlinClass94);
                Object resolve88 = serviceLocator.resolve(serviceKey94);
                KClass orCreateKotlinClass95 = Reflection.getOrCreateKotlinClass(PrivacyProvider.class);
                ServiceKey serviceKey95 = new ServiceKey("", orCreateKotlinClass95);
                Object resolve89 = serviceLocator.resolve(serviceKey95);
                KClass orCreateKotlinClass96 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
                ServiceKey serviceKey96 = new ServiceKey("default_dispatcher", orCreateKotlinClass96);
                Object resolve90 = serviceLocator.resolve(serviceKey96);
                KClass orCreateKotlinClass97 = Reflection.getOrCreateKotlinClass(SessionRepository.class);
                ServiceKey serviceKey97 = new ServiceKey("", orCreateKotlinClass97);
                Object resolve91 = serviceLocator.resolve(serviceKey97);
                KClass orCreateKotlinClass98 = Reflection.getOrCreateKotlinClass(TimerProvider.class);
                ServiceKey serviceKey98 = new ServiceKey("", orCreateKotlinClass98);
                Object resolve92 = serviceLocator.resolve(serviceKey98);
                KClass orCreateKotlinClass99 = Reflection.getOrCreateKotlinClass(AnalyticsSink.class);
                ServiceKey serviceKey99 = new ServiceKey("", orCreateKotlinClass99);
                Object resolve93 = serviceLocator.resolve(serviceKey99);
                KClass orCreateKotlinClass100 = Reflection.getOrCreateKotlinClass(DiagnosticsSink.class);
                ServiceKey serviceKey100 = new ServiceKey("diagnostics", orCreateKotlinClass100);
                Object resolve94 = serviceLocator.resolve(serviceKey100);
                KClass orCreateKotlinClass101 = Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class);
                ServiceKey serviceKey101 = new ServiceKey("other_req", orCreateKotlinClass101);
                Object resolve95 = serviceLocator.resolve(serviceKey101);
                KClass orCreateKotlinClass102 = Reflection.getOrCreateKotlinClass(ExposureStore.class);
                ServiceKey serviceKey102 = new ServiceKey("", orCreateKotlinClass102);
                Object resolve96 = serviceLocator.resolve(serviceKey102);
                // The nine casts run here in argument order, so every lookup has already happened
                // before any mismatch is found.
                return new StartupCoordinator((ClientSource) resolve88, (PrivacyProvider) resolve89, (CoroutineDispatcher) resolve90, (SessionRepository) resolve91, (TimerProvider) resolve92, (AnalyticsSink) resolve93, (DiagnosticsSink) resolve94, (TypedRequestAdapter) resolve95, (ExposureStore) resolve96);
            }
            case 22: {
                // The SdkInitializer built here is the first dependency case 16 resolves.
                KClass orCreateKotlinClass103 = Reflection.getOrCreateKotlinClass(AppInfo.class);
                ServiceKey serviceKey103 = new ServiceKey("", orCreateKotlinClass103);
                Object resolve97 = serviceLocator.resolve(serviceKey103);
                KClass orCreateKotlinClass104 = Reflection.getOrCreateKotlinClass(CacheRegistry.class);
                ServiceKey serviceKey104 = new ServiceKey("", orCreateKotlinClass104);
                Object resolve98 = serviceLocator.resolve(serviceKey104);
                KClass orCreateKotlinClass105 = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                ServiceKey serviceKey105 = new ServiceKey("", orCreateKotlinClass105);
                Object resolve99 = serviceLocator.resolve(serviceKey105);
                KClass orCreateKotlinClass106 = Reflection.getOrCreateKotlinClass(ConsentProvider.class);
                ServiceKey serviceKey106 = new ServiceKey("", orCreateKotlinClass106);
                Object resolve100 = serviceLocator.resolve(serviceKey106);
                KClass orCreateKotlinClass107 = Reflection.getOrCreateKotlinClass(ModuleRegistry.class);
                ServiceKey serviceKey107 = new ServiceKey("", orCreateKotlinClass107);
                Object resolve101 = serviceLocator.resolve(serviceKey107);
                return new SdkInitializer((AppInfo) resolve97, (CacheRegistry) resolve98, (DeviceStore) resolve99, (ConsentProvider) resolve100, (ModuleRegistry) resolve101);
            }
            case 23: {
                // OfferwallRegistry combines a ChannelProvider, the StartupCoordinator type from
                // case 21 and OfferwallSettings. SdkCore in case 15 resolves the type made here.
                KClass orCreateKotlinClass108 = Reflection.getOrCreateKotlinClass(ChannelProvider.class);
                ServiceKey serviceKey108 = new ServiceKey("", orCreateKotlinClass108);
                Object resolve102 = serviceLocator.resolve(serviceKey108);
                KClass orCreateKotlinClass109 = Reflection.getOrCreateKotlinClass(StartupCoordinator.class);
                ServiceKey serviceKey109 = new ServiceKey("", orCreateKotlinClass109);
                Object resolve103 = serviceLocator.resolve(serviceKey109);
                KClass orCreateKotlinClass110 = Reflection.getOrCreateKotlinClass(OfferwallSettings.class);
                ServiceKey serviceKey110 = new ServiceKey("", orCreateKotlinClass110);
                Object resolve104 = serviceLocator.resolve(serviceKey110);
                return new OfferwallRegistry((ChannelProvider) resolve102, (StartupCoordinator) resolve103, (OfferwallSettings) resolve104);
            }
            case 24: {
                // PurchaseMessageFactory takes a single FrameworkBridge, cast at the constructor
                // call.
                KClass orCreateKotlinClass111 = Reflection.getOrCreateKotlinClass(FrameworkBridge.class);
                ServiceKey serviceKey111 = new ServiceKey("", orCreateKotlinClass111);
                Object resolve105 = serviceLocator.resolve(serviceKey111);
                return new PurchaseMessageFactory((FrameworkBridge) resolve105);
            }
            case 25: {
                // ExecutorHolder, case 13 and case 26 all resolve AdapterRegistry by the same key.
                KClass orCreateKotlinClass112 = Reflection.getOrCreateKotlinClass(AdapterRegistry.class);
                ServiceKey serviceKey112 = new ServiceKey("", orCreateKotlinClass112);
                Object resolve106 = serviceLocator.resolve(serviceKey112);
                return new ExecutorHolder((AdapterRegistry) resolve106);
            }
            case 26: {
                // AdSettingsStore needs three lookups, all with the same qualifier, resolved in
                // the order format provider, adapter registry, prefs store.
                KClass orCreateKotlinClass113 = Reflection.getOrCreateKotlinClass(AdFormatProvider.class);
                ServiceKey serviceKey113 = new ServiceKey("", orCreateKotlinClass113);
                Object resolve107 = serviceLocator.resolve(serviceKey113);
                KClass orCreateKotlinClass114 = Reflection.getOrCreateKotlinClass(AdapterRegistry.class);
                ServiceKey serviceKey114 = new ServiceKey("", orCreateKotlinClass114);
                Object resolve108 = serviceLocator.resolve(serviceKey114);
                KClass orCreateKotlinClass115 = Reflection.getOrCreateKotlinClass(PrefsStore.class);
                ServiceKey serviceKey115 = new ServiceKey("", orCreateKotlinClass115);
                Object resolve109 = serviceLocator.resolve(serviceKey115);
                return new AdSettingsStore((AdFormatProvider) resolve107, (AdapterRegistry) resolve108, (PrefsStore) resolve109);
            }
            case 27: {
                // Same scope assembly as case 5, including baseContext, differing only in the name
                // omid_scope.
                KClass orCreateKotlinClass116 = Reflection.getOrCreateKotlinClass(AppScopeConfig.class);
                ServiceKey serviceKey116 = new ServiceKey("", orCreateKotlinClass116);
                Object resolve110 = serviceLocator.resolve(serviceKey116);
                AppScopeConfig appScopeConfig3 = (AppScopeConfig) resolve110;
                KClass orCreateKotlinClass117 = Reflection.getOrCreateKotlinClass(ExceptionHandler.class);
                ServiceKey serviceKey117 = new ServiceKey("sdk", orCreateKotlinClass117);
                Object resolve111 = serviceLocator.resolve(serviceKey117);
                ExceptionHandler exceptionHandler3 = (ExceptionHandler) resolve111;
                KClass orCreateKotlinClass118 = Reflection.getOrCreateKotlinClass(CompletableJob.class);
                ServiceKey serviceKey118 = new ServiceKey("public_job", orCreateKotlinClass118);
                Object resolve112 = serviceLocator.resolve(serviceKey118);
                CoroutineContext completableJob3 = (CompletableJob) resolve112;
                // A null from any of the three lookups throws here, before the job is combined
                // with baseContext.
                appScopeConfig3.getClass();
                exceptionHandler3.getClass();
                completableJob3.getClass();
                CoroutineContext plus3 = completableJob3.plus(appScopeConfig3.baseContext);
                return Concurrency.createScope(plus3.plus(new ScopeName("omid_scope")).plus(exceptionHandler3));
            }
            case 28: {
                // AppContext is a separate class from the ApplicationContext that other branches
                // resolve. The WebViewBridge built here is requested by case 0.
                KClass orCreateKotlinClass119 = Reflection.getOrCreateKotlinClass(AppContext.class);
                ServiceKey serviceKey119 = new ServiceKey("", orCreateKotlinClass119);
                Object resolve113 = serviceLocator.resolve(serviceKey119);
                return new WebViewBridge((AppContext) resolve113);
            }
            // Reached for every id outside 0 to 28, so such an id yields an ErrorReportHandler
            // instead of throwing. ErrorReportHandler is also what case 16 resolves.
            default: {
                KClass orCreateKotlinClass120 = Reflection.getOrCreateKotlinClass(ErrorSource.class);
                ServiceKey serviceKey120 = new ServiceKey("", orCreateKotlinClass120);
                Object resolve114 = serviceLocator.resolve(serviceKey120);
                KClass orCreateKotlinClass121 = Reflection.getOrCreateKotlinClass(ThreadPolicy.class);
                ServiceKey serviceKey121 = new ServiceKey("", orCreateKotlinClass121);
                Object resolve115 = serviceLocator.resolve(serviceKey121);
                // The two casts run at this call, ErrorSource first and then ThreadPolicy.
                return new ErrorReportHandler((ErrorSource) resolve114, (ThreadPolicy) resolve115);
            }
        }
    }

    /**
     * Sets the same two fields as the other constructor, so invoke behaves the same whichever
     * constructor created the instance.
     */
    public ServiceFactory2(ServiceLocator serviceLocator, int factoryId) {
        this.factoryId = factoryId;
        this.serviceLocator = serviceLocator;
    }
}
