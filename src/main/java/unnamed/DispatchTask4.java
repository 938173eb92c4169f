/*
 * Receives the outcome of an initialization request and handles it in one of two ways chosen by
 * type. With type 0 it only hands the result or error, with the matching Kotlin function, to the
 * InitManager's task executor. With any other type, a failure is logged as event 515 and reported
 * to the InitListener. A success configures and starts IronSourceSdk from the payload, picks a
 * mediation adapter, logs event 516 and notifies the listener. Listener calls are posted to the
 * main handler rather than made directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchTask4 implements ResultListener {
    /**
     * Selects the branch in both callbacks: 0 forwards to the executor, and any other value runs
     * the inline handling.
     */
    public final int type;
    /**
     * An InitManager when type is 0, otherwise the Context passed to IronSourceSdk.init.
     */
    public final Object firstArg;
    /**
     * The success function when type is 0, otherwise the ReadBuffer that durations are measured
     * from.
     */
    public final Object secondArg;
    /**
     * The failure function when type is 0, otherwise the InitListener told of the outcome.
     */
    public final Object thirdArg;

    public DispatchTask4(int type, Object firstArg, Object secondArg, Object thirdArg) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onFailure(final AdError error) {
        switch (this.type) {
            case (0):
                MultiRoleHolder executor = ((InitManager) this.firstArg).taskExecutor;
                Function1 function1 = (Function1) this.thirdArg;
                // Wraps the failure function and the error as DispatchTask kind 3; onSuccess uses
                // kind 4 with the success function instead.
                DispatchTask task = new DispatchTask(3, function1, error);
                // getClass only forces a null check on the executor, since enqueue itself is
                // static.
                executor.getClass();
                MultiRoleHolder.enqueue(task);
                break;
            default:
                final InitListener listener = (InitListener) this.thirdArg;
                long duration = ReadBuffer.elapsedSince((ReadBuffer) this.secondArg);
                // Example: an error with code 2080 becomes a new AdError(2080,
                // "serverResponseIsNotValid"), while any other code passes through unchanged.
                AdError error1 = error.code == 2080 ? new AdError(error.code, "serverResponseIsNotValid") : error;
                JSONObject event = EventPreferences.newEvent(1, true, false);

                // A failing put is logged, and the event is still dispatched with whatever fields
                // were already set.
                try {
                    event.put("errorCode", error1.code);
                    event.put("reason", error1.reason);
                    event.put("duration", duration);
                    event.put("isMultipleAdObjects", 1);
                } catch (Exception e) {
                    Logger2.instance.log(e);
                    AdLogger.INTERNAL.log(e.toString());
                }

                InstanceKind instanceKind = InstanceKind.FIRST_INSTANCE;
                EventMessage message = new EventMessage(515, event);
                EventSettingKeys settingKeys = EventSettingDefaults.key;
                EventDispatcher.getInstance().getEventSink().dispatch(message);
                // The task gets both the original error and the possibly replaced one and runs on
                // the main handler with no delay, after event 515 has been dispatched.
                TripleArgTask failureTask = new TripleArgTask(20, error, listener, error1);
                MainHandler mainHandler = MainHandler.instance;
                MainHandler.handler.postDelayed(failureTask, 0);
                break;
        }
    }

    @Override
    public final void onSuccess(final SuccessResult result) {
        switch (this.type) {
            case (0):
                MultiRoleHolder executor = ((InitManager) this.firstArg).taskExecutor;
                Function1 function1 = (Function1) this.secondArg;
                DispatchTask task = new DispatchTask(4, function1, result);
                executor.getClass();
                MultiRoleHolder.enqueue(task);
                break;
            default:
                final Context context = (Context) this.firstArg;
                InitPayload payload = (InitPayload) result.response.payload;
                final ReadBuffer readBuffer = (ReadBuffer) this.secondArg;
                final InitListener listener = (InitListener) this.thirdArg;
                String appId = Analytics.instance.appId;
                String appKey = payload.appKey;
                String userId = payload.userId;
                // SDK parameters come from the server payload, and its IronSource config section
                // is paired with the dispatcher's traits.
                final InitParams params = new InitParams(appKey, userId);
                JSONObject json = payload.config.getSection("IronSource").json;
                // Throws if the IronSource section has no json, before any configuration is
                // stored.
                json.getClass();
                EventSettingKeys settingKeys = EventSettingDefaults.key;
                TraitsHolder traits = EventDispatcher.getInstance().getTraits();
                params.config = new MultiRoleHolder3(json, traits);

                AppContextProvider.getInstance().getClass();
                final AppContextProvider provider = new AppContextProvider(23);
                MultiRoleHolder3 config = params.config;
                if (config != null) {
                    JSONObject configJson = (JSONObject) config.json;
                    configJson.optInt("debugMode", 0);
                    configJson.optBoolean("adptDebugMode", false);
                }

                String tag = ConfigUtils.tag;
                config = params.config;
                if (config != null) {
                    ConfigUtils.controllerUrl = config.getControllerUrl();
                }

                config = params.config;
                if (config != null) {
                    JSONObject controllerConfig = ((JSONObject) config.json).optJSONObject("controllerConfig");
                    // A missing controllerConfig object is stored as the text of an empty JSON
                    // object.
                    String controllerConfigJson = (controllerConfig == null ? new JSONObject() : controllerConfig).toString();
                    controllerConfigJson.getClass();
                    ConfigUtils.setControllerConfig(controllerConfigJson);
                }

                LinkedHashMap sessionParams = new LinkedHashMap();
                AppContextProvider.getInstance().getClass();
                String sessionId = EventPreferences.getSessionId();
                // The session id is added only when one exists; otherwise init receives an empty
                // map.
                if (sessionId != null) {
                    sessionParams.put("sessionid", sessionId);
                }

                // ConfigCallback receives the same params and provider built above.
                IronSourceSdk.registerListener(new ConfigCallback(params, provider));
                // These getClass calls make a null appKey or userId throw before
                // IronSourceSdk.init runs.
                appKey.getClass();
                userId.getClass();
                IronSourceSdk.init(context, appKey, userId, sessionParams);
                AttributionStore attributionStore = (AttributionStore) payload.storeHolder.attributionStore;
                Map mediationTypes;
                if (attributionStore != null) {
                    mediationTypes = ((ApplicationExternalSettings) attributionStore.holder).mediationTypes;
                } else {
                    mediationTypes = null;
                }

                // use the first mediation class that is present at runtime
                if (TextUtils.isEmpty(Analytics.instance.mediationAdapter) && mediationTypes != null && !mediationTypes.isEmpty()) {
                    // Runs only when no adapter is set yet. Keys are tried in the map's iteration
                    // order, any class that fails to load is skipped, and the first success ends
                    // the loop. Example: with keys A (not loadable) and B (mapped to an empty
                    // name), the adapter becomes B's class name.
                    Iterator iterator = mediationTypes.keySet().iterator();

                    while (iterator.hasNext()) {
                        String className = (String) iterator.next();

                        try {
                            Class.forName(className);
                        } catch (Throwable e) {
                            continue;
                        }

                        String adapterName = (String) mediationTypes.get(className);
                        String mediationAdapter = className;
                        if (!TextUtils.isEmpty(adapterName)) {
                            mediationAdapter = adapterName;
                        }

                        Analytics.instance.setMediationAdapter(mediationAdapter);
                        break;
                    }
                }
                String currentAppId = Analytics.instance.appId;
                // The handler gets the payload's config and store holder before its flag is set.
                FailureHandler failureHandler = FailureHandler.instance.create();
                failureHandler.source = payload.config;
                failureHandler.target = payload.storeHolder;
                currentAppId.getClass();

                ((AtomicBoolean) failureHandler.flag).set(true);
                // Measured only after SDK init and adapter selection, so the reported duration
                // includes both.
                long duration = ReadBuffer.elapsedSince(readBuffer);
                int errorType = payload.errorType;
                // Only a nonzero errorType reaches the event and listener callback below.
                if (errorType == 0) {
                    throw null;
                }
                JSONObject event = EventPreferences.newEvent(1, true, false);

                try {
                    event.put("isMultipleAdObjects", 1);
                    event.put("duration", duration);
                    // ext1 carries the text ErrorMessages gives for the errorType.
                    event.put("ext1", ErrorMessages.messageFor(errorType));
                } catch (Exception e) {
                    Logger2.instance.log(e);
                    AdLogger.INTERNAL.log(e.toString());
                }

                InstanceKind instanceKind = InstanceKind.FIRST_INSTANCE;
                EventMessage message = new EventMessage(516, event);
                EventSettingKeys eventSettingKeys = EventSettingDefaults.key;
                EventDispatcher.getInstance().getEventSink().dispatch(message);
                // Success is posted to the main handler with no delay, after event 516 has been
                // dispatched.
                SingleArgTask successTask = new SingleArgTask(25, listener);
                MainHandler mainHandler = MainHandler.instance;
                MainHandler.handler.postDelayed(successTask, 0);
                break;
        }
    }
}
