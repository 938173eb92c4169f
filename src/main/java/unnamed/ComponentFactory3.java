/*
 * Supplies components on demand to a service locator: each instance holds a locator and a fixed
 * index, and invoke() switches on that index to build one object. Every dependency comes from
 * resolve, called with a ServiceKey that pairs a qualifier string with the Kotlin class of the
 * wanted type, and the result is cast to that type. Java evaluates constructor arguments left to
 * right, so lookups run in argument order, and a lookup that throws stops the build before the
 * later ones run. Several cases ask for types that other cases of this same class construct, so
 * each result depends on what the locator has registered under each key.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Kotlin's zero-argument function type, so an instance can be passed wherever a
 * supplier is called later. invoke takes no input and returns Object, and the caller must cast the
 * result to the type it expects.
 */
public final class ComponentFactory3 implements Function0 {
    /**
     * Picks the branch of invoke and is fixed at construction, so one instance always builds the
     * same kind of component. Values 0 to 28 select a named case; any other value, negatives
     * included, falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * Source of every dependency. invoke calls resolve once per constructor argument and keeps
     * nothing here, so every call to invoke repeats all of its lookups.
     */
    public final ServiceLocator locator;

    /**
     * Sets the same two fields as the two-argument constructor further down.
     */
    public ComponentFactory3(ConfigurationLoader loader, ServiceLocator serviceLocator, int i) {
        this.caseIndex = i;
        this.locator = serviceLocator;
    }

    // Each index builds one component from dependencies resolved through the locator.
    @Override
    public final Object invoke() {
        // Every branch builds and returns a new object, with two exceptions: case 8 returns a
        // future, and the default returns whatever ConfigurationLoader.create gives back.
        switch (this.caseIndex) {
            case 0:
                // ErrorReporter2 is resolved before RemoteConfigProvider, so if the first lookup
                // throws, the config provider is never requested.
                return new ErrorHandlingPair((ErrorReporter2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ErrorReporter2.class))), (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))));
            case 1:
                // The lookups are split into locals here, but the order is unchanged:
                // CacheFileResolver first, then DeviceStore.
                CacheFileResolver resolver = (CacheFileResolver) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheFileResolver.class)));
                ServiceLocator serviceLocator = this.locator;
                KClass<DeviceStore> kClass = Reflection.getOrCreateKotlinClass(DeviceStore.class);
                return new AssetCache(resolver, (DeviceStore) serviceLocator.resolve(new ServiceKey("", kClass)));
            case 2:
                // Four lookups in argument order: FrameworkBridge, AdapterRegistry,
                // ApplicationContext, ScreenMetrics.
                return new ThreadPolicy((FrameworkBridge) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(FrameworkBridge.class))),
                        (AdapterRegistry) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdapterRegistry.class))),
                        (ApplicationContext) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))),
                        (ScreenMetrics) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ScreenMetrics.class))));
            case 3:
                // The largest case, with nine lookups, three of them under named qualifiers:
                // "default_dispatcher" for the dispatcher, "operative" for the DiagnosticsSink and
                // "op_event_req" for the request adapter. A matching type alone is not enough;
                // something must be registered under each exact string. Case 15 of this class
                // builds a DiagnosticsSink with InitPhase.OPERATIVE_EVENT.
                return new AdSessionState(
                        (ContextProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ContextProvider.class))),
                        (CoroutineDispatcher) this.locator.resolve(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (SessionDependency) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionDependency.class))),
                        (TimerProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(TimerProvider.class))),
                        (AnalyticsSink) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AnalyticsSink.class))),
                        (DiagnosticsSink) this.locator.resolve(new ServiceKey("operative", Reflection.getOrCreateKotlinClass(DiagnosticsSink.class))),
                        (TypedRequestAdapter) this.locator.resolve(new ServiceKey("op_event_req", Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))),
                        (ExposureStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ExposureStore.class))));
            case 4:
                // Takes its TaskScope from "transaction_scope", the adapter from "other_req" and a
                // ProtoWrapper from "iap_transaction.pb". Case 19 here builds a ProtoWrapper, but
                // which instance this qualified key returns is decided by the locator's
                // registrations.
                return new TransactionProcessor(
                        (ContextProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ContextProvider.class))),
                        (TaskScope) this.locator.resolve(new ServiceKey("transaction_scope", Reflection.getOrCreateKotlinClass(TaskScope.class))),
                        (TransactionStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(TransactionStore.class))),
                        (ApiKeyProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeyProvider.class))),
                        (TypedRequestAdapter) this.locator.resolve(new ServiceKey("other_req", Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class))),
                        (ProtoWrapper) this.locator.resolve(new ServiceKey("iap_transaction.pb", Reflection.getOrCreateKotlinClass(ProtoWrapper.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 5:
                // Uses the same "ilrd_scope" TaskScope key as case 10 and the same "other_req"
                // adapter key as cases 4 and 6. Renaming one of these strings in only one place
                // would point that component at a different registration.
                return new RetryPolicy2(
                        (ContextProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ContextProvider.class))),
                        (TaskScope) this.locator.resolve(new ServiceKey("ilrd_scope", Reflection.getOrCreateKotlinClass(TaskScope.class))),
                        (AdFormatProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdFormatProvider.class))),
                        (ApiKeyProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeyProvider.class))),
                        (TypedRequestAdapter) this.locator.resolve(new ServiceKey("other_req", Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class))),
                        (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))));
            case 6:
                // Eight lookups, with the TaskScope taken from "lifecycle_scope" rather than the
                // scopes used by cases 4, 5 and 10.
                return new LoggerProvider(
                        (ContextProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ContextProvider.class))),
                        (TaskScope) this.locator.resolve(new ServiceKey("lifecycle_scope", Reflection.getOrCreateKotlinClass(TaskScope.class))),
                        (AndroidLifecycleDataSource) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class))),
                        (AdapterRegistry) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdapterRegistry.class))),
                        (ApiKeyProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeyProvider.class))),
                        (TypedRequestAdapter) this.locator.resolve(new ServiceKey("other_req", Reflection.getOrCreateKotlinClass(TypedRequestAdapter.class))),
                        (FrameworkBridge) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(FrameworkBridge.class))),
                        (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))));
            case 7:
                // Only one dependency, the AppContextProvider2. The resulting type is itself
                // required by case 12.
                return new AppStateMonitor(
                        (AppContextProvider2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))));
            case 8:
                // The repository is fetched first, because the listener built below needs it.
                SessionRepository repository = (SessionRepository) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(SessionRepository.class)));
                // getClass() throws NullPointerException when resolve returned null, so a missing
                // repository fails here, before any future is created.
                repository.getClass();
                // The product of this case is the future, not the repository. The repository is
                // reached only through the RefreshTask registered on the future as a listener.
                ResultFuture future = ResultFutures.create();
                future.addListener(new RefreshTask(repository, 3));
                return future;
            case 9:
                // Built from the RemoteConfigProvider alone. Case 12 requires this type as a
                // dependency.
                return new AdRevenueProvider(
                        (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))));
            case 10:
                // The TaskScope comes from the "ilrd_scope" key, the same one case 5 uses.
                return new ClassLoaderProvider(
                        (ReportProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ReportProvider.class))),
                        (TaskScope) this.locator.resolve(new ServiceKey("ilrd_scope", Reflection.getOrCreateKotlinClass(TaskScope.class))),
                        (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))));
            case 11:
                CacheFileResolver resolver2 = (CacheFileResolver) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(CacheFileResolver.class)));
                // One lookup, using the same CacheFileResolver key as case 1.
                return new SettingsStore2(resolver2);
            case 12:
                // Needs AppStateMonitor, ClassLoaderProvider and AdRevenueProvider, which cases 7,
                // 10 and 9 of this class construct. If the locator routes those keys back to this
                // factory, building this component first triggers those three builds, in that
                // argument order.
                return new FileStore2(
                        (ApplicationContext) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))),
                        (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))),
                        (AppStateMonitor) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppStateMonitor.class))),
                        (ClassLoaderProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ClassLoaderProvider.class))),
                        (AdRevenueProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AdRevenueProvider.class))));
            case 13:
                // Cases 13, 14 and 15 build the same type from the same three lookups. They differ
                // only in the InitPhase passed last: UNIVERSAL_EVENT, DIAGNOSTIC_EVENT and
                // OPERATIVE_EVENT respectively.
                return new DiagnosticsSink(
                        (ApiKeyProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeyProvider.class))),
                        (EventEmitter) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventEmitter.class))),
                        (EventSink) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventSink.class))),
                        InitPhase.UNIVERSAL_EVENT);
            case 14:
                return new DiagnosticsSink(
                        (ApiKeyProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeyProvider.class))),
                        (EventEmitter) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventEmitter.class))),
                        (EventSink) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventSink.class))),
                        InitPhase.DIAGNOSTIC_EVENT);
            case 15:
                return new DiagnosticsSink(
                        (ApiKeyProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApiKeyProvider.class))),
                        (EventEmitter) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventEmitter.class))),
                        (EventSink) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventSink.class))),
                        InitPhase.OPERATIVE_EVENT);
            case 16:
                // Cases 16, 17 and 18 resolve the identical pair, OmSessionState and DeviceStore,
                // in the same order, and differ only in the class constructed.
                return new SessionInitializer(
                        (OmSessionState) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OmSessionState.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 17:
                return new SessionTracker(
                        (OmSessionState) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OmSessionState.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 18:
                return new SessionMonitor(
                        (OmSessionState) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OmSessionState.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 19:
                // The LifecycleProvider is the only input. This is the type that case 4 requests
                // under the "iap_transaction.pb" qualifier.
                return new ProtoWrapper(
                        (LifecycleProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleProvider.class))));
            case 20:
                // Cases 20 and 22 both need only the OmSessionState and differ only in the class
                // built.
                return new SessionLogger(
                        (OmSessionState) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OmSessionState.class))));
            case 21:
                return new DeviceInfoProvider(
                        (AppInfo) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfo.class))));
            case 22:
                return new SessionCleaner(
                        (OmSessionState) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OmSessionState.class))));
            case 23:
                // Four lookups in order: AppContextProvider2, DeviceStore, ApplicationContext,
                // OmSessionState.
                return new ParamsProvider(
                        (AppContextProvider2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))),
                        (ApplicationContext) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))),
                        (OmSessionState) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(OmSessionState.class))));
            case 24:
                // Same first two lookups as case 23, then RemoteConfigProvider and
                // LifecycleTracker.
                return new AdQualityInitializer(
                        (AppContextProvider2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))),
                        (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))),
                        (LifecycleTracker) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(LifecycleTracker.class))));
            case 25:
                return new NetworkStateMonitor(
                        (AppContextProvider2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))),
                        (RemoteConfigProvider) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 26:
                // Builds the AnalyticsSink that case 3 requests as one of its nine dependencies.
                return new AnalyticsSink(
                        (AppContextProvider2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))));
            case 27:
                // Builds the ExposureStore that case 3 requests last among its arguments.
                return new ExposureStore(
                        (AppContextProvider2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class))),
                        (ApplicationContext) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))),
                        (DeviceStore) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceStore.class))));
            case 28:
                // Needs only the ApplicationContext.
                return new SessionHeaderInjector(
                        (ApplicationContext) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(ApplicationContext.class))));
            default:
                // Reached for every index outside 0 to 28, so an out-of-range index does not
                // throw; it yields whatever this branch returns.
                AppContextProvider2 appContextProvider = (AppContextProvider2) this.locator.resolve(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContextProvider2.class)));
                // The dispatcher comes from the "io_dispatcher" key, unlike case 3, which takes
                // "default_dispatcher".
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.locator.resolve(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class)));
                // Both getClass() calls throw NullPointerException if either lookup returned null,
                // so the failure happens before create is called.
                appContextProvider.getClass();
                ioDispatcher.getClass();
                // Hands the name "privacy.pb" to a static factory instead of calling a
                // constructor; what is done with that name is decided inside create.
                return ConfigurationLoader.create(appContextProvider, ioDispatcher, "privacy.pb");
        }
    }

    /**
     * Binds the locator and the index only. Nothing is resolved until invoke runs, so construction
     * succeeds even while dependencies are still unregistered.
     */
    public ComponentFactory3(ServiceLocator serviceLocator, int i) {
        this.caseIndex = i;
        this.locator = serviceLocator;
    }
}
