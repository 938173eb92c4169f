/*
 * Static entry point that must be set up through init before dispatch or loadBanner, both of which
 * throw through checkInitialized otherwise. init loads the config, sets up event tracking from its
 * events section, and then shares one BannerRegistry through sdkInstance, which later loads
 * forward to. registerListener queues a listener or answers it at once from eventHub. Every public
 * method except initEventTracker is synchronized on the class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public abstract class IronSourceSdk {
    public static BannerRegistry sdkInstance;
    public static CanvasHost eventHub;
    public static final ArrayList pendingListeners = new ArrayList();

    /**
     * Forwards to the registry without the activity step that loadBanner performs.
     */
    public synchronized static void dispatch(AdRequest2 request, HashMap extras) {
        checkInitialized();
        sdkInstance.loadAd(request, extras);
    }

    public static synchronized void checkInitialized() {
        if (sdkInstance == null) {
            // Callers that skipped init fail here before touching sdkInstance.
            throw new NullPointerException("Call initSDK first");
        }
    }

    /**
     * Returns false rather than throwing when init has not run.
     */
    public static synchronized boolean canLoadBanner(AdRequest2 request) {
        return sdkInstance != null && sdkInstance.canLoad(request);
    }

    /**
     * Initialize the SDK.
     *
     * @param context        - app context
     * @param applicationKey - app key
     * @param userId         - application user id
     * @param params         - extra params, e.g. the session id
     */
    public synchronized static void init(final Context context, String applicationKey, String userId, HashMap params) {
        // A null or empty key leaves the SDK uninitialized, so later loads still throw.
        if (TextUtils.isEmpty(applicationKey)) {
            SdkLogger.log("IronSourceNetwork", "applicationKey is NULL");
            return;
        }
        // Only the first successful call does any work, and repeat calls ignore their new
        // arguments.
        if (sdkInstance == null) {
            ConfigUtils.extras = params;
            JSONObject config = ConfigUtils.loadConfig();

            String trackingId = Launcher.getTrackingId();
            // A tracker failure is logged and reported but does not stop registry creation.
            try {
                initEventTracker(context, config.optJSONObject("events"), userId, applicationKey, trackingId, params);
            } catch (Exception e) {
                Logger2.instance.reportException(e);
                SdkLogger.log("IronSourceNetwork", "Failed to init event tracker: " + e.getMessage());
            }
            // The BannerRegistry class lock keeps one shared instance even if it was created
            // elsewhere. initEvent is sent only when this call creates it.
            synchronized (BannerRegistry.class) {
                if (BannerRegistry.instance == null) {
                    CanvasHost.sendEvent(EventType.initEvent, new HashMap());
                    BannerRegistry.instance = new BannerRegistry(applicationKey, userId, context);
                }
                sdkInstance = BannerRegistry.instance;
            }
        }
    }

    public static synchronized void registerListener(ConfigCallback listener) {
        // Until eventHub is set, listeners are only stored in pendingListeners.
        if (eventHub == null) {
            pendingListeners.add(listener);
            return;
        }

        final AdListener2 adListener = (AdListener2) eventHub.value;
        // A hub with no value counts as unavailable.
        if (adListener == null) {
            listener.onUnavailable();
        } else {
            listener.onAvailable(adListener);
        }
    }

    /**
     * Loads a new ad
     *
     * @param activity - activity to attach the ad to
     * @param request  - info about the ad to load
     * @param extras   - extra info passed on with the request
     */
    public static synchronized void loadBanner(Activity activity, AdRequest2 request, HashMap extras) {
        checkInitialized();
        sdkInstance.getClass();
        SdkEnvironment environment = SdkEnvironments.current;
        // This is a remote setting that defaults to true, and it attaches the activity to the
        // banner host before loading.
        if (EventSettingKeys.lazyValue().getSettings().getJson().optBoolean("useActivityInIronsourceBannerLoad", true)) {
            ((ActivityAttacher) sdkInstance.bannerHost).attachActivity(activity);
        }
        sdkInstance.loadAd(request, extras);
    }

    /**
     * Does nothing unless the events object exists with enabled true. params must then be
     * non-null, because containsKey is called on it.
     */
    public static void initEventTracker(Context context, JSONObject jsonEvents, String userId, String appKey, String trackingId, HashMap params) {
        if (jsonEvents == null) return;
        String endpoint = jsonEvents.optString("endpoint");
        List<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();
        if (endpoint == null || endpoint.isEmpty()) endpoint = "";
        boolean enabled = jsonEvents.optBoolean("enabled");
        List<Pair<String, String>> defaultHeaders = new ArrayList<Pair<String, String>>();
        defaultHeaders.add(new Pair<String, String>("Content-Type", "application/json"));
        defaultHeaders.add(new Pair<String, String>("charset", "utf-8"));
        headers.addAll(defaultHeaders);

        // Carries the endpoint, the enabled flag and a copy of the JSON headers into the
        // TaskRunner below.
        MultiTypeHolder2 settings = new MultiTypeHolder2(8, false);
        settings.primary = endpoint;
        settings.enabled = enabled;
        settings.secondary = new ArrayList(headers);

        if (!enabled) return;
        String sessionId = params.containsKey("sessionid") ?
                (String) params.get("sessionid") :
                null;
        Object paramsRef = CommonParams.params;
        DeviceInfo2 deviceInfo = DeviceInfo2.fromContext(context);
        // Writes into the shared static CommonParams map, so values from earlier calls stay unless
        // they are overwritten.
        HashMap commonParams = CommonParams.params;
        commonParams.put("deviceos", ConfigUtils.wrap((String) deviceInfo.os));
        commonParams.put("deviceosversion", ConfigUtils.wrap((String) deviceInfo.osVersion));
        commonParams.put("deviceapilevel", deviceInfo.apiLevel);
        commonParams.put("deviceoem", ConfigUtils.wrap((String) deviceInfo.oem));
        commonParams.put("devicemodel", ConfigUtils.wrap((String) deviceInfo.model));
        commonParams.put("bundleid", ConfigUtils.wrap(context.getPackageName()));
        commonParams.put("applicationkey", ConfigUtils.wrap(appKey));
        commonParams.put("sessionid", ConfigUtils.wrap(sessionId));
        commonParams.put("sdkversion", ConfigUtils.wrap("9.8.0"));
        commonParams.put("env", "prod");
        commonParams.put("origin", "n");
        // The user id and tracking id are added only when they are non-empty.
        if (!TextUtils.isEmpty(userId)) {
            commonParams.put("applicationuserid", ConfigUtils.wrap(userId));
        }
        if (!TextUtils.isEmpty(trackingId)) {
            commonParams.put("ett", trackingId);
        }
        commonParams.put("connectiontype", ConnectionInfo.getConnectionType(context));
        commonParams.put("rawconnectiontype", ConnectionInfo.getRawConnectionType(context));
        try {
            // CanvasHost is created lazily and reused, and each call gives it a new TaskRunner
            // with its own single-thread executor.
            if (CanvasHost.instance == null) {
                CanvasHost.instance = new CanvasHost();
            }
            CanvasHost canvasHost = CanvasHost.instance;
            TaskRunner taskRunner = new TaskRunner(22);
            taskRunner.config = settings;
            taskRunner.executor = Executors.newSingleThreadExecutor();
            canvasHost.value = taskRunner;
        } catch (Exception ex) {
            Logger2.instance.reportException(ex);
            AdLogger.INTERNAL.log(ex.toString());
        }
    }
}
