/*
 * Initializes the ad quality SDK by copying log level, test mode, keys and metadata from the
 * config into the shared SdkState and its endpoint config, then building the environment, provider
 * loader, request handler, event reporter, controller and revenue reporter, in an order where each
 * later piece uses the earlier ones. When the config sets no user ID, one is read from encrypted
 * preferences or newly generated and stored. The SDK is then started, a broadcast receiver is
 * registered and tasks are launched.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

public final class AdQualityInitTask2 extends BaseTask {

    public final SdkState sdkState;
    public final ISAdQualityConfig sdkConfig;
    public final String applicationKey;
    /**
     * Used in place of applicationKey wherever that key is empty: for logging, the endpoint config
     * and provider registration.
     */
    public final String alternatedKey;
    public final Application applicationContext;
    public final Activity initActivity;

    public AdQualityInitTask2(SdkState sdkState, ISAdQualityConfig sdkConfig, String applicationKey, String alternatedKey, Application applicationContext, Activity initActivity) {
        this.sdkState = sdkState;
        this.sdkConfig = sdkConfig;
        this.applicationKey = applicationKey;
        this.alternatedKey = alternatedKey;
        this.applicationContext = applicationContext;
        this.initActivity = initActivity;
    }

    /**
     * Every step runs inside one try block, so a throwable at any step skips the rest and is only
     * logged and reported as an init exception, never rethrown to the caller.
     */
    @Override
    public final void initSdk() {
        try {
            // Keeps the configured user ID, which is replaced below only when the config reports
            // that no user ID was set.
            String userId = sdkConfig.getUserId();
            ISAdQualityLogLevel logLevel = sdkConfig.getLogLevel();
            synchronized (sdkState) {
                sdkState.logLevel = logLevel;
            }
            // Only acquires and releases the state lock
            synchronized (sdkState) {
            }
            
            // TextUtils.isEmpty counts both null and "" as missing, so a null applicationKey also
            // selects the alternate key.
            boolean hasApplicationKey = !TextUtils.isEmpty(applicationKey);
            
            if (hasApplicationKey) {
                String tag = StringFog.decrypt("", "");
                AdQualityLog.logDebug(tag, tag, StringFog.decrypt("", "") + applicationKey, true);
            } else {
                String tag = StringFog.decrypt("", "");
                AdQualityLog.logDebug(tag, tag, StringFog.decrypt("", "") + alternatedKey, true);
            }
            
            // applicationContext is dereferenced here, so a null value throws and ends init
            // through the outer catch.
            SessionTracker2 sessionTracker = SessionTracker2.getInstance(applicationContext.getApplicationContext());
            synchronized (sessionTracker) {
                sessionTracker.started = true;
            }
            boolean testMode = sdkConfig.isTestMode();
            synchronized (sdkState) {
                sdkState.testMode = testMode;
            }
            if (sdkConfig.isTestMode()) {
                AdQualityLog.logWarning(StringFog.decrypt("", ""), StringFog.decrypt("",
                        ""));
            }
            
            // Tries to load a class by name; any failure, including a missing class, is swallowed
            // so init continues.
            try {
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable ignored) {
            }
            
            // The activity's application context wins over applicationContext; the holder is
            // initialized only when one of the two is non-null.
            if (initActivity != null) {
                synchronized (SdkContextHolder.class) {
                    SdkContextHolder.init(initActivity.getApplicationContext());
                }
            } else if (applicationContext != null) {
                SdkContextHolder.init(applicationContext.getApplicationContext());
            }

            Context appContext;
    
            EndpointConfig endpointConfig = SdkState.getEndpointConfig(sdkState);
            // Exactly one of appKey or alternateKey is written, matching the key chosen for
            // logging above.
            if (!hasApplicationKey) {
                endpointConfig.alternateKey = alternatedKey;
            } else {
                endpointConfig.appKey = applicationKey;
            }
            SdkState.getEndpointConfig(sdkState).initSource = sdkConfig.getInitializationSource();
            SdkState.getEndpointConfig(sdkState).coppa = sdkConfig.getCoppa();
            SdkState.getEndpointConfig(sdkState).deviceIdType = sdkConfig.getDeviceIdType();

            if (sdkConfig.getMetaData() != null) {
                EndpointConfig metaConfig = SdkState.getEndpointConfig(sdkState);
                Map<String, String> metaData = sdkConfig.getMetaData();
                // Replaces rather than merges: the existing metadata is cleared before all config
                // entries are copied in.
                metaConfig.metaData.clear();
                if (metaData != null) {
                    metaConfig.metaData.putAll(metaData);
                }

                // A metadata entry under this key is also stored separately as the user ID taken
                // from metadata.
                if (sdkConfig.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    String uid = sdkConfig.getMetaData().get(StringFog.decrypt("", ""));
                    SdkState.getEndpointConfig(sdkState).userIdFromMeta = uid;
                }
            }
            
            
            appContext = applicationContext.getApplicationContext();
        
            sdkState.appContext = appContext;
            
            // Providers are registered under the same key that was chosen above.
            ProviderRegistry.INSTANCE.register(appContext, hasApplicationKey ? applicationKey : alternatedKey);
            
            sdkState.environment = new Environment2(appContext);
            
            sdkState.providerLoader = new ProviderLoader(
                    appContext,
                    sdkState.appInfo.keyPrefix,
                    ""
            );
    
            // Reading the config needs the environment and app info set just above, so this call
            // must follow them; results come back through the ConfigListener, which holds this
            // task.
            ConfigHolder2.getSdkConfig().configReader(
                    appContext,
                    sdkState.environment,
                    sdkState.appInfo,
                    new ConfigListener(13, this),
                    SdkState.resolveInitOptions(sdkState)
            );
            
            sdkState.requestHandler = new RequestHandler(appContext, sdkState.environment, sdkState.appInfo.appId);
            
            String appId = AppIdProvider.getAppId(appContext);
    
            SdkConfig uiConfig = ConfigHolder2.getSdkConfig();
            // Each callback is posted to the UI handler only when one exists; with a null handler
            // the callback is skipped without notice.
            CallbackTask callbackTask = new CallbackTask(this, appId);
            Handler uiHandler = uiConfig.uiHandler;
            if (uiHandler != null) {
                uiHandler.post(new UiTaskRunnable(uiConfig, callbackTask));
            }
    
            SdkConfig timedConfig = ConfigHolder2.getSdkConfig();
            TimedCallback timedCallback = new TimedCallback(2, this);
            Handler timedHandler = timedConfig.uiHandler;
            if (timedHandler != null) {
                timedHandler.post(new UiCallbackRunnable(timedConfig, timedCallback));
            }
    
            SdkState.setAppContext(sdkState, appContext);
            
            // The event reporter needs the endpoint config filled in above and is told whether
            // init started from an activity.
            sdkState.eventReporter = new EventReporter(appContext, SdkState.getEndpointConfig(sdkState), sdkState.appInfo, initActivity != null, appId, new ErrorCallback(22, this));
            
            // With no configured user ID, the ID is kept in preferences, encrypted with a cipher
            // built from the package name, a context key, a seed and a salt, so it survives
            // restarts.
            if (!sdkConfig.isUserIdSet()) {
                SdkState.getEndpointConfig(sdkState).generatedUserId = true;
                Context reporterContext = sdkState.eventReporter.appContext;
                String prefsName = EventReporter.PREFS_NAME;
                String cipherSeed = EventReporter.CIPHER_SEED;
                Context storeContext = reporterContext.getApplicationContext();
                PreferenceStore preferenceStore = new PreferenceStore(storeContext, prefsName);
                byte[] salt = CipherParams.salt;
                String packageName = storeContext.getPackageName();
                String contextKey = ContextKeyProvider.getKey(storeContext);
                StringCipher cipher = new StringCipher(packageName, contextKey, cipherSeed, salt);
                String userIdKey = EventReporter.USER_ID_KEY;
                try {
                    userId = preferenceStore.getString(userIdKey);
                    if (userId != null && !TextUtils.isEmpty(userId)) {
                        try {
                            // A stored value that fails to decrypt becomes "" and any other read
                            // failure gives null; both count as empty below and lead to a new ID.
                            userId = cipher.decrypt(userId);
                        } catch (CipherException e) {
                            userId = "";
                        }
                    }
                } catch (Throwable e) {
                    userId = null;
                }
                // Example: on first run nothing is stored, so a random UUID is generated,
                // encrypted and saved, and later inits read that same ID back; a failed write is
                // ignored, so the ID then lasts only this run.
                if (TextUtils.isEmpty(userId)) {
                    userId = UUID.randomUUID().toString();
                    try {
                        preferenceStore.putString(userIdKey, cipher.encrypt(userId));
                    } catch (Throwable ignored) {
                    }
                }
            }
    
            boolean enabled;
            // enabled is read under the state lock; the pending event is queued only when the SDK
            // is enabled.
            synchronized (sdkState) {
                enabled = sdkState.enabled;
            }
            if (enabled) {
                sdkState.eventReporter.addPendingEvent(new ReceiverCallback(this));
            }
            
            sdkState.eventReporter.addListener(new ActivityCallback(this));
            
            // The controller is built from the request handler and event reporter, so it must come
            // after both.
            sdkState.controller = new AdQualityController(sdkState.requestHandler, sdkState.eventReporter, appId, new CallbackWrapper(new ConfigCallback(26, this)), new LoadCallback2(1, this));
            
            sdkState.controller.reporter.reportCallback = new ReportCallback(20, this);
            
            sdkState.revenueReporter = new RevenueReporter(sdkState.controller);
            
            sdkState.scheduledCallback = new ScheduledCallback(21, sdkState.eventReporter);
            
            AdQualityLog.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", "") + sdkState.appInfo.version);
            
            // Prefers the activity as the start context and falls back to the application context.
            Context contextForStart = initActivity != null ? initActivity : appContext;
            sdkState.startSdk(contextForStart, userId, true, false, true);
            
            try {
                // The receiver runs on the background handler; a registration failure is logged
                // and does not stop init.
                SdkReceiver receiver = new SdkReceiver(6);
                String receiverAction = StringFog.decrypt("", "");
                IntentFilter intentFilter = new IntentFilter(receiverAction);
                appContext.registerReceiver(receiver, intentFilter, null, Scheduler3.backgroundHandler);
            } catch (Throwable e) {
                String logTag = SdkState.logTag;
                AdQualityLog.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, true);
            }
            
            // Callbacks are registered and tasks started last, once every component above exists.
            SdkState.registerCallbacks(sdkState);
    
            SdkState.startTasks(sdkState);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            ErrorLogger.logException(StringFog.decrypt("", ""), message, t, true, false, true);
            ErrorReporter3 errorReporter = sdkState.errorReporter;
            errorReporter.reportError(errorReporter.tag, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
        }
    }
}
