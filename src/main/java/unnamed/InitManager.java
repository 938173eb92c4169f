/*
 * Applies the outcome of an ad initialization request to process-wide state. On success,
 * applyInitResponse records the response and publishes the new init state. It then stores
 * identifiers and settings through VariantHolder, points each event dispatcher at its bidder
 * configuration through applyInitConfig, starts the optional ANR and ad-signal services, and
 * finally hands the response to every waiting callback. On failure, onInitFailure records the
 * error and hands it to the same callbacks. Both paths drain pendingCallbacks and publish the
 * state derived from initResponse and initError, so whichever field is set first decides what
 * callers see.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.lifecycle.IronsourceLifecycleProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class InitManager {
    /**
     * Class-wide lazy value shared by every instance, built from initializer code 18; it is not
     * read anywhere in this class.
     */
    public static final LazyValue2 staticLazyInstance =
            LazyFactory.create(new LazyInitializer(18));
    /**
     * Schedules callback tasks. Its primary slot also holds the user holder that receives the user
     * id on success.
     */
    public final MultiRoleHolder taskExecutor;
    public final ProtoHolder callbackHandler;
    public final SessionStore sessionStore;
    /**
     * Per-instance lazy value, cast to ConfigTracker wherever it is read. It receives the endpoint
     * config, and its value feeds the TaskHandler created after a successful init.
     */
    public final LazyValue2 lazyValue;
    /**
     * Callbacks waiting for the init result. Both the success and failure paths schedule each one
     * once and then empty the list.
     */
    public final ArrayList pendingCallbacks;
    /**
     * Once set, the published state is INITIATED, even if initError is also set.
     */
    public InitResponse initResponse;
    public InitError initError;
    /**
     * Base for the elapsed time reported to analytics. If it is never assigned it stays 0, and the
     * reported value becomes the full epoch milliseconds.
     */
    public long startTime;
    public boolean initInProgress;
    public TaskRunner initConfig;

    public InitManager() {
        MultiRoleHolder executor = new MultiRoleHolder(21);
        ProtoHolder holder = new ProtoHolder(23);
        SessionStore store = new SessionStore();
        taskExecutor = executor;
        callbackHandler = holder;
        sessionStore = store;
        lazyValue = LazyFactory.create(new LazyInitializer(19));
        pendingCallbacks = new ArrayList<>();
    }

    public static void applyInitConfig(InitManager manager, EventManager dispatcher,
                                       BidderConfig bidder, Context context,
                                       InitConfig config) {
        // Marks the dispatcher active before copying settings, because callers leave it inactive
        // only on the disabled branch.
        dispatcher.active = true;
        dispatcher.saveEventsFormatterType(bidder.formatterType, context);
        dispatcher.saveEventsUrl(context, bidder.url);
        int maxEvents = bidder.maxEvents;
        // Only positive limits override the dispatcher's values. A maxEvents of 0 or -1 keeps
        // whatever maxEventsInBuffer already held, and the same holds for pendingLimit and
        // batchSize.
        if (maxEvents > 0) dispatcher.maxEventsInBuffer = maxEvents;
        int pendingLimit = bidder.pendingLimit;
        if (pendingLimit > 0) dispatcher.pendingLimit = pendingLimit;
        int batchSize = bidder.batchSize;
        if (batchSize > 0) dispatcher.batchSize = batchSize;
        dispatcher.saveOptOutEvents(bidder.optOutEvents, context);
        dispatcher.saveOptInEvents(bidder.optInEvents, context);
        dispatcher.saveTriggerEvents(bidder.triggerEvents, context);
        dispatcher.saveNonConnectivityEvents(bidder.nonConnectivityEvents, context);
        // The transition callback always comes from the attribution group, even when the bidder
        // passed in belongs to interstitial, rewarded, banner or queue. A null attribution store
        // throws here.
        AttributionStore attribution = (AttributionStore) config.adGroups.attribution;
        attribution.getClass();
        AdTransitionCallback callback = (AdTransitionCallback) attribution.callback;
        // The callback is swapped under the dispatcher's monitor, so code synchronizing on the
        // dispatcher never sees a half-published callback.
        synchronized (dispatcher) {
            dispatcher.transitionCallback = callback;
        }
        dispatcher.encrypted = bidder.encrypted;
        dispatcher.encryptionKey = bidder.encryptionKey;
    }

    public final void notifyPendingCallbacks(InitResponse response) {
        ArrayList list = pendingCallbacks;
        // The size is read once, so callbacks added while this loop runs are not scheduled, and
        // the clear below discards them.
        for (int i = 0, size = list.size(); i < size; i++) {
            PendingCallback callback = (PendingCallback) list.get(i);
            DispatchRunnable3 task = new DispatchRunnable3(29, callback, response);
            taskExecutor.getClass();
            // Each callback runs later through the scheduler rather than inline, so callers of
            // this method return before any callback executes.
            MultiRoleHolder.scheduleRunnable(task);
        }
        list.clear();
    }

    public final void updateInitState(boolean inProgress) {
        initInProgress = inProgress;
        // Precedence is response, then error, then the in-progress flag. For example, with no
        // response, an error set and inProgress true, the result is INIT_FAILED.
        InitState newState = initResponse != null ? InitState.INITIATED
                : initError != null ? InitState.INIT_FAILED
                : inProgress ? InitState.INIT_IN_PROGRESS
                : InitState.NOT_INIT;
        taskExecutor.getClass();
        // The state is shared process-wide, so it is written under InitStateHolder's lock.
        synchronized (InitStateHolder.lock) {
            InitStateHolder.state = newState;
        }
    }

    public final void applyInitResponse(Context context, InitResponse response) {
        AdLogger logger = AdLogger.INTERNAL;
        initResponse = response;
        // The state becomes INITIATED before any of the setup below runs, so observers can see it
        // while dispatchers are still being configured.
        updateInitState(false);

        EpConfig epConfig = (EpConfig) ((MultiRoleHelper) ((AdConfig4) response.config.secondary).primary).tertiary;
        DispatcherHolder2.endpoint = epConfig.endpoint;
        LazyValue2 executorProvider = EventSettingKeys.executorProvider;
        ConfigMergeHolder traits = LoadTracker.getSharedInstance().getConfigHolder();
        JSONObject configJson = epConfig.configJson;
        // A missing configJson keeps the holder's current JSON instead of clearing it, so the
        // assignment below is then a no-op.
        if (configJson == null) configJson = traits.json;
        traits.json = configJson;
        logger.logInfo("setEpConfig: " + configJson);

        DispatcherHolder2.dispatchSettings = epConfig.dispatchSettings;
        DispatcherHolder2.trackingSettings = epConfig.trackingSettings;
        MainExecutor executor = MainExecutor.instance;
        MainExecutor.executorSettings = epConfig.executorSettings;
        ((ConfigTracker) lazyValue.getValue()).applyEpConfig(epConfig);

        MultiTypeHolder userHolder = (MultiTypeHolder) taskExecutor.primary;
        InitConfig config = (InitConfig) response.config.primary;
        String appKey = config.appKey;
        String userId = config.userId;
        // These getClass calls throw NullPointerException when the app key or user id is null,
        // before the user id is stored.
        appKey.getClass();
        userId.getClass();
        userHolder.setUserId(userId);

        // store app key
        String appKey2 = config.appKey;
        String userId2 = config.userId;
        appKey2.getClass();
        userId2.getClass();
        VariantHolder.storeValue("apky", appKey2);

        // update app set id
        AttributionStore attribution = (AttributionStore) config.adGroups.attribution;
        attribution.getClass();
        String appSetId = (String) attribution.appSetId;
        // An empty or null app set id leaves any previously stored "abt" value untouched.
        if (!TextUtils.isEmpty(appSetId)) {
            VariantHolder.storeValue("abt", appSetId);
        }

        // update auction data
        String auctionData = ((AuctionSettings) attribution.auctionSettings).auctionData;
        VariantHolder.storeValue("audt", auctionData);

        // update targeting key-value pairs
        JSONObject targetingKeyPairs = (JSONObject)
                ((MultiTypeHolder2) attribution.multiTypeHolder).secondary;
        VariantHolder.storeValue("tkgp", targetingKeyPairs);

        // update flush size
        VariantHolder.storeValue("fs", EventPreferences.getFlushSize(context));

        // update composite id
        AttributionStore attribution1 = (AttributionStore) config.adGroups.attribution;
        attribution1.getClass();
        int compositeId = ((EpConfig) attribution1.epConfig).compositeId;
        // A negative composite id is skipped, so an id of -1 keeps the old "cmpid", while 0 is
        // stored.
        if (compositeId >= 0) {
            VariantHolder.storeValue("cmpid", compositeId);
        }

        // log init event
        long elapsed = new Date().getTime() - this.startTime;
        MultiRoleHolder holder = taskExecutor;
        int loadType = ((InitConfig) response.config.primary).loadType;
        // A load type of 0 throws NullPointerException here, so the rest of the setup, including
        // the callbacks, never runs.
        if (loadType == 0) throw null;
        holder.getClass();
        Analytics.instance.onInitCompleted(elapsed, loadType);

        ConfigTracker value = (ConfigTracker) lazyValue.getValue();
        value.getClass();
        TaskSignaller signaller = new TaskSignaller();
        new TaskHandler(value, signaller);

        // save session data
        String responseJson = ((InitConfig) response.config.primary).toString();
        // Persists the primary config's string form as session data for later reads.
        EventPreferences.saveSessionData(context, responseJson);

        // All four event sinks are enabled here. The branches below then decide, through the
        // active flag, which of them actually send.
        LoadTracker.getSharedInstance().getSettings().enabled = true;
        DefaultDispatcherFactory.getInstance().enabled = true;
        RewardedDispatcherFactory.getInstance().enabled = true;
        SessionTracker sessionTracker = SessionTracker.INSTANCE;
        sessionTracker.enabled = true;

        InitConfig config1 = (InitConfig) response.config.primary;

        AdGroups adGroups = config1.adGroups;
        AttributionStore attribution2 = (AttributionStore) adGroups.attribution;
        boolean attributionEnabled;
        String attributionUrl = null;
        // Each group below is enabled only when both it and its bidder config exist. A missing
        // group or bidder counts as disabled, and its URL stays null.
        if (attribution2 != null) {
            BidderConfig bidder = (BidderConfig) attribution2.bidderConfig;
            attributionEnabled = bidder.enabled;
            attributionUrl = bidder.url;
        } else attributionEnabled = false;

        AdConfigurations interstitial = (AdConfigurations) adGroups.interstitial;
        boolean interstitialEnabled;
        String interstitialUrl = null;
        if (interstitial != null) {
            BidderConfig interstitialBidder = interstitial.bidderConfig;
            if (interstitialBidder != null) {
                interstitialEnabled = interstitialBidder.enabled;
                interstitialUrl = interstitialBidder.url;
            } else interstitialEnabled = false;
        } else interstitialEnabled = false;

        AdConfigurations rewarded = (AdConfigurations) adGroups.rewarded;
        boolean rewardedEnabled;
        String rewardedUrl = null;
        if (rewarded != null) {
            BidderConfig bidder = rewarded.bidderConfig;
            if (bidder != null) {
                rewardedEnabled = bidder.enabled;
                rewardedUrl = bidder.url;
            } else rewardedEnabled = false;
        } else rewardedEnabled = false;

        BannerConfiguration2 banner = (BannerConfiguration2) adGroups.banner;
        boolean bannerEnabled;
        if (banner != null) {
            BidderConfig bannerBidder = (BidderConfig) banner.list;
            bannerEnabled = (bannerBidder != null) && bannerBidder.enabled;
        } else bannerEnabled = false;

        RequestQueue requestQueue = (RequestQueue) adGroups.requestQueue;
        boolean queueEnabled;
        if (requestQueue != null) {
            BidderConfig queueBidder = (BidderConfig) requestQueue.context;
            queueEnabled = queueBidder != null && queueBidder.enabled;
        } else queueEnabled = false;

        // The URL is saved even when the group is disabled, so a disabled attribution group stores
        // a null events URL.
        LoadTracker.getSharedInstance().getSettings().saveEventsUrl(context, attributionUrl);
        if (attributionEnabled) {
            AttributionStore attribution3 = (AttributionStore) config1.adGroups.attribution;
            if (attribution3 != null) {
                BidderConfig bidder = (BidderConfig) attribution3.bidderConfig;
                applyInitConfig(this, LoadTracker.getSharedInstance().getSettings(),
                        bidder, context, config1);
            }
        } else {
            LoadTracker.getSharedInstance().getSettings().active = false;
        }

        // Interstitial settings go to RewardedDispatcherFactory, and rewarded, banner and queue
        // settings go to DefaultDispatcherFactory.
        RewardedDispatcherFactory.getInstance().saveEventsUrl(context, interstitialUrl);
        if (interstitialEnabled) {
            AdGroups adGroups2 = config1.adGroups;
            AdConfigurations interstitial2;
            if (adGroups2 != null) interstitial2 = (AdConfigurations) adGroups2.interstitial;
            else interstitial2 = null;
            // This check cannot fail here, because interstitialEnabled is true only when the
            // interstitial group and its bidder exist.
            interstitial2.getClass();
            BidderConfig interstitialBidder = interstitial2.bidderConfig;
            RewardedDispatcherFactory factory = RewardedDispatcherFactory.getInstance();
            factory.getClass();
            interstitialBidder.getClass();
            applyInitConfig(this, factory, interstitialBidder, context, config1);
        } else {
            RewardedDispatcherFactory.getInstance().active = false;
        }

        DefaultDispatcherFactory.getInstance().saveEventsUrl(context, rewardedUrl);
        // Only one bidder configures the default factory, in the priority rewarded, then banner,
        // then queue. With rewarded disabled and banner enabled, the banner bidder is used and the
        // queue bidder is ignored.
        if (rewardedEnabled) {
            AdGroups adGroups2 = config1.adGroups;
            AdConfigurations rewarded2;
            if (adGroups2 != null) rewarded2 = (AdConfigurations) adGroups2.rewarded;
            else rewarded2 = null;
            rewarded2.getClass();
            BidderConfig rewardedBidder = rewarded2.bidderConfig;
            DefaultDispatcherFactory defaultFactory = DefaultDispatcherFactory.getInstance();
            defaultFactory.getClass();
            rewardedBidder.getClass();
            applyInitConfig(this, defaultFactory, rewardedBidder, context, config1);
        } else if (bannerEnabled) {
            AdGroups adGroups2 = config1.adGroups;
            BannerConfiguration2 banner2;
            if (adGroups2 != null) banner2 = (BannerConfiguration2) adGroups2.banner;
            else banner2 = null;
            banner2.getClass();
            BidderConfig bannerBidder = (BidderConfig) banner2.list;
            DefaultDispatcherFactory defaultFactory = DefaultDispatcherFactory.getInstance();
            defaultFactory.getClass();
            bannerBidder.getClass();
            applyInitConfig(this, defaultFactory, bannerBidder, context, config1);
        } else if (queueEnabled) {
            AdGroups adGroups2 = config1.adGroups;
            RequestQueue requestQueue2;
            if (adGroups2 != null) requestQueue2 = (RequestQueue) adGroups2.requestQueue;
            else requestQueue2 = null;
            requestQueue2.getClass();
            BidderConfig queueBidder2 = (BidderConfig) requestQueue2.context;
            DefaultDispatcherFactory defaultFactory = DefaultDispatcherFactory.getInstance();
            defaultFactory.getClass();
            applyInitConfig(this, defaultFactory, queueBidder2, context, config1);
        } else {
            DefaultDispatcherFactory.getInstance().active = false;
        }

        AdGroups adGroups3 = config1.adGroups;
        AttributionStore attribution4;
        if (adGroups3 != null) attribution4 = (AttributionStore) adGroups3.attribution;
        else attribution4 = null;
        // Unlike the earlier null checks, this step requires an attribution store. A null ad
        // groups or attribution store throws NullPointerException here.
        attribution4.getClass();
        SegmentConfig segment = (SegmentConfig) attribution4.segmentConfig;
        boolean segmentEnabled = segment.enabled;
        String segmentUrl = segment.url;
        boolean segmentEncrypted = segment.encrypted;
        int segmentOrder = segment.order;
        int[] optOutEvents = segment.optOutEvents;
        int[] optInEvents = segment.optInEvents;
        // The active flag and URL always follow the segment config. Opt lists, encryption and
        // order are updated only when the segment is enabled, so a disabled segment keeps its old
        // values.
        sessionTracker.active = segmentEnabled;
        sessionTracker.saveEventsUrl(context, segmentUrl);
        if (segmentEnabled) {
            sessionTracker.saveOptOutEvents(optOutEvents, context);
            sessionTracker.saveOptInEvents(optInEvents, context);
            sessionTracker.encrypted = segmentEncrypted;
            sessionTracker.order = segmentOrder;
        }

        MobileAdsCallType callType =
                (MobileAdsCallType) ((MultiRoleHelper) ((AdConfig4) response.config.secondary).primary).primary;
        // The error logger's level comes from the call type's publisher level.
        ErrorLogger.getInstance().level = callType.publisherLevel;

        LogConfig logConfig =
                (LogConfig) ((MultiRoleHelper) ((AdConfig4) response.config.secondary).primary).secondary;
        // The remote log event is sent only when the log config enables it, tagged with the
        // current session id.
        if (logConfig.enabled) {
            taskExecutor.getClass();
            String sessionId = EventPreferences.getSessionId();
            Logger2.instance.logEvent(
                    logConfig.level,
                    logConfig.source,
                    logConfig.message,
                    logConfig.detail,
                    sessionId,
                    logConfig.extra,
                    logConfig.flags);
        }

        // ANR reporting
        taskExecutor.getClass();
        // The flag defaults to false when the key is absent, so ANR reporting is off unless the
        // config turns it on.
        boolean enableAnrReporter =
                LoadTracker.getSharedInstance().getConfigHolder()
                        .getJson().optBoolean("enableAnrReporter", false);
        if (enableAnrReporter) {
            AnrReporter anrReporter = (AnrReporter)
                    LoadTracker.getSharedInstance().anrReporter.getValue();
            anrReporter.maybeReport();
        }

        // start ad signals service if enabled
        taskExecutor.getClass();
        EventSettingKeys sharedInstance = LoadTracker.getSharedInstance();
        // The lazy service is resolved before the flag is checked, and a disabled flag then drops
        // the reference.
        AdSignalsService adSignals = (AdSignalsService) sharedInstance.adSignals.getValue();
        boolean enableAdSignals = sharedInstance.getConfigHolder().getJson().optBoolean("enableAdSignals", false);
        if (!enableAdSignals) adSignals = null;
        if (adSignals != null) {
            // The started flag makes this block run once per service, so a repeated successful
            // init only logs instead of registering a second listener.
            if (adSignals.started) {
                logger.logInfo("Ad signals service already started");
            } else {
                adSignals.context = context;
                SignalData signalData;
                // Any exception while creating signal data is logged twice, then replaced with an
                // empty SignalData, so startup continues.
                try {
                    adSignals.signalProvider.getClass();
                    signalData = SignalProviderFactory.create(context);
                } catch (Exception e) {
                    Logger2.instance.logException(e);
                    logger.logError(e.toString());
                    signalData = new SignalData();
                }
                adSignals.signalData = signalData;
                LifecycleHolder lifecycleHolder = adSignals.lifecycleHolder;
                ForegroundListener listener = new ForegroundListener(adSignals, adSignals.playTimer);
                CopyOnWriteArrayList list = lifecycleHolder.observers;
                // The listener is added only while the provider flag is set, and only when the
                // list does not already contain an equal listener.
                if (IronsourceLifecycleProvider.B77ho998GBKGdRBHClDm && !list.contains(listener)) {
                    list.add(listener);
                }
                int lifecycleState = adSignals.lifecycleHolder.state;
                // Play time starts only for lifecycle states 2, 3 and 4. Any other state, for
                // example 0, leaves playStartTime unset and logs that the app is not in the
                // foreground.
                if (lifecycleState == 2 || lifecycleState == 3 || lifecycleState == 4) {
                    adSignals.playStartTime = adSignals.clock.now();
                } else {
                    logger.logInfo("Ad signals play time not started, app is not in foreground");
                }
                adSignals.started = true;
            }
        }

        // Callbacks are scheduled only after every dispatcher and service above has been
        // configured.
        notifyPendingCallbacks(response);

        // The session tracker is flushed last, after its segment settings have been applied.
        sessionTracker.flush();

        logger.logInfo("parameters for init url: ".concat(BitInterleave.initUrl));
        logger.logInfo("parameters for init POST data: " + BitInterleave.initPostData);
    }

    public final void onInitFailure(InitError initError) {
        // Setting the error first makes the state below INIT_FAILED, unless a response was already
        // applied, in which case it stays INITIATED.
        this.initError = initError;
        updateInitState(false);
        ArrayList list = pendingCallbacks;
        // This mirrors notifyPendingCallbacks but hands each callback the error. Callbacks
        // scheduled here will not also receive a success, because the list is emptied.
        for (int i = 0, size = list.size(); i < size; i++) {
            PendingCallback callback = (PendingCallback) list.get(i);
            AdEventTask task = new AdEventTask(0, callback, initError);
            taskExecutor.getClass();
            MultiRoleHolder.scheduleRunnable(task);
        }
        list.clear();
        // The failure reason is also recorded through the shared error logger, with the error's
        // string form appended.
        ErrorLogger.getInstance().log(1, 1, "Mediation availability false reason: " + initError);
    }
}
