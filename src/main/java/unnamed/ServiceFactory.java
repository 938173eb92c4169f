/*
 * Builds one dependency-injection service per instance, choosing what to build by the branch index
 * fixed at construction. Each branch resolves its dependencies from the shared registry, keyed by
 * a qualifier string plus a Kotlin class, then constructs and returns a single object. Several
 * branches depend on objects other branches build, such as storages, persistent stores and the
 * memory state repository, and they reach them only through the registry. The registry and the
 * index are the only state, and neither changes after construction. The background-time branch
 * also starts the tracker it returns before handing it back.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Function0 so that an instance can be registered as a lazy provider, and each call to
 * invoke builds a fresh object for its one fixed branch.
 */
public final class ServiceFactory implements Function0 {
    /**
     * Every branch looks its dependencies up here, so one type under different qualifiers
     * ("PUBLIC", "PRIVATE", "MEMORY", "io_dispatcher") yields different instances.
     */
    public final ServiceRegistry registry;

    /**
     * The loader argument is not stored; only the registry and branch index are kept, exactly as
     * in the two-argument constructor.
     */
    public ServiceFactory(ConfigurationLoader loader, ServiceRegistry registry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.registry = registry;
    }

    /**
     * Chooses the switch branch in invoke; any value outside 0 to 28, negatives included, falls
     * through to the default branch and builds an ImageSource instead of failing.
     */
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Each case resolves all of its dependencies before constructing anything, so a missing
        // binding fails at resolve time and leaves nothing half built.
        switch (caseIndex) {
        case 0: {
            KClass<SessionStore> type = Reflection.getOrCreateKotlinClass(SessionStore.class);
            // An empty-string qualifier selects the unnamed binding for the type, the form most
            // lookups here use.
            SessionStore sessionStore = (SessionStore) registry.resolve(new ServiceKey("", type));
            return new SessionReader(sessionStore);
        }
        case 1: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            KClass<CoroutineDispatcher> type1 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
            // Declared as CoroutineContext rather than dispatcher so that plus can attach a new
            // job to it below.
            CoroutineContext ioDispatcher = (CoroutineDispatcher) registry.resolve(new ServiceKey("io_dispatcher", type1));
            KClass<GlInfoMigration> type2 = Reflection.getOrCreateKotlinClass(GlInfoMigration.class);
            GlInfoMigration migration = (GlInfoMigration) registry.resolve(new ServiceKey("glinfo", type2));
            // These getClass calls throw NullPointerException if the registry returned null, so a
            // missing dependency fails here before the data store is created.
            appContext.getClass();
            ioDispatcher.getClass();
            migration.getClass();
            // The single migration goes in as a one-element list, and the scope joins the IO
            // dispatcher with a newly created job, so the store's coroutines run on that
            // dispatcher and are owned by a job that belongs to this store alone.
            return DataStores.create(new StoreSerializer(5), null,
                    CollectionsKt.listOf(migration),
                    ScopeFactory.createScope(ioDispatcher.plus(JobFactory.createJob())),
                    new FileProducer(appContext, 17), 2);
        }
        case 2: {
            KClass<PersistentStore> type = Reflection.getOrCreateKotlinClass(PersistentStore.class);
            // The qualifier is the file name string, so this wraps whichever persistent store was
            // registered under "glinfo.pb".
            PersistentStore store = (PersistentStore) registry.resolve(new ServiceKey("glinfo.pb", type));
            store.getClass();
            return new StoreDataSource(store);
        }
        case 3: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            KClass<CoroutineDispatcher> type1 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) registry.resolve(new ServiceKey("io_dispatcher", type1));
            return new ContextWorker(appContext, ioDispatcher);
        }
        case 4: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            KClass<CoroutineDispatcher> type1 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) registry.resolve(new ServiceKey("io_dispatcher", type1));
            appContext.getClass();
            ioDispatcher.getClass();
            // Unlike branches 1 and 6, this delegates store creation to ConfigurationLoader and
            // passes the file name "iap_transaction.pb" directly.
            return ConfigurationLoader.createDataStore(appContext, ioDispatcher, "iap_transaction.pb");
        }
        case 5: {
            KClass<PersistentStore> type = Reflection.getOrCreateKotlinClass(PersistentStore.class);
            // The qualifier matches the file name passed in branch 4, so the lookup resolves by
            // that same string.
            PersistentStore store = (PersistentStore) registry.resolve(new ServiceKey("iap_transaction.pb", type));
            store.getClass();
            return new StoreDataSource(store);
        }
        case 6: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            KClass<CoroutineDispatcher> type1 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
            CoroutineContext ioDispatcher = (CoroutineDispatcher) registry.resolve(new ServiceKey("io_dispatcher", type1));
            appContext.getClass();
            ioDispatcher.getClass();
            // Same construction pattern as branch 1 but with a different serializer and producer,
            // and null in place of a migration list, so no migrations run for this store.
            return DataStores.create(new IndexedSerializer(20), null, null,
                    ScopeFactory.createScope(ioDispatcher.plus(JobFactory.createJob())),
                    new FileProducer(appContext, 16), 4);
        }
        case 7: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            appContext.getClass();
            // Branches 7, 8 and 10 differ only in the Visibility passed; other branches pick among
            // the results with the qualifiers "PUBLIC", "PRIVATE" and "MEMORY".
            return ConfigurationLoader.createStorage(Visibility.PUBLIC, appContext);
        }
        case 8: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            appContext.getClass();
            return ConfigurationLoader.createStorage(Visibility.PRIVATE, appContext);
        }
        case 9: {
            KClass<Storage> type = Reflection.getOrCreateKotlinClass(Storage.class);
            Storage storage = (Storage) registry.resolve(new ServiceKey("MEMORY", type));
            storage.getClass();
            // Backed by the in-memory storage, so anything written under this key lives only as
            // long as that storage instance.
            return new ConfigBlockStore(storage, "mediation.uads_init_blob.value");
        }
        case 10: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            appContext.getClass();
            return ConfigurationLoader.createStorage(Visibility.MEMORY, appContext);
        }
        case 11: {
            KClass<DeviceInfoSource> type = Reflection.getOrCreateKotlinClass(DeviceInfoSource.class);
            DeviceInfoSource deviceInfoSource = (DeviceInfoSource) registry.resolve(new ServiceKey("", type));
            KClass<DeviceSettings> type1 = Reflection.getOrCreateKotlinClass(DeviceSettings.class);
            DeviceSettings deviceSettings = (DeviceSettings) registry.resolve(new ServiceKey("", type1));
            KClass<AppContext> type2 = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type2));
            KClass<DeviceMetrics> type3 = Reflection.getOrCreateKotlinClass(DeviceMetrics.class);
            DeviceMetrics deviceMetrics = (DeviceMetrics) registry.resolve(new ServiceKey("", type3));
            KClass<MemoryStateRepository> type4 = Reflection.getOrCreateKotlinClass(MemoryStateRepository.class);
            MemoryStateRepository memoryState = (MemoryStateRepository) registry.resolve(new ServiceKey("", type4));
            KClass<DeviceFeatures> type5 = Reflection.getOrCreateKotlinClass(DeviceFeatures.class);
            DeviceFeatures deviceFeatures = (DeviceFeatures) registry.resolve(new ServiceKey("", type5));
            KClass<SystemInfo> type6 = Reflection.getOrCreateKotlinClass(SystemInfo.class);
            SystemInfo systemInfo = (SystemInfo) registry.resolve(new ServiceKey("", type6));
            // All seven dependencies use unnamed bindings; the memory state repository comes from
            // the registry, not from branch 13 directly.
            return new DeviceInfoRepository(deviceInfoSource, deviceSettings, appContext, deviceMetrics, memoryState, deviceFeatures, systemInfo);
        }
        case 12: {
            // The registry itself is passed to the block, so the block can resolve whatever it
            // needs once it runs.
            SuspendBlock block = new SuspendBlock(registry, null, 18);
            // Runs the block through BlockingRunner.run with an empty coroutine context and casts
            // what comes back; a result of another type throws ClassCastException here.
            return (BlockingResult) BlockingRunner.run(EmptyCoroutineContext.INSTANCE, block);
        }
        case 13: {
            KClass<Storage> type = Reflection.getOrCreateKotlinClass(Storage.class);
            Storage storage = (Storage) registry.resolve(new ServiceKey("MEMORY", type));
            KClass<SessionStore> type1 = Reflection.getOrCreateKotlinClass(SessionStore.class);
            SessionStore sessionStore = (SessionStore) registry.resolve(new ServiceKey("", type1));
            // Pairs the in-memory storage with the session store; branches 11 and 15 receive this
            // repository through the registry.
            return new MemoryStateRepository(storage, sessionStore);
        }
        case 14: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            // Built in this order, the context-based check comes before the default check in the
            // list.
            List checks = CollectionsKt.listOf(new StartupCheck[]{new ContextStartupCheck(appContext),
                    new DefaultStartupCheck()});
            return new StartupChecks(checks);
        }
        case 15: {
            KClass<ClientInfoSource> type = Reflection.getOrCreateKotlinClass(ClientInfoSource.class);
            ClientInfoSource clientInfoSource = (ClientInfoSource) registry.resolve(new ServiceKey("", type));
            KClass<SessionStore> type1 = Reflection.getOrCreateKotlinClass(SessionStore.class);
            SessionStore sessionStore = (SessionStore) registry.resolve(new ServiceKey("", type1));
            KClass<CampaignStateSource> type2 = Reflection.getOrCreateKotlinClass(CampaignStateSource.class);
            CampaignStateSource campaignStateSource = (CampaignStateSource) registry.resolve(new ServiceKey("", type2));
            KClass<PrivacySource> type3 = Reflection.getOrCreateKotlinClass(PrivacySource.class);
            PrivacySource privacySource = (PrivacySource) registry.resolve(new ServiceKey("", type3));
            KClass<ConfigBlockStore> type4 = Reflection.getOrCreateKotlinClass(ConfigBlockStore.class);
            ConfigBlockStore configBlockStore = (ConfigBlockStore) registry.resolve(new ServiceKey("", type4));
            KClass<ConsentSource> type5 = Reflection.getOrCreateKotlinClass(ConsentSource.class);
            ConsentSource consentSource = (ConsentSource) registry.resolve(new ServiceKey("", type5));
            KClass<TimestampSource> type6 = Reflection.getOrCreateKotlinClass(TimestampSource.class);
            TimestampSource timestampSource = (TimestampSource) registry.resolve(new ServiceKey("", type6));
            KClass<SessionCounters> type7 = Reflection.getOrCreateKotlinClass(SessionCounters.class);
            SessionCounters sessionCounters = (SessionCounters) registry.resolve(new ServiceKey("", type7));
            KClass<MemoryStateRepository> type8 = Reflection.getOrCreateKotlinClass(MemoryStateRepository.class);
            MemoryStateRepository memoryState = (MemoryStateRepository) registry.resolve(new ServiceKey("", type8));
            KClass<StartupChecks> type9 = Reflection.getOrCreateKotlinClass(StartupChecks.class);
            StartupChecks startupChecks = (StartupChecks) registry.resolve(new ServiceKey("", type9));
            KClass<DeveloperSettings> type10 = Reflection.getOrCreateKotlinClass(DeveloperSettings.class);
            DeveloperSettings developerSettings = (DeveloperSettings) registry.resolve(new ServiceKey("", type10));
            // Gathers eleven unnamed dependencies, so a missing binding for any one of them stops
            // the whole builder from being created.
            return new RequestInfoBuilder(clientInfoSource, sessionStore, campaignStateSource, privacySource, configBlockStore, consentSource, timestampSource, sessionCounters, memoryState, startupChecks, developerSettings);
        }
        case 16: {
            KClass<DeveloperSettingsSource> type = Reflection.getOrCreateKotlinClass(DeveloperSettingsSource.class);
            DeveloperSettingsSource settingsSource = (DeveloperSettingsSource) registry.resolve(new ServiceKey("", type));
            // Wraps the resolved settings source; branch 15 obtains the result through the
            // registry.
            return new DeveloperSettings(settingsSource);
        }
        case 17: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            return new PackageInfoReader(appContext);
        }
        case 18: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            return new ConnectivityReader(appContext);
        }
        case 19: {
            KClass<PackageInfoReader> type = Reflection.getOrCreateKotlinClass(PackageInfoReader.class);
            PackageInfoReader packageInfoReader = (PackageInfoReader) registry.resolve(new ServiceKey("", type));
            // Takes the reader from branch 17 through the registry rather than building one
            // itself.
            return new PackageInfoSource(packageInfoReader);
        }
        case 20: {
            KClass<Storage> type = Reflection.getOrCreateKotlinClass(Storage.class);
            Storage storage = (Storage) registry.resolve(new ServiceKey("PUBLIC", type));
            storage.getClass();
            // Uses the public storage, so the value under this key is kept in the same store as
            // the developer consent data in branch 22.
            return new ServerIdStore(storage, "player.server_id.value");
        }
        case 21: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            KClass<SystemInfo> type1 = Reflection.getOrCreateKotlinClass(SystemInfo.class);
            SystemInfo systemInfo = (SystemInfo) registry.resolve(new ServiceKey("", type1));
            return new SystemInfoReader(appContext, systemInfo);
        }
        case 22: {
            KClass<PrivacyRules> type = Reflection.getOrCreateKotlinClass(PrivacyRules.class);
            // Branches 22 and 25 both need PrivacyRules but use different qualifiers, so they
            // receive separate rule sets.
            PrivacyRules privacyRules = (PrivacyRules) registry.resolve(new ServiceKey("dev_consent_privacy_rules", type));
            KClass<Storage> type1 = Reflection.getOrCreateKotlinClass(Storage.class);
            Storage storage = (Storage) registry.resolve(new ServiceKey("PUBLIC", type1));
            KClass<SessionStore> type2 = Reflection.getOrCreateKotlinClass(SessionStore.class);
            SessionStore sessionStore = (SessionStore) registry.resolve(new ServiceKey("", type2));
            return new DeveloperConsentSource(privacyRules, storage, sessionStore);
        }
        case 23: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            KClass<AndroidLifecycleDataSource> type1 = Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class);
            AndroidLifecycleDataSource lifecycleSource = (AndroidLifecycleDataSource) registry.resolve(new ServiceKey("", type1));
            KClass<SystemInfo> type2 = Reflection.getOrCreateKotlinClass(SystemInfo.class);
            SystemInfo systemInfo = (SystemInfo) registry.resolve(new ServiceKey("", type2));
            KClass<AppStateListener> type3 = Reflection.getOrCreateKotlinClass(AppStateListener.class);
            AppStateListener appStateListener = (AppStateListener) registry.resolve(new ServiceKey("", type3));
            // Takes the lifecycle data source from the registry, so it can share one instance with
            // branch 27.
            return new AppLifecycleTracker(appContext, lifecycleSource, systemInfo, appStateListener);
        }
        case 24: {
            KClass<SessionStore> type = Reflection.getOrCreateKotlinClass(SessionStore.class);
            SessionStore sessionStore = (SessionStore) registry.resolve(new ServiceKey("", type));
            KClass<EventRecorder> type1 = Reflection.getOrCreateKotlinClass(EventRecorder.class);
            EventRecorder eventRecorder = (EventRecorder) registry.resolve(new ServiceKey("", type1));
            return new SessionEventRecorder(sessionStore, eventRecorder);
        }
        case 25: {
            KClass<PrivacyRules> type = Reflection.getOrCreateKotlinClass(PrivacyRules.class);
            PrivacyRules privacyRules = (PrivacyRules) registry.resolve(new ServiceKey("legacy_privacy_rules", type));
            KClass<Storage> type1 = Reflection.getOrCreateKotlinClass(Storage.class);
            Storage storage = (Storage) registry.resolve(new ServiceKey("PRIVATE", type1));
            // Unlike branch 22, this reads from the private storage and takes no session store.
            return new LegacyPrivacySource(privacyRules, storage);
        }
        case 26: {
            KClass<AppContext> type = Reflection.getOrCreateKotlinClass(AppContext.class);
            AppContext appContext = (AppContext) registry.resolve(new ServiceKey("", type));
            return new DisplayInfoReader(appContext);
        }
        case 27: {
            KClass<AndroidLifecycleDataSource> type = Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class);
            AndroidLifecycleDataSource lifecycleSource = (AndroidLifecycleDataSource) registry.resolve(new ServiceKey("", type));
            KClass<CoroutineDispatcher> type1 = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
            CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher) registry.resolve(new ServiceKey("default_dispatcher", type1));
            // The tracker is built first and then started below before it is returned, so callers
            // receive it already running.
            BackgroundTimeTracker tracker = new BackgroundTimeTracker(lifecycleSource, defaultDispatcher);
            AtomicState started;
            Object current;
            Boolean wasStarted;
            // Atomically mark the tracker as started, remembering the previous state
            do {
                // Each pass reads the current flag and tries to swap in TRUE, retrying if another
                // thread changed it in between; after the loop wasStarted holds the value that was
                // replaced.
                started = tracker.started;
                Object value;
                current = value = started.getValue();
                wasStarted = (Boolean) value;
                // The flag must hold a non-null Boolean; null makes this throw instead of being
                // treated as false.
                wasStarted.getClass();
            } while (!started.compareAndSet(current, Boolean.TRUE));
            // Only a caller that flipped the flag from false runs the start-up work; if it was
            // already TRUE, the tracker comes back as it is, without a second collector.
            if (!wasStarted) {
                // The flag and start time are set only when this lifecycle call returns false;
                // otherwise both stay as the constructor left them.
                if (!lifecycleSource.MoY9tRQvFJDrxMwb1533Q()) {
                    tracker.backgroundFlag.set(true);
                    long storedTime = ((Number) tracker.storedTimeSupplier.invoke()).longValue();
                    // A stored time of zero means none was saved, so the current time is used:
                    // stored 0 with current 1700 gives 1700, while stored 1200 keeps 1200.
                    long time = storedTime == 0L ? ((Number) tracker.currentTimeSupplier.invoke()).longValue()
                            : storedTime;
                    tracker.startTime.set(time);
                }
                // Reads the event stream field on the same lifecycle source that was checked
                // above.
                EventFlow events = lifecycleSource.YF6q0O6SEYTJ7;
                TrackerCollector collector = new TrackerCollector(tracker, null, 0);
                // Lifecycle events pass through the collector wrapped by TransformedFlow, and the
                // whole flow is launched in the tracker's own scope, so it stops when that scope
                // is cancelled.
                FlowLauncher.launchIn(new TransformedFlow(events, collector, 5),
                        tracker.scope);
            }
            return tracker;
        }
        case 28: {
            KClass<ImageCache> type = Reflection.getOrCreateKotlinClass(ImageCache.class);
            ImageCache imageCache = (ImageCache) registry.resolve(new ServiceKey("", type));
            KClass<ImageSource> type1 = Reflection.getOrCreateKotlinClass(ImageSource.class);
            ImageSource imageSource = (ImageSource) registry.resolve(new ServiceKey("", type1));
            // Needs the ImageSource binding, which the default branch of this same factory can
            // provide.
            return new ImageLoader(imageCache, imageSource);
        }
        default: {
            // Reached for every index that no case matches, not only for index 29.
            KClass<Placeholder> type = Reflection.getOrCreateKotlinClass(Placeholder.class);
            Placeholder placeholder = (Placeholder) registry.resolve(new ServiceKey("", type));
            return new ImageSource(placeholder);
        }
        }
    }

    /**
     * Stores the same two fields as the three-argument constructor, without needing a loader.
     */
    public ServiceFactory(ServiceRegistry registry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.registry = registry;
    }
}
