/*
 * Turns ad lifecycle events into numeric tracking event ids for one ad format, and passes each
 * resulting record to a shared dispatcher. The constructor fills four lookup tables, one each for
 * interstitial, rewarded video, banner and native. Each table is keyed by AdEventType2 and holds
 * an EventMapping with two TrackingEvent slots, either of which may be null. After the tables, the
 * constructor creates helper objects that are handed this tracker. trackEvent picks the table that
 * matches adFormat and asks the mapping for an id using sdkId; when the id is not -1 it merges the
 * provider's parameters with the caller's extras into a JSONObject and dispatches it. The shown
 * code only reads the tables after construction, except nativeMappings, which initNativeMappings
 * replaces each time it runs.
 */
package unnamed;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance serves a single ad format for its whole life, because adFormat is final and fixed
 * in the constructor. All four tables are still built, but only the table that matches adFormat is
 * ever consulted, so the other three are carried unused by that instance.
 */
public final class AdEventTracker {
    /**
     * Selects both the dispatcher singleton and the table that trackEvent reads. It cannot be
     * null, because the constructor calls equals on it before doing anything else.
     */
    public final AdFormat2 adFormat;

    public final ActionHandler actionHandler;

    public final AdStateTracker stateTracker;

    public final CapTracker capTracker;
    public final EventBuffer2 eventBuffer;

    /**
     * Banner table. It is consulted only when adFormat is BANNER and is the only table with
     * reload, pause, resume, screen and view-bound keys.
     */
    public final HashMap<AdEventType2, EventMapping> bannerMappings;
    /**
     * Fixed at construction to one of two singletons, so every tracker of the same kind pushes its
     * records into the same dispatcher instance.
     */
    public final EventDispatcher2 eventManager;

    /**
     * Interstitial table, consulted only when adFormat is INTERSTITIAL. It is the only table with
     * an AD_UNIT_CAPPED key.
     */
    public final HashMap<AdEventType2, EventMapping> interstitialMappings;

    public final LoadTracker loadTracker;

    /**
     * Rewarded-video table, read only when adFormat is REWARDED_VIDEO. It holds the widest set of
     * playback keys (visible, started, ended, rewarded, availability).
     */
    public final HashMap<AdEventType2, EventMapping> myMap;
    /**
     * Not final, because initNativeMappings assigns a fresh map to it each time it is called.
     * trackEvent reads the field anew on every call, so it always sees the latest map.
     */
    public HashMap<AdEventType2, EventMapping> nativeMappings;
    /**
     * Supplies the base parameters for every dispatched record. Its result is merged before the
     * caller's extras, so the extras override it on shared keys.
     */
    public final ParamsProvider2 paramsProvider;

    public final Reporter reporter;
    /**
     * Passed unchanged to every EventMapping.getEventId call. The tracker itself never inspects or
     * alters it.
     */
    public final int sdkId;

    public final SessionTracker sessionTracker;

    /**
     * adFormat must be non-null, because the dispatcher choice below calls adFormat.equals first
     * and would throw a NullPointerException before any table exists. The helpers are created
     * last, after every table and the dispatcher are set. The reason is that most of them receive
     * this instance and may call trackEvent, which needs those fields in place.
     */
    public AdEventTracker(AdFormat2 adFormat, int sdkId, ParamsProvider2 paramsProvider) {
        this.adFormat = adFormat;
        this.sdkId = sdkId;
        this.paramsProvider = paramsProvider;
        // The comparison runs once: REWARDED_VIDEO gets the rewarded dispatcher singleton, and
        // every other format, including interstitial, banner and native, shares the default
        // singleton. Because adFormat and eventManager are both final, a tracker never switches
        // dispatchers.
        this.eventManager = adFormat.equals(AdFormat2.REWARDED_VIDEO) ? RewardedDispatcherFactory.getSingleton() : DefaultDispatcherFactory.getSingleton();
        // Interstitial entries fill the first slot, the second slot, or both. Which slot ends up
        // in the sent id is decided inside EventMapping.getEventId together with sdkId, not here.
        this.interstitialMappings = new HashMap<>();
        this.interstitialMappings.put(AdEventType2.INIT_STARTED, new EventMapping(TrackingEvent.IS_MANAGER_INIT_STARTED, null));
        this.interstitialMappings.put(AdEventType2.INIT_ENDED, new EventMapping(TrackingEvent.IS_MANAGER_INIT_ENDED, null));
        this.interstitialMappings.put(AdEventType2.SESSION_CAPPED, new EventMapping(null, TrackingEvent.IS_CAP_SESSION));
        this.interstitialMappings.put(AdEventType2.PLACEMENT_CAPPED, new EventMapping(TrackingEvent.IS_CAP_PLACEMENT, null));
        this.interstitialMappings.put(AdEventType2.CHECK_PLACEMENT_CAPPED, new EventMapping(TrackingEvent.IS_CHECK_PLACEMENT_CAPPED, null));
        this.interstitialMappings.put(AdEventType2.AUCTION_REQUEST, new EventMapping(TrackingEvent.IS_AUCTION_REQUEST, null));
        this.interstitialMappings.put(AdEventType2.AUCTION_SUCCESS, new EventMapping(TrackingEvent.IS_AUCTION_SUCCESS, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_AUCTION_ROUND_ENDED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_AUCTION_ROUND_ENDED, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_AUCTION_ROUND_INVALID, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_AUCTION_ROUND_INVALID, null));
        this.interstitialMappings.put(AdEventType2.AUCTION_FAILED, new EventMapping(TrackingEvent.IS_AUCTION_FAILED, null));
        // AUCTION_FAILED_NO_CANDIDATES reuses the IS_AUCTION_FAILED event of AUCTION_FAILED.
        // Downstream the two cases carry the same event and differ only in their timestamp and
        // parameters. All four tables follow this pattern.
        this.interstitialMappings.put(AdEventType2.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(TrackingEvent.IS_AUCTION_FAILED, null));
        this.interstitialMappings.put(AdEventType2.AUCTION_REQUEST_WATERFALL, new EventMapping(TrackingEvent.IS_AUCTION_REQUEST_WATERFALL, null));
        this.interstitialMappings.put(AdEventType2.AUCTION_RESULT_WATERFALL, new EventMapping(TrackingEvent.IS_RESULT_WATERFALL, null));
        // INIT_SUCCESS and INIT_FAILED have both slots null, yet they are present as keys.
        // trackEvent therefore reaches getEventId for them instead of falling back to -1, and
        // whether anything is sent depends on what getEventId returns for an empty mapping.
        this.interstitialMappings.put(AdEventType2.INIT_SUCCESS, new EventMapping(null, null));
        this.interstitialMappings.put(AdEventType2.INIT_FAILED, new EventMapping(null, null));
        // AD_OPENED fills only the second slot for interstitial, whereas the banner and native
        // tables fill both slots for the same key. A change meant for all formats has to be made
        // in each table separately.
        this.interstitialMappings.put(AdEventType2.AD_OPENED, new EventMapping(null, TrackingEvent.IS_INSTANCE_OPENED));
        this.interstitialMappings.put(AdEventType2.AD_CLOSED, new EventMapping(TrackingEvent.IS_CALLBACK_AD_CLOSED, TrackingEvent.IS_INSTANCE_CLOSED));
        this.interstitialMappings.put(AdEventType2.AD_CLICKED, new EventMapping(TrackingEvent.IS_CALLBACK_AD_CLICKED, TrackingEvent.IS_INSTANCE_CLICKED));
        this.interstitialMappings.put(AdEventType2.AD_INFO_CHANGED, new EventMapping(TrackingEvent.IS_CALLBACK_AD_INFO_CHANGED, null));
        this.interstitialMappings.put(AdEventType2.LOAD_AD, new EventMapping(TrackingEvent.IS_LOAD_CALLED, TrackingEvent.IS_INSTANCE_LOAD));
        this.interstitialMappings.put(AdEventType2.LOAD_AD_SUCCESS, new EventMapping(TrackingEvent.IS_CALLBACK_LOAD_SUCCESS, TrackingEvent.IS_INSTANCE_LOAD_SUCCESS));
        this.interstitialMappings.put(AdEventType2.LOAD_AD_FAILED_WITH_REASON, new EventMapping(TrackingEvent.IS_CALLBACK_LOAD_ERROR, TrackingEvent.IS_INSTANCE_LOAD_FAILED));
        // No-fill has no first-slot event in any of the four tables, only a per-format second-slot
        // event.
        this.interstitialMappings.put(AdEventType2.LOAD_AD_NO_FILL, new EventMapping(null, TrackingEvent.IS_INSTANCE_LOAD_NO_FILL));
        this.interstitialMappings.put(AdEventType2.SHOW_AD, new EventMapping(TrackingEvent.IS_SHOW_CALLED, TrackingEvent.IS_INSTANCE_SHOW));
        this.interstitialMappings.put(AdEventType2.SHOW_AD_FAILED, new EventMapping(TrackingEvent.IS_CALLBACK_AD_SHOW_ERROR, TrackingEvent.IS_INSTANCE_SHOW_FAILED));
        // AD_FORMAT_CAPPED maps to IS_AD_FORMAT_CAPPED here, while the other three tables map the
        // same key to their *_AD_UNIT_CAPPED events. AD_UNIT_CAPPED on the next line exists only
        // in this table, so it yields -1 and is dropped for every other format.
        this.interstitialMappings.put(AdEventType2.AD_FORMAT_CAPPED, new EventMapping(TrackingEvent.IS_AD_FORMAT_CAPPED, null));
        this.interstitialMappings.put(AdEventType2.AD_UNIT_CAPPED, new EventMapping(TrackingEvent.IS_AD_UNIT_CAPPED, null));
        // In this table the token-collection entries use only the first slot. The rewarded, banner
        // and native tables put the same event in both slots for INSTANCE_COLLECT_TOKEN_SUCCESS,
        // FAILED and TIMED_OUT.
        this.interstitialMappings.put(AdEventType2.COLLECT_TOKEN, new EventMapping(TrackingEvent.IS_COLLECT_TOKENS, null));
        this.interstitialMappings.put(AdEventType2.COLLECT_TOKENS_COMPLETED, new EventMapping(TrackingEvent.IS_COLLECT_TOKENS_COMPLETED, null));
        this.interstitialMappings.put(AdEventType2.COLLECT_TOKENS_FAILED, new EventMapping(TrackingEvent.IS_COLLECT_TOKENS_FAILED, null));
        this.interstitialMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN, new EventMapping(TrackingEvent.IS_INSTANCE_COLLECT_TOKEN, null));
        this.interstitialMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(TrackingEvent.IS_INSTANCE_COLLECT_TOKEN_SUCCESS, null));
        this.interstitialMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(TrackingEvent.IS_INSTANCE_COLLECT_TOKEN_FAILED, null));
        this.interstitialMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(TrackingEvent.IS_INSTANCE_COLLECT_TOKEN_TIMED_OUT, null));
        this.interstitialMappings.put(AdEventType2.AD_READY_TRUE, new EventMapping(TrackingEvent.IS_CHECK_READY_TRUE, null));
        this.interstitialMappings.put(AdEventType2.AD_READY_FALSE, new EventMapping(TrackingEvent.IS_CHECK_READY_FALSE, null));
        this.interstitialMappings.put(AdEventType2.OPERATIONAL_LOAD_AD, new EventMapping(TrackingEvent.IS_OPERATIONAL_LOAD_AD, null));
        this.interstitialMappings.put(AdEventType2.OPERATIONAL_LOAD_SUCCESS, new EventMapping(TrackingEvent.IS_OPERATIONAL_LOAD_SUCCESS, null));
        this.interstitialMappings.put(AdEventType2.OPERATIONAL_LOAD_FAILED, new EventMapping(TrackingEvent.IS_OPERATIONAL_LOAD_FAILED, null));
        this.interstitialMappings.put(AdEventType2.OPERATIONAL_SET_CONFIGURATIONS, new EventMapping(TrackingEvent.IS_SET_CONFIGURATION, null));
        this.interstitialMappings.put(AdEventType2.PRELOAD_ADUNIT_INITIATED, new EventMapping(TrackingEvent.IS_PRELOAD_ADUNIT_INITIATED, null));
        this.interstitialMappings.put(AdEventType2.PRELOAD_ADUNIT_FAILED, new EventMapping(TrackingEvent.IS_PRELOAD_ADUNIT_FAILED, null));
        this.interstitialMappings.put(AdEventType2.PRELOAD_ADUNIT_LOAD_SUCCESS, new EventMapping(TrackingEvent.IS_PRELOAD_ADUNIT_LOAD_SUCCESS, null));
        // Many troubleshooting entries put the same event in both slots, so whichever slot
        // getEventId picks for this sdkId, the same TrackingEvent is used.
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_PROVIDER_SETTINGS_MISSING, TrackingEvent.TROUBLESHOOTING_IS_PROVIDER_SETTINGS_MISSING));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_INIT_SUCCESS, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_INIT_SUCCESS));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_INIT_FAILED, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_INIT_FAILED));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_AUCTION_SUCCESS, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_AUCTION_SUCCESS));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_AUCTION_FAILED, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_AUCTION_FAILED));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_LOAD_SUCCESS, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_LOAD_SUCCESS));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_LOAD_FAILED, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_LOAD_FAILED));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_SHOW_FAILED, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_SHOW_FAILED));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_CLOSED, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_CLOSED));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_TIMEOUT, TrackingEvent.TROUBLESHOOTING_IS_UNEXPECTED_TIMEOUT));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_IS_INTERNAL_ERROR));
        // These troubleshooting events carry no format prefix and are shared across tables. A
        // record built from one of them is told apart by format only through its dispatcher and
        // parameters, and interstitial, banner and native all use the default dispatcher.
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR));
        // TROUBLESHOOT_LOAD_GRACE_RESOLVED exists only in the interstitial and rewarded tables, so
        // banner and native trackers return -1 for it and send nothing.
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_LOAD_GRACE_RESOLVED, new EventMapping(TrackingEvent.TROUBLESHOOTING_LOAD_GRACE_RESOLVED, null));
        // TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR appears in the interstitial, banner and
        // native tables but not in the rewarded one, so a rewarded tracker drops it.
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR, TrackingEvent.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_NOTIFICATIONS_ERROR, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_AD_EXPIRED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_AD_EXPIRED, TrackingEvent.TROUBLESHOOTING_IS_AD_EXPIRED));
        // The load and show troubleshooting entries here use only the first slot. The rewarded
        // table differs for TROUBLESHOOT_LOAD_FAILED, where both slots are filled.
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_LOAD, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_LOAD, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_LOAD_WHILE_LOADED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_LOAD_WHILE_LOADED, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_LOAD_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_LOAD_SUCCESS, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_LOAD_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_LOAD_FAILED, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_SHOW, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_SHOW, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_SHOW_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_SHOW_SUCCESS, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_SHOW_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_SHOW_FAILED, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_ILLEGAL_STATE, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_ILLEGAL_STATE, TrackingEvent.TROUBLESHOOTING_IS_ILLEGAL_STATE));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_AD_INFO_CHANGED, new EventMapping(TrackingEvent.TROUBLESHOOT_IS_AD_INFO_CHANGED, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_DESTROY_INSTANCES_READY_TO_SHOW, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_DESTROY_READY_TO_SHOW_INSTANCES, null));
        // The ILR revenue, subscribe, unsubscribe and revenue-instance keys exist in the
        // interstitial, rewarded and banner tables. The native table has only
        // TROUBLESHOOT_ILR_REVENUE, so a native tracker drops the other three.
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_ILR_REVENUE, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_ILR_REVENUE, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_SHOW_RECOVERY_INITIATED, new EventMapping(TrackingEvent.TROUBLESHOOT_IS_SHOW_RECOVERY_INITIATED, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_ILR_SUBSCRIBE, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_ILR_SUBSCRIBE, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_ILR_UNSUBSCRIBE, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_ILR_UNSUBSCRIBE, null));
        this.interstitialMappings.put(AdEventType2.TROUBLESHOOT_ILR_REVENUE_INSTANCE, new EventMapping(TrackingEvent.TROUBLESHOOTING_IS_ILR_REVENUE_INSTANCE, null));
        // Rewarded-video table. AD_VISIBLE, AD_STARTED, AD_ENDED, AD_REWARDED, both availability
        // keys, SHOW_AD_CHANCE, LOAD_AD_FAILED, OPERATIONAL_GET_REWARD and
        // TROUBLESHOOT_WATERFALL_OVERHEAD appear in no other table. An interstitial tracker given
        // AD_REWARDED therefore returns -1 and dispatches nothing.
        this.myMap = new HashMap<>();
        this.myMap.put(AdEventType2.INIT_STARTED, new EventMapping(TrackingEvent.RV_MANAGER_INIT_STARTED, null));
        this.myMap.put(AdEventType2.INIT_ENDED, new EventMapping(TrackingEvent.RV_MANAGER_INIT_ENDED, null));
        this.myMap.put(AdEventType2.SESSION_CAPPED, new EventMapping(null, TrackingEvent.RV_CAP_SESSION));
        this.myMap.put(AdEventType2.PLACEMENT_CAPPED, new EventMapping(TrackingEvent.RV_CAP_PLACEMENT, null));
        this.myMap.put(AdEventType2.CHECK_PLACEMENT_CAPPED, new EventMapping(TrackingEvent.RV_CHECK_PLACEMENT_CAPPED, null));
        this.myMap.put(AdEventType2.AUCTION_REQUEST, new EventMapping(TrackingEvent.RV_AUCTION_REQUEST, null));
        this.myMap.put(AdEventType2.AUCTION_SUCCESS, new EventMapping(TrackingEvent.RV_AUCTION_SUCCESS, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_AUCTION_ROUND_ENDED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_AUCTION_ROUND_ENDED, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_AUCTION_ROUND_INVALID, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_AUCTION_ROUND_INVALID, null));
        this.myMap.put(AdEventType2.AUCTION_FAILED, new EventMapping(TrackingEvent.RV_AUCTION_FAILED, null));
        this.myMap.put(AdEventType2.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(TrackingEvent.RV_AUCTION_FAILED, null));
        this.myMap.put(AdEventType2.AUCTION_REQUEST_WATERFALL, new EventMapping(TrackingEvent.RV_AUCTION_REQUEST_WATERFALL, null));
        // The rewarded and banner tables map AUCTION_RESULT_WATERFALL to a *_RESPONSE_WATERFALL
        // event, and native does the same, while the interstitial table uses IS_RESULT_WATERFALL.
        // Only the event name changes; the key is shared.
        this.myMap.put(AdEventType2.AUCTION_RESULT_WATERFALL, new EventMapping(TrackingEvent.RV_AUCTION_RESPONSE_WATERFALL, null));
        this.myMap.put(AdEventType2.INIT_SUCCESS, new EventMapping(null, null));
        this.myMap.put(AdEventType2.INIT_FAILED, new EventMapping(null, null));
        this.myMap.put(AdEventType2.AD_VISIBLE, new EventMapping(null, TrackingEvent.RV_INSTANCE_VISIBLE));
        this.myMap.put(AdEventType2.AD_OPENED, new EventMapping(null, TrackingEvent.RV_BUSINESS_INSTANCE_OPENED));
        // AD_CLOSED fills only the second slot for rewarded video, whereas the interstitial table
        // fills both slots. The banner and native tables have no AD_CLOSED key.
        this.myMap.put(AdEventType2.AD_CLOSED, new EventMapping(null, TrackingEvent.RV_INSTANCE_CLOSED));
        this.myMap.put(AdEventType2.AD_STARTED, new EventMapping(null, TrackingEvent.RV_INSTANCE_STARTED));
        this.myMap.put(AdEventType2.AD_ENDED, new EventMapping(null, TrackingEvent.RV_INSTANCE_ENDED));
        this.myMap.put(AdEventType2.AD_CLICKED, new EventMapping(TrackingEvent.RV_CALLBACK_AD_CLICKED, TrackingEvent.RV_BUSINESS_INSTANCE_CLICKED));
        this.myMap.put(AdEventType2.AD_INFO_CHANGED, new EventMapping(TrackingEvent.RV_CALLBACK_AD_INFO_CHANGED, null));
        this.myMap.put(AdEventType2.AD_REWARDED, new EventMapping(null, TrackingEvent.RV_BUSINESS_INSTANCE_REWARDED));
        // The availability keys are the only rewarded entries that pair a callback event with a
        // separate instance event for the same state. True and false each get their own pair.
        this.myMap.put(AdEventType2.AD_AVAILABILITY_CHANGED_TRUE, new EventMapping(TrackingEvent.RV_CALLBACK_AVAILABILITY_TRUE, TrackingEvent.RV_INSTANCE_AVAILABILITY_TRUE));
        this.myMap.put(AdEventType2.AD_AVAILABILITY_CHANGED_FALSE, new EventMapping(TrackingEvent.RV_CALLBACK_AVAILABILITY_FALSE, TrackingEvent.RV_INSTANCE_AVAILABILITY_FALSE));
        this.myMap.put(AdEventType2.LOAD_AD, new EventMapping(TrackingEvent.RV_BUSINESS_MEDIATION_LOAD, TrackingEvent.RV_BUSINESS_INSTANCE_LOAD));
        this.myMap.put(AdEventType2.LOAD_AD_SUCCESS, new EventMapping(TrackingEvent.RV_BUSINESS_MEDIATION_LOAD_SUCCESS, TrackingEvent.RV_BUSINESS_INSTANCE_LOAD_SUCCESS));
        // LOAD_AD_FAILED (second slot only) is a separate key from LOAD_AD_FAILED_WITH_REASON, and
        // the two map to different instance events. Callers must choose the key that matches the
        // information they have. Other formats know only the WITH_REASON key.
        this.myMap.put(AdEventType2.LOAD_AD_FAILED, new EventMapping(null, TrackingEvent.RV_INSTANCE_LOAD_FAILED));
        this.myMap.put(AdEventType2.LOAD_AD_FAILED_WITH_REASON, new EventMapping(TrackingEvent.RV_MEDIATION_LOAD_ERROR, TrackingEvent.RV_INSTANCE_LOAD_FAILED_REASON));
        this.myMap.put(AdEventType2.LOAD_AD_NO_FILL, new EventMapping(null, TrackingEvent.RV_INSTANCE_LOAD_NO_FILL));
        this.myMap.put(AdEventType2.SHOW_AD, new EventMapping(TrackingEvent.RV_API_SHOW_CALLED, TrackingEvent.RV_INSTANCE_SHOW));
        // SHOW_AD_CHANCE has only a second-slot event and exists only in this table.
        this.myMap.put(AdEventType2.SHOW_AD_CHANCE, new EventMapping(null, TrackingEvent.RV_INSTANCE_SHOW_CHANCE));
        this.myMap.put(AdEventType2.SHOW_AD_FAILED, new EventMapping(TrackingEvent.RV_CALLBACK_SHOW_FAILED, TrackingEvent.RV_INSTANCE_SHOW_FAILED));
        // AD_FORMAT_CAPPED maps to RV_AD_UNIT_CAPPED. Because AD_UNIT_CAPPED is not a key here,
        // only AD_FORMAT_CAPPED produces a cap event for rewarded video.
        this.myMap.put(AdEventType2.AD_FORMAT_CAPPED, new EventMapping(TrackingEvent.RV_AD_UNIT_CAPPED, null));
        this.myMap.put(AdEventType2.COLLECT_TOKEN, new EventMapping(TrackingEvent.RV_COLLECT_TOKENS, null));
        this.myMap.put(AdEventType2.COLLECT_TOKENS_COMPLETED, new EventMapping(TrackingEvent.RV_COLLECT_TOKENS_COMPLETED, null));
        this.myMap.put(AdEventType2.COLLECT_TOKENS_FAILED, new EventMapping(TrackingEvent.RV_COLLECT_TOKENS_FAILED, null));
        this.myMap.put(AdEventType2.INSTANCE_COLLECT_TOKEN, new EventMapping(TrackingEvent.RV_INSTANCE_COLLECT_TOKEN, null));
        // Unlike the interstitial table, the per-instance token results here repeat the same event
        // in both slots.
        this.myMap.put(AdEventType2.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(TrackingEvent.RV_INSTANCE_COLLECT_TOKEN_SUCCESS, TrackingEvent.RV_INSTANCE_COLLECT_TOKEN_SUCCESS));
        this.myMap.put(AdEventType2.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(TrackingEvent.RV_INSTANCE_COLLECT_TOKEN_FAILED, TrackingEvent.RV_INSTANCE_COLLECT_TOKEN_FAILED));
        this.myMap.put(AdEventType2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(TrackingEvent.RV_INSTANCE_COLLECT_TOKEN_TIMED_OUT, TrackingEvent.RV_INSTANCE_COLLECT_TOKEN_TIMED_OUT));
        this.myMap.put(AdEventType2.AD_READY_TRUE, new EventMapping(TrackingEvent.RV_CHECK_READY_TRUE, null));
        this.myMap.put(AdEventType2.AD_READY_FALSE, new EventMapping(TrackingEvent.RV_CHECK_READY_FALSE, null));
        this.myMap.put(AdEventType2.OPERATIONAL_LOAD_AD, new EventMapping(TrackingEvent.RV_OPERATIONAL_LOAD_AD, null));
        this.myMap.put(AdEventType2.OPERATIONAL_LOAD_SUCCESS, new EventMapping(TrackingEvent.RV_OPERATIONAL_LOAD_SUCCESS, null));
        this.myMap.put(AdEventType2.OPERATIONAL_LOAD_FAILED, new EventMapping(TrackingEvent.RV_OPERATIONAL_LOAD_FAILED, null));
        this.myMap.put(AdEventType2.OPERATIONAL_SET_CONFIGURATIONS, new EventMapping(TrackingEvent.RV_SET_CONFIGURATION, null));
        // OPERATIONAL_GET_REWARD is rewarded-only. No other format has an operational reward
        // event, so other trackers drop it.
        this.myMap.put(AdEventType2.OPERATIONAL_GET_REWARD, new EventMapping(TrackingEvent.RV_OPERATIONAL_GET_REWARD, null));
        this.myMap.put(AdEventType2.PRELOAD_ADUNIT_INITIATED, new EventMapping(TrackingEvent.RV_PRELOAD_ADUNIT_INITIATED, null));
        this.myMap.put(AdEventType2.PRELOAD_ADUNIT_FAILED, new EventMapping(TrackingEvent.RV_PRELOAD_ADUNIT_FAILED, null));
        this.myMap.put(AdEventType2.PRELOAD_ADUNIT_LOAD_SUCCESS, new EventMapping(TrackingEvent.RV_PRELOAD_ADUNIT_LOAD_SUCCESS, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_PROVIDER_SETTINGS_MISSING, TrackingEvent.TROUBLESHOOTING_RV_PROVIDER_SETTINGS_MISSING));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_INIT_SUCCESS, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_INIT_SUCCESS));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_INIT_FAILED, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_INIT_FAILED));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_AUCTION_SUCCESS, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_AUCTION_SUCCESS));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_AUCTION_FAILED, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_AUCTION_FAILED));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_LOAD_SUCCESS, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_LOAD_SUCCESS));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_LOAD_FAILED, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_LOAD_FAILED));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_SHOW_FAILED, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_SHOW_FAILED));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_TIMEOUT, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_TIMEOUT));
        this.myMap.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_CLOSED, TrackingEvent.TROUBLESHOOTING_RV_UNEXPECTED_CLOSED));
        // Here TROUBLESHOOT_LOAD_FAILED fills both slots, whereas the interstitial table fills
        // only the first. This entry sits among the unexpected-event entries rather than with the
        // other load troubleshooting keys further down.
        this.myMap.put(AdEventType2.TROUBLESHOOT_LOAD_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_LOAD_FAILED, TrackingEvent.TROUBLESHOOTING_RV_LOAD_FAILED));
        this.myMap.put(AdEventType2.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_RV_INTERNAL_ERROR));
        this.myMap.put(AdEventType2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR));
        this.myMap.put(AdEventType2.TROUBLESHOOT_LOAD_GRACE_RESOLVED, new EventMapping(TrackingEvent.TROUBLESHOOTING_LOAD_GRACE_RESOLVED, null));
        // TROUBLESHOOT_WATERFALL_OVERHEAD is present only in this table.
        this.myMap.put(AdEventType2.TROUBLESHOOT_WATERFALL_OVERHEAD, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_WATERFALL_OVERHEAD, TrackingEvent.TROUBLESHOOTING_RV_WATERFALL_OVERHEAD));
        this.myMap.put(AdEventType2.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_NOTIFICATIONS_ERROR, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_AD_EXPIRED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_AD_EXPIRED, TrackingEvent.TROUBLESHOOTING_RV_AD_EXPIRED));
        this.myMap.put(AdEventType2.TROUBLESHOOT_LOAD, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_LOAD, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_LOAD_WHILE_LOADED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_LOAD_WHILE_LOADED, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_LOAD_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_LOAD_SUCCESS, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_SHOW, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_SHOW, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_SHOW_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_SHOW_SUCCESS, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_SHOW_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_SHOW_FAILED, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_ILLEGAL_STATE, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_ILLEGAL_STATE, TrackingEvent.TROUBLESHOOTING_RV_ILLEGAL_STATE));
        this.myMap.put(AdEventType2.TROUBLESHOOT_AD_INFO_CHANGED, new EventMapping(TrackingEvent.TROUBLESHOOT_RV_AD_INFO_CHANGED, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_DESTROY_INSTANCES_READY_TO_SHOW, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_DESTROY_READY_TO_SHOW_INSTANCES, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_ILR_REVENUE, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_ILR_REVENUE, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_SHOW_RECOVERY_INITIATED, new EventMapping(TrackingEvent.TROUBLESHOOT_RV_SHOW_RECOVERY_INITIATED, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_ILR_SUBSCRIBE, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_ILR_SUBSCRIBE, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_ILR_UNSUBSCRIBE, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_ILR_UNSUBSCRIBE, null));
        this.myMap.put(AdEventType2.TROUBLESHOOT_ILR_REVENUE_INSTANCE, new EventMapping(TrackingEvent.TROUBLESHOOTING_RV_ILR_REVENUE_INSTANCE, null));
        // Banner table. It has no SESSION_CAPPED, CHECK_PLACEMENT_CAPPED, SHOW_AD, AD_CLOSED,
        // AD_INFO_CHANGED, AD_READY_*, OPERATIONAL_LOAD_* or PRELOAD_* keys, so those types yield
        // -1 for a banner tracker. OPERATIONAL_SET_CONFIGURATIONS is its only operational key.
        this.bannerMappings = new HashMap<>();
        this.bannerMappings.put(AdEventType2.INIT_STARTED, new EventMapping(TrackingEvent.BN_MANAGER_INIT_STARTED, null));
        this.bannerMappings.put(AdEventType2.INIT_ENDED, new EventMapping(TrackingEvent.BN_MANAGER_INIT_ENDED, null));
        this.bannerMappings.put(AdEventType2.PLACEMENT_CAPPED, new EventMapping(TrackingEvent.BN_PLACEMENT_CAPPED, null));
        this.bannerMappings.put(AdEventType2.AUCTION_REQUEST, new EventMapping(TrackingEvent.BN_AUCTION_REQUEST, null));
        this.bannerMappings.put(AdEventType2.AUCTION_SUCCESS, new EventMapping(TrackingEvent.BN_AUCTION_SUCCESS, null));
        this.bannerMappings.put(AdEventType2.AUCTION_FAILED, new EventMapping(TrackingEvent.BN_AUCTION_FAILED, null));
        this.bannerMappings.put(AdEventType2.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(TrackingEvent.BN_AUCTION_FAILED, null));
        this.bannerMappings.put(AdEventType2.AUCTION_REQUEST_WATERFALL, new EventMapping(TrackingEvent.BN_AUCTION_REQUEST_WATERFALL, null));
        this.bannerMappings.put(AdEventType2.AUCTION_RESULT_WATERFALL, new EventMapping(TrackingEvent.BN_AUCTION_RESPONSE_WATERFALL, null));
        this.bannerMappings.put(AdEventType2.INIT_SUCCESS, new EventMapping(null, null));
        this.bannerMappings.put(AdEventType2.INIT_FAILED, new EventMapping(null, null));
        // With no SHOW_AD key, a banner show is reported through AD_OPENED, which maps to the BN
        // show events. SHOW_AD_FAILED is still a separate key.
        this.bannerMappings.put(AdEventType2.AD_OPENED, new EventMapping(TrackingEvent.BN_CALLBACK_SHOW, TrackingEvent.BN_INSTANCE_SHOW));
        this.bannerMappings.put(AdEventType2.SHOW_AD_FAILED, new EventMapping(TrackingEvent.BN_CALLBACK_SHOW_FAILED, TrackingEvent.BN_INSTANCE_SHOW_FAILED));
        this.bannerMappings.put(AdEventType2.AD_CLICKED, new EventMapping(TrackingEvent.BN_CALLBACK_CLICK, TrackingEvent.BN_INSTANCE_CLICK));
        this.bannerMappings.put(AdEventType2.LOAD_AD, new EventMapping(TrackingEvent.BN_LOAD, TrackingEvent.BN_INSTANCE_LOAD));
        // Every load key has a reload counterpart with its own events (RELOAD_AD,
        // RELOAD_AD_SUCCESS, RELOAD_AD_FAILED_WITH_REASON, RELOAD_AD_NO_FILL). These exist only
        // here, so a native tracker drops reload events.
        this.bannerMappings.put(AdEventType2.RELOAD_AD, new EventMapping(TrackingEvent.BN_RELOAD, TrackingEvent.BN_INSTANCE_RELOAD));
        this.bannerMappings.put(AdEventType2.LOAD_AD_SUCCESS, new EventMapping(TrackingEvent.BN_CALLBACK_LOAD_SUCCESS, TrackingEvent.BN_INSTANCE_LOAD_SUCCESS));
        this.bannerMappings.put(AdEventType2.RELOAD_AD_SUCCESS, new EventMapping(TrackingEvent.BN_CALLBACK_RELOAD_SUCCESS, TrackingEvent.BN_INSTANCE_RELOAD_SUCCESS));
        this.bannerMappings.put(AdEventType2.LOAD_AD_FAILED_WITH_REASON, new EventMapping(TrackingEvent.BN_CALLBACK_LOAD_ERROR, TrackingEvent.BN_INSTANCE_LOAD_ERROR));
        this.bannerMappings.put(AdEventType2.RELOAD_AD_FAILED_WITH_REASON, new EventMapping(TrackingEvent.BN_CALLBACK_RELOAD_ERROR, TrackingEvent.BN_INSTANCE_RELOAD_ERROR));
        this.bannerMappings.put(AdEventType2.LOAD_AD_NO_FILL, new EventMapping(null, TrackingEvent.BN_INSTANCE_LOAD_NO_FILL));
        this.bannerMappings.put(AdEventType2.RELOAD_AD_NO_FILL, new EventMapping(null, TrackingEvent.BN_INSTANCE_RELOAD_NO_FILL));
        this.bannerMappings.put(AdEventType2.AD_FORMAT_CAPPED, new EventMapping(TrackingEvent.BN_AD_UNIT_CAPPED, null));
        this.bannerMappings.put(AdEventType2.COLLECT_TOKEN, new EventMapping(TrackingEvent.BN_COLLECT_TOKENS, null));
        this.bannerMappings.put(AdEventType2.COLLECT_TOKENS_COMPLETED, new EventMapping(TrackingEvent.BN_COLLECT_TOKENS_COMPLETED, null));
        this.bannerMappings.put(AdEventType2.COLLECT_TOKENS_FAILED, new EventMapping(TrackingEvent.BN_COLLECT_TOKENS_FAILED, null));
        this.bannerMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN, new EventMapping(TrackingEvent.BN_INSTANCE_COLLECT_TOKEN, null));
        this.bannerMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(TrackingEvent.BN_INSTANCE_COLLECT_TOKEN_SUCCESS, TrackingEvent.BN_INSTANCE_COLLECT_TOKEN_SUCCESS));
        this.bannerMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(TrackingEvent.BN_INSTANCE_COLLECT_TOKEN_FAILED, TrackingEvent.BN_INSTANCE_COLLECT_TOKEN_FAILED));
        this.bannerMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(TrackingEvent.BN_INSTANCE_COLLECT_TOKEN_TIMED_OUT, TrackingEvent.BN_INSTANCE_COLLECT_TOKEN_TIMED_OUT));
        // DESTROY_AD exists only in the banner and native tables and fills both slots.
        // SKIP_RELOAD_AD on the next line is banner-only and first-slot only.
        this.bannerMappings.put(AdEventType2.DESTROY_AD, new EventMapping(TrackingEvent.BN_DESTROY, TrackingEvent.BN_INSTANCE_DESTROY));
        this.bannerMappings.put(AdEventType2.SKIP_RELOAD_AD, new EventMapping(TrackingEvent.BN_SKIP_RELOAD, null));
        // Leave-application, present-screen, dismiss-screen and view-bound each pair a callback
        // event with an instance event. All four keys are banner-only.
        this.bannerMappings.put(AdEventType2.AD_LEFT_APPLICATION, new EventMapping(TrackingEvent.BN_CALLBACK_LEAVE_APP, TrackingEvent.BN_INSTANCE_LEAVE_APP));
        this.bannerMappings.put(AdEventType2.AD_PRESENT_SCREEN, new EventMapping(TrackingEvent.BN_CALLBACK_PRESENT_SCREEN, TrackingEvent.BN_INSTANCE_PRESENT_SCREEN));
        this.bannerMappings.put(AdEventType2.AD_DISMISS_SCREEN, new EventMapping(TrackingEvent.BN_CALLBACK_DISMISS_SCREEN, TrackingEvent.BN_INSTANCE_DISMISS_SCREEN));
        this.bannerMappings.put(AdEventType2.AD_VIEW_BOUND, new EventMapping(TrackingEvent.BN_BOUND, TrackingEvent.BN_INSTANCE_BOUND));
        // PAUSE_AD and RESUME_AD map to refresh pause and resume events in the first slot only.
        // They exist in no other table.
        this.bannerMappings.put(AdEventType2.PAUSE_AD, new EventMapping(TrackingEvent.BN_REFRESH_PAUSE, null));
        this.bannerMappings.put(AdEventType2.RESUME_AD, new EventMapping(TrackingEvent.BN_REFRESH_RESUME, null));
        this.bannerMappings.put(AdEventType2.OPERATIONAL_SET_CONFIGURATIONS, new EventMapping(TrackingEvent.BN_SET_CONFIGURATION, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_PROVIDER_SETTINGS_MISSING, TrackingEvent.TROUBLESHOOTING_BN_PROVIDER_SETTINGS_MISSING));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_INIT_SUCCESS, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_INIT_SUCCESS));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_INIT_FAILED, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_INIT_FAILED));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_AUCTION_SUCCESS, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_AUCTION_SUCCESS));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_AUCTION_FAILED, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_AUCTION_FAILED));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_LOAD_SUCCESS, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_LOAD_SUCCESS));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_LOAD_FAILED, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_LOAD_FAILED));
        // The unexpected-reload entries are banner-only. This table has no
        // TROUBLESHOOT_UNEXPECTED_SHOW_FAILED or TROUBLESHOOT_UNEXPECTED_CLOSED, so a banner
        // tracker drops those keys.
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_RELOAD_SUCCESS, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_RELOAD_SUCCESS));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_RELOAD_FAILED, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_RELOAD_FAILED));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_TIMEOUT, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_TIMEOUT));
        // TROUBLESHOOT_UNEXPECTED_OPENED exists only in the banner and native tables.
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_OPENED, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_OPENED, TrackingEvent.TROUBLESHOOTING_BN_UNEXPECTED_OPENED));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_BN_INTERNAL_ERROR));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR, TrackingEvent.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_NOTIFICATIONS_ERROR, null));
        // The reload-exception, impression-timeout and refresh-trigger keys are banner-only and
        // use the first slot. The refresh transition and animated entries just below put the same
        // event in both slots.
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_BN_RELOAD_EXCEPTION, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_RELOAD_EXCEPTION, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_IMPRESSION_TIMEOUT, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_IMPRESSION_TIMEOUT_REACHED, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_BANNER_REFRESH_TRIGGER_PAUSE, new EventMapping(TrackingEvent.TROUBLESHOOT_BN_BANNER_REFRESH_TRIGGER_PAUSE, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_BANNER_REFRESH_TRIGGER_RESUME, new EventMapping(TrackingEvent.TROUBLESHOOT_BN_BANNER_REFRESH_TRIGGER_RESUME, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_BANNER_REFRESH_TRANSITION, new EventMapping(TrackingEvent.TROUBLESHOOT_BN_BANNER_REFRESH_TRANSITION, TrackingEvent.TROUBLESHOOT_BN_BANNER_REFRESH_TRANSITION));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_BANNER_REFRESH_ANIMATED, new EventMapping(TrackingEvent.TROUBLESHOOT_BN_BANNER_REFRESH_ANIMATED, TrackingEvent.TROUBLESHOOT_BN_BANNER_REFRESH_ANIMATED));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_ILLEGAL_STATE, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_ILLEGAL_STATE, TrackingEvent.TROUBLESHOOTING_BN_ILLEGAL_STATE));
        // TROUBLESHOOT_RELOAD uses the first slot only, while TROUBLESHOOT_LOAD_SKIPPED fills
        // both. Neither key exists in the other tables.
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_RELOAD, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_RELOAD, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_LOAD_SKIPPED, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_LOAD_SKIPPED, TrackingEvent.TROUBLESHOOTING_BN_LOAD_SKIPPED));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_ILR_REVENUE, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_ILR_REVENUE, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_ILR_SUBSCRIBE, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_ILR_SUBSCRIBE, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_ILR_UNSUBSCRIBE, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_ILR_UNSUBSCRIBE, null));
        this.bannerMappings.put(AdEventType2.TROUBLESHOOT_ILR_REVENUE_INSTANCE, new EventMapping(TrackingEvent.TROUBLESHOOTING_BN_ILR_REVENUE_INSTANCE, null));
        // The native table is built by the same method that can rebuild it later, so the
        // constructor and any later call produce identical contents.
        initNativeMappings();
        // The buffer is the only helper created without a reference to this tracker.
        this.eventBuffer = new EventBuffer2(24);
        // From here on each helper receives this tracker before its constructor finishes. A helper
        // whose constructor reads this tracker's helper fields sees null for every helper created
        // after it; for example, CapTracker would see reporter, loadTracker, stateTracker and
        // actionHandler still unset. Keep this order if a helper comes to depend on another.
        this.capTracker = new CapTracker(15, this);
        this.sessionTracker = new SessionTracker(10, this);
        this.reporter = new Reporter(this);
        this.loadTracker = new LoadTracker(this);
        this.stateTracker = new AdStateTracker(this);
        // ActionHandler is created last, so it is the only helper that can see every other helper
        // field already assigned during its own construction.
        this.actionHandler = new ActionHandler(0, this);
    }

    /**
     * Replaces nativeMappings with a freshly filled map, so entries added to the old map by other
     * code are lost. Anyone holding the old map keeps a stale copy. The new map is assigned to the
     * field before it is filled. A trackEvent running at the same time on another thread can
     * therefore see it partly filled and get -1 for a key that is put later.
     */
    public final void initNativeMappings() {
        this.nativeMappings = new HashMap<>();
        this.nativeMappings.put(AdEventType2.INIT_STARTED, new EventMapping(TrackingEvent.NT_MANAGER_INIT_STARTED, null));
        this.nativeMappings.put(AdEventType2.INIT_ENDED, new EventMapping(TrackingEvent.NT_MANAGER_INIT_ENDED, null));
        this.nativeMappings.put(AdEventType2.PLACEMENT_CAPPED, new EventMapping(TrackingEvent.NT_PLACEMENT_CAPPED, null));
        this.nativeMappings.put(AdEventType2.AUCTION_REQUEST, new EventMapping(TrackingEvent.NT_AUCTION_REQUEST, null));
        this.nativeMappings.put(AdEventType2.AUCTION_SUCCESS, new EventMapping(TrackingEvent.NT_AUCTION_SUCCESS, null));
        this.nativeMappings.put(AdEventType2.AUCTION_FAILED, new EventMapping(TrackingEvent.NT_AUCTION_FAILED, null));
        this.nativeMappings.put(AdEventType2.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(TrackingEvent.NT_AUCTION_FAILED, null));
        this.nativeMappings.put(AdEventType2.AUCTION_REQUEST_WATERFALL, new EventMapping(TrackingEvent.NT_AUCTION_REQUEST_WATERFALL, null));
        this.nativeMappings.put(AdEventType2.AUCTION_RESULT_WATERFALL, new EventMapping(TrackingEvent.NT_AUCTION_RESPONSE_WATERFALL, null));
        this.nativeMappings.put(AdEventType2.INIT_SUCCESS, new EventMapping(null, null));
        this.nativeMappings.put(AdEventType2.INIT_FAILED, new EventMapping(null, null));
        // As in the banner table, a native show is reported through AD_OPENED, and no SHOW_AD or
        // SHOW_AD_FAILED key exists here. A native tracker therefore drops SHOW_AD_FAILED.
        this.nativeMappings.put(AdEventType2.AD_OPENED, new EventMapping(TrackingEvent.NT_CALLBACK_SHOW, TrackingEvent.NT_INSTANCE_SHOW));
        this.nativeMappings.put(AdEventType2.AD_CLICKED, new EventMapping(TrackingEvent.NT_CALLBACK_CLICK, TrackingEvent.NT_INSTANCE_CLICK));
        this.nativeMappings.put(AdEventType2.LOAD_AD, new EventMapping(TrackingEvent.NT_LOAD, TrackingEvent.NT_INSTANCE_LOAD));
        this.nativeMappings.put(AdEventType2.LOAD_AD_SUCCESS, new EventMapping(TrackingEvent.NT_CALLBACK_LOAD_SUCCESS, TrackingEvent.NT_INSTANCE_LOAD_SUCCESS));
        this.nativeMappings.put(AdEventType2.LOAD_AD_FAILED_WITH_REASON, new EventMapping(TrackingEvent.NT_CALLBACK_LOAD_ERROR, TrackingEvent.NT_INSTANCE_LOAD_ERROR));
        this.nativeMappings.put(AdEventType2.LOAD_AD_NO_FILL, new EventMapping(null, TrackingEvent.NT_INSTANCE_LOAD_NO_FILL));
        this.nativeMappings.put(AdEventType2.AD_FORMAT_CAPPED, new EventMapping(TrackingEvent.NT_AD_UNIT_CAPPED, null));
        // In this table COLLECT_TOKEN also fills the second slot, with NT_INSTANCE_COLLECT_TOKEN,
        // while every other table leaves that slot null for COLLECT_TOKEN. INSTANCE_COLLECT_TOKEN
        // below reuses the same event in its first slot.
        this.nativeMappings.put(AdEventType2.COLLECT_TOKEN, new EventMapping(TrackingEvent.NT_COLLECT_TOKENS, TrackingEvent.NT_INSTANCE_COLLECT_TOKEN));
        this.nativeMappings.put(AdEventType2.COLLECT_TOKENS_COMPLETED, new EventMapping(TrackingEvent.NT_COLLECT_TOKENS_COMPLETED, null));
        this.nativeMappings.put(AdEventType2.COLLECT_TOKENS_FAILED, new EventMapping(TrackingEvent.NT_COLLECT_TOKENS_FAILED, null));
        this.nativeMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN, new EventMapping(TrackingEvent.NT_INSTANCE_COLLECT_TOKEN, null));
        this.nativeMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(TrackingEvent.NT_INSTANCE_COLLECT_TOKEN_SUCCESS, TrackingEvent.NT_INSTANCE_COLLECT_TOKEN_SUCCESS));
        this.nativeMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(TrackingEvent.NT_INSTANCE_COLLECT_TOKEN_FAILED, TrackingEvent.NT_INSTANCE_COLLECT_TOKEN_FAILED));
        this.nativeMappings.put(AdEventType2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(TrackingEvent.NT_INSTANCE_COLLECT_TOKEN_TIMED_OUT, TrackingEvent.NT_INSTANCE_COLLECT_TOKEN_TIMED_OUT));
        this.nativeMappings.put(AdEventType2.DESTROY_AD, new EventMapping(TrackingEvent.NT_DESTROY, TrackingEvent.NT_INSTANCE_DESTROY));
        // Of the troubleshooting keys, the native table holds only ILR revenue, provider-settings,
        // unexpected, internal, adapter-repository, recovery and notification errors. Load, show,
        // illegal-state, ad-expired and ILR subscription troubleshooting all yield -1 for native.
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_ILR_REVENUE, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_ILR_REVENUE, null));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_PROVIDER_SETTINGS_MISSING, TrackingEvent.TROUBLESHOOTING_NT_PROVIDER_SETTINGS_MISSING));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_INIT_SUCCESS, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_INIT_SUCCESS));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_INIT_FAILED, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_INIT_FAILED));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_AUCTION_SUCCESS, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_AUCTION_SUCCESS));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_AUCTION_FAILED, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_AUCTION_FAILED));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_LOAD_SUCCESS, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_LOAD_SUCCESS));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_LOAD_FAILED, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_LOAD_FAILED));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_TIMEOUT, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_TIMEOUT));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_UNEXPECTED_OPENED, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_OPENED, TrackingEvent.TROUBLESHOOTING_NT_UNEXPECTED_OPENED));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_NT_INTERNAL_ERROR));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR, TrackingEvent.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR));
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR, TrackingEvent.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR));
        // The native table ends without OPERATIONAL_*, PRELOAD_*, AD_READY_*, reload, pause or
        // resume keys, so those types are dropped for native trackers.
        this.nativeMappings.put(AdEventType2.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(TrackingEvent.TROUBLESHOOTING_NT_NOTIFICATIONS_ERROR, null));
    }

    // Resolves the event id for the current ad format and dispatches it with the merged parameters.
    public final void trackEvent(AdEventType2 eventType, Map<String, Object> extraParams) {
        // -1 is the "send nothing" marker. Every branch and the catch assign it or a looked-up id,
        // so dispatch is decided only by this value.
        int eventId;
        // The time is read before the lookup and dispatch, so the record carries the moment
        // trackEvent was called, in epoch milliseconds, not when the dispatcher handles it.
        long time = Calendar.getInstance().getTimeInMillis();
        // Only the lookup is guarded. Exceptions from paramsProvider, from building the JSONObject
        // or from dispatch below are not caught here and reach the caller.
        try {
            // A branch is taken only when the format matches and the key is present. An
            // interstitial tracker given AD_REWARDED fails here on containsKey, fails the next
            // three branches on format, and ends with -1. A null eventType also ends at -1,
            // because no table has a null key.
            if (AdFormat2.INTERSTITIAL.equals(this.adFormat) && this.interstitialMappings.containsKey(eventType)) {
                // The mapping's own result is used unchanged. An entry with both slots null still
                // gets here, and if getEventId returns -1 for it, the check below drops the event.
                eventId = this.interstitialMappings.get(eventType).getEventId(this.sdkId);
            } else if (AdFormat2.REWARDED_VIDEO.equals(this.adFormat) && this.myMap.containsKey(eventType)) {
                // Rewarded video reads myMap, the table built second in the constructor.
                eventId = this.myMap.get(eventType).getEventId(this.sdkId);
            } else if (AdFormat2.BANNER.equals(this.adFormat) && this.bannerMappings.containsKey(eventType)) {
                eventId = this.bannerMappings.get(eventType).getEventId(this.sdkId);
            } else if (AdFormat2.NATIVE_AD.equals(this.adFormat) && this.nativeMappings.containsKey(eventType)) {
                // nativeMappings is read from the field on every call, so a map swapped in by
                // initNativeMappings takes effect on the next event.
                eventId = this.nativeMappings.get(eventType).getEventId(this.sdkId);
            } else {
                // Reached for unmapped types in the tracker's format. A format outside the four
                // constants would also end here for every event, but the shown code never builds
                // that case.
                eventId = -1;
            }
        } catch (Exception e) {
            // A failed lookup is reported to the crash reporter and the internal logger, then
            // swallowed. The caller gets no error, and this event is simply not sent.
            CrashReporter.instance.log(e);
            AdLogger.INTERNAL.log(e.toString());
            // Resetting to -1 ensures that a lookup that threw never leads to a dispatch, whatever
            // eventId held before the exception.
            eventId = -1;
        }
        // Only exactly -1 suppresses the event. Any other int the mapping returns, including 0 or
        // another negative number, is dispatched.
        if (-1 != eventId) {
            // A new map is built per event, so neither the provider's map nor the caller's
            // extraParams is modified by the merge.
            HashMap<String, Object> params = new HashMap<>();
            // Provider parameters go in first, so the caller's extras win on a shared key. For
            // example, provider {"duration": 5} with extras {"duration": 7} yields {"duration": 7}
            // in the record.
            params.putAll(this.paramsProvider.getParams(eventType));
            // Null extras are allowed and simply skipped. An empty map is skipped too, because
            // merging it would change nothing.
            if (extraParams != null && !extraParams.isEmpty()) {
                params.putAll(extraParams);
            }
            // The record combines the resolved id, the time taken at entry and a JSONObject built
            // from the merged map. Later changes to params do not reach the record through this
            // local map, because it goes out of scope here.
            EventRecord record = new EventRecord(eventId, time, new JSONObject(params));
            // Sends through the dispatcher fixed in the constructor. Rewarded records go to the
            // rewarded singleton, and all other formats go to the shared default one.
            this.eventManager.dispatch(record);
        }
    }
}
