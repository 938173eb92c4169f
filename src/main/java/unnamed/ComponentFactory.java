/*
 * Acts as a lazy provider for a dependency-injection registry. Each instance pairs a numeric id
 * with a ServiceLocator, and invoke switches on that id to build one concrete component. Every
 * constructor argument is fetched through registry.locate with a ServiceKey made of a qualifier
 * string and the Kotlin class of the wanted type. Most lookups use the empty qualifier, while
 * dispatchers, scopes and proto stores are chosen by a named qualifier. Lookups happen only when
 * invoke runs, so a factory can exist before its services are in the registry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;

// Builds the dependency selected by factoryId from the services in the registry.
public final class ComponentFactory implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 through 28 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int factoryId;
    /**
     * Source of every dependency passed to the built components; it is queried again on each
     * invoke call rather than cached here.
     */
    public final ServiceLocator registry;

    /**
     * Every case except 15 uses new, so two calls with the same id give two distinct objects, and
     * each call repeats all its registry lookups. Java evaluates constructor arguments left to
     * right, so lookups run in the order written; if one throws, the later ones are not attempted
     * and nothing is built.
     */
    @Override
    public final Object invoke() {
        // The id is fixed at construction, so a given factory always yields the same component
        // type.
        switch (this.factoryId) {
            case 0:
                // Gathers eighteen sources, all from the empty qualifier except the SdkScope. That
                // scope is asked for under "device_info_scope", which keeps it apart from the
                // "offerwall_scope" and "init_scope" entries used by ids 9 and 23. The
                // OfferwallController argument is the component that id 10 builds.
                return new DeviceInfoCollector(
                        (DeviceIdSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(DeviceIdSource.class))),
                        (DisplayInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(DisplayInfoSource.class))),
                        (LocaleInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(LocaleInfoSource.class))),
                        (NetworkInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(NetworkInfoSource.class))),
                        (AppInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppInfoSource.class))),
                        (BatteryInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(BatteryInfoSource.class))),
                        (StorageInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(StorageInfoSource.class))),
                        (MemoryInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(MemoryInfoSource.class))),
                        (TimeZoneSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(TimeZoneSource.class))),
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))),
                        (CarrierInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(CarrierInfoSource.class))),
                        (SensorInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SensorInfoSource.class))),
                        (AudioInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AudioInfoSource.class))),
                        (OfferwallController) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(OfferwallController.class))),
                        (InstallInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(InstallInfoSource.class))),
                        (BuildInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(BuildInfoSource.class))),
                        (SdkScope) registry.locate(new ServiceKey("device_info_scope", Reflection.getOrCreateKotlinClass(SdkScope.class))),
                        (SettingsInfoSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SettingsInfoSource.class))));
            case 1:
                return new ConfigSyncer(
                        (ConfigSource) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(ConfigSource.class))),
                        (RequestSender) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(RequestSender.class))));
            case 2:
                return new SharedStoreReader(
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))));
            case 3:
                return new EventForwarder(
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 4:
                // Same class as id 26; only the qualifier differs. "privacy_fsm.pb" and
                // "native_configuration.pb" select two separate ProtoStore entries, giving
                // repositories over different stores.
                return new ProtoStoreRepository(
                        (ProtoStore) registry.locate(new ServiceKey("privacy_fsm.pb", Reflection.getOrCreateKotlinClass(ProtoStore.class))));
            case 5:
                // Takes the StateRepository that id 7 constructs. It also takes the dispatcher
                // registered under "default_dispatcher" rather than the "io_dispatcher" used by
                // ids 14, 15 and 25.
                return new StateManager(
                        (StateRepository) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(StateRepository.class))),
                        (CoroutineDispatcher) registry.locate(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 6:
                return new SharedStoreObserver(
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))));
            case 7:
                return new StateRepository(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))),
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 8:
                // Needs the outputs of ids 5 and 6 as well as the shared store, so those must be
                // resolvable whenever this id is invoked. Through id 5 this also reaches id 7.
                return new StateCoordinator(
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))),
                        (StateManager) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(StateManager.class))),
                        (SharedStoreObserver) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStoreObserver.class))),
                        (CoroutineDispatcher) registry.locate(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 9:
                return new OfferwallLauncher(
                        (SdkScope) registry.locate(new ServiceKey("offerwall_scope", Reflection.getOrCreateKotlinClass(SdkScope.class))));
            case 10:
                // Wraps the launcher from id 9, and ids 0, 12 and 13 in turn locate the controller
                // this branch builds, forming a chain of four lookups down to the offerwall scope.
                return new OfferwallController(
                        (OfferwallLauncher) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(OfferwallLauncher.class))),
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 11:
                return new SharedStoreWriter(
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))));
            case 12:
                return new OfferwallPresenter(
                        (OfferwallController) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(OfferwallController.class))));
            case 13:
                return new OfferwallListener(
                        (OfferwallController) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(OfferwallController.class))));
            case 14:
                // The ContextAdapter is constructed here around the located AppContext rather than
                // looked up, so each BackgroundLoader gets its own adapter instance. It is paired
                // with the "io_dispatcher" entry.
                return new BackgroundLoader(
                        (CoroutineDispatcher) registry.locate(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        new ContextAdapter(
                                (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class)))));
            case 15:
                // Delegates to a static helper instead of a constructor, passing the context, the
                // IO dispatcher and the file name "native_configuration.pb". That name is the same
                // string id 26 uses as its ProtoStore lookup qualifier.
                return ConfigurationLoader.createStore(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))),
                        (CoroutineDispatcher) registry.locate(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        "native_configuration.pb");
            case 16:
                return new EventLogger(
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 17:
                // Also runs on the "default_dispatcher" entry; ids 5, 8, 17 and 18 all share that
                // qualifier.
                return new EventProcessor(
                        (CoroutineDispatcher) registry.locate(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))),
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))));
            case 18:
                return new StateSynchronizer(
                        (StateRepository) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(StateRepository.class))),
                        (CoroutineDispatcher) registry.locate(new ServiceKey("default_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 19:
                return new SessionTracker(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))),
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))),
                        (EventTracker) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventTracker.class))));
            case 20:
                return new PackageInfoReader(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))));
            case 21:
                // Takes the PreferenceReader built by the default branch, so the catch-all id also
                // feeds this source.
                return new AppInfoSource(
                        (PreferenceStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(PreferenceStore.class))),
                        (PreferenceReader) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(PreferenceReader.class))),
                        (PreferenceParser) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(PreferenceParser.class))));
            case 22:
                return new ResourceReader(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))));
            case 23:
                // Pulls the scope registered under "init_scope" together with the RequestSender
                // that ids 1 and 25 also locate.
                return new InitRequestHandler(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))),
                        (RequestSender) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(RequestSender.class))),
                        (SdkScope) registry.locate(new ServiceKey("init_scope", Reflection.getOrCreateKotlinClass(SdkScope.class))));
            case 24:
                return new ConnectivityReader(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))));
            case 25:
                // The IO dispatcher is the third argument; the queue, sender and serializer all
                // come from the empty qualifier.
                return new UploadWorker(
                        (UploadQueue) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(UploadQueue.class))),
                        (RequestSender) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(RequestSender.class))),
                        (CoroutineDispatcher) registry.locate(new ServiceKey("io_dispatcher", Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class))),
                        (UploadSerializer) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(UploadSerializer.class))));
            case 26:
                return new ProtoStoreRepository(
                        (ProtoStore) registry.locate(new ServiceKey("native_configuration.pb", Reflection.getOrCreateKotlinClass(ProtoStore.class))));
            case 27:
                // Ids 3, 5, 7, 8, 10, 16, 17, 18 and 19 all locate EventTracker, and within this
                // factory this branch is the only one that constructs it, from the shared store
                // and an EventSink.
                return new EventTracker(
                        (SharedStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(SharedStore.class))),
                        (EventSink) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(EventSink.class))));
            case 28:
                return new LifecycleReader(
                        (AppContext) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(AppContext.class))));
            default:
                // Catch-all for any id not matched above, including values past 28 or below 0. An
                // unlisted id therefore yields a PreferenceReader rather than an error.
                return new PreferenceReader(
                        (PreferenceStore) registry.locate(new ServiceKey("", Reflection.getOrCreateKotlinClass(PreferenceStore.class))));
        }
    }

    /**
     * Stores the locator and id without touching the registry; nothing is resolved until invoke.
     */
    public ComponentFactory(ServiceLocator serviceLocator, int i) {
        this.factoryId = i;
        this.registry = serviceLocator;
    }

    /**
     * Sets the same two fields as the constructor above, from the locator and the id.
     */
    public ComponentFactory(ConfigurationLoader configurationLoader, ServiceLocator serviceLocator, int i) {
        this.factoryId = i;
        this.registry = serviceLocator;
    }
}
