/*
 * Handles a failed Unity Ads show as a six-argument function: reason, show error, error message,
 * optional reason code, optional debug message, and a continuation. invoke copies the captured
 * context into a fresh instance, stores the arguments on it and runs invokeSuspend right away.
 * That step logs the failure, records a native show-failure diagnostic event with timing and the
 * failure details, and then hands a ShowCallbackTask to the target's dispatcher.
 */
package unnamed;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function6;

public final class ShowFailureHandler extends SuspendLambdaBase implements Function6 {
    /**
     * These five fields hold one invocation's arguments; invoke sets them on a new instance before
     * invokeSuspend reads them.
     */
    public String reason;
    public String debugMessage;
    public Integer reasonCode;
    public String errorMessage;
    public UnityAds.UnityAdsShowError showError;
    /**
     * These final fields are the captured context; invoke passes them unchanged to each new
     * instance.
     */
    public final AdShowTarget adShowTarget;
    public final String location;
    public final AdSource adSource;
    public final UnityAdsShowOptions showOptions;
    public final ShowEventListener eventListener;
    public final String placementId;

    public ShowFailureHandler(AdShowTarget adShowTarget, String location, AdSource adSource, UnityAdsShowOptions showOptions, ShowEventListener eventListener, String placementId, Continuation2 continuation) {
        super(6, continuation);
        this.adShowTarget = adShowTarget;
        this.location = location;
        this.adSource = adSource;
        this.showOptions = showOptions;
        this.eventListener = eventListener;
        this.placementId = placementId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The casts fix the argument order: position three is the error message that gets logged,
        // and position five is the debug text.
        String str = (String) obj;
        UnityAds.UnityAdsShowError error = (UnityAds.UnityAdsShowError) obj2;
        String str2 = (String) obj3;
        Integer num = (Integer) obj4;
        String str3 = (String) obj5;
        Continuation2 continuation = (Continuation2) obj6;
        ShowEventListener eventListener = this.eventListener;
        String str4 = this.placementId;
        ShowFailureHandler showFailureHandler = new ShowFailureHandler(this.adShowTarget, this.location, this.adSource, this.showOptions, eventListener, str4, continuation);
        showFailureHandler.reason = str;
        showFailureHandler.showError = error;
        showFailureHandler.errorMessage = str2;
        showFailureHandler.reasonCode = num;
        showFailureHandler.debugMessage = str3;
        return showFailureHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before anything is logged or dispatched.
        ResultUtils.throwOnFailure(obj);
        String str = this.reason;
        UnityAds.UnityAdsShowError error = this.showError;
        String str2 = this.errorMessage;
        Number number = this.reasonCode;
        String str3 = this.debugMessage;
        AdShowTarget adShowTarget = this.adShowTarget;
        adShowTarget.logger.error("Failed to show ad " + adShowTarget.getAdName() + ", error: " + str2, null);
        AdWrapper adWrapper = adShowTarget.adWrapper;
        // Reuses the target's existing wrapper if it has one; otherwise it builds one from the
        // location so the event still carries ad context.
        if (adWrapper == null) {
            adWrapper = adShowTarget.createAdWrapper(this.location);
        }
        AdWrapper adWrapper2 = adWrapper;
        DeviceStore deviceStore = adShowTarget.deviceStore;
        double elapsedTime = EventChannel.getElapsedTime(this.adSource);
        Double d = new Double(elapsedTime);
        Pair[] pairArr = new Pair[3];
        pairArr[0] = TuplesKt.to("operation", InitPhase.SHOW.toString());
        pairArr[1] = TuplesKt.to("reason", str);
        UnityAdsShowOptions unityAdsShowOptions = this.showOptions;
        // new_api is "true" only when showOptions is non-null and its showConfiguration is
        // non-null; a null showOptions gives "false".
        pairArr[2] = TuplesKt.to("new_api", String.valueOf((unityAdsShowOptions != null ? unityAdsShowOptions.showConfiguration : null) != null));
        Map mutableMapOf = MapsKt.mutableMapOf(pairArr);
        // reason_code and reason_debug are added only when present; for example, a code of 3 is
        // stored as the string "3".
        if (number != null) {
            mutableMapOf.put("reason_code", String.valueOf(number.intValue()));
        }
        if (str3 != null) {
            mutableMapOf.put("reason_debug", str3);
        }
        // The elapsed time since the ad source's start becomes the event's numeric value, and the
        // map becomes its tags.
        StringDecoder.logEvent(deviceStore, AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_SHOW_FAILURE_TIME, d, mutableMapOf, null, adWrapper2, null, null, null, 232);
        RequestDispatcher requestDispatcher = adShowTarget.requestDispatcher;
        ((ShowDispatcher) requestDispatcher).show(new ShowCallbackTask(this.eventListener, this.placementId, error, str2));
        // The method finishes without ever suspending, so the caller gets Unit directly.
        return Unit.INSTANCE;
    }
}
