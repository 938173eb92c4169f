/*
 * Starts a native module for a listener and reports each outcome as a diagnostic analytics event.
 * initModule reads the module name, reports a start event, and picks the first init config entry
 * that matches that name. A non-empty payload goes to listener.onSuccess as bytes, followed by a
 * success event carrying the elapsed time. Otherwise the listener gets onFailure code 2 and a
 * "no_config" event. Any throwable leads to onFailure code 3, unless the listener already had an
 * outcome, and then to an "uncaught_exception" event with the stack trace. Every event is built by
 * sendEvent.
 */
package unnamed;

import com.unity3d.ads.UnityAdsInitModuleListener;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;

public final class NativeModuleInitReporter implements NativeModuleInitializer {
    public final NetworkMonitor2 scope;
    public final CoroutineScopeHolder scopeHolder;
    public final AnalyticsLogger2 configLoader;
    public final ModuleScope moduleScope;
    public final kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H dispatcher;
    public final ActivityTracker2 clock;

    public final ConcurrentHashMap pending = new ConcurrentHashMap();

    public NativeModuleInitReporter(NetworkMonitor2 scope, CoroutineScopeHolder scopeHolder,
                             AnalyticsLogger2 configLoader, ModuleScope moduleScope,
                             kotlinx.coroutines.IJloMSs6iekkTKRZK5ussQgblf9H dispatcher, ActivityTracker2 clock) {
        this.scope = scope;
        this.scopeHolder = scopeHolder;
        this.configLoader = configLoader;
        this.moduleScope = moduleScope;
        this.dispatcher = dispatcher;
        this.clock = clock;
    }

    public static final void initModule(NativeModuleInitReporter reporter, UnityAdsInitModuleListener listener,
                                        quasavel.v1.MKiQ58mGLwtrU55OBnk initConfig, Map extras) {
        AnalyticsEventType failureEvent = AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE;
        // Taken first, so reported durations include the time spent in listener calls.
        long start = MonotonicClock.markNow();
        // set once the listener has been given an outcome, so it is not notified a second time
        boolean listenerNotified = false;
        // Stays empty if moduleName() itself throws, so the failure event still has a module_name.
        String moduleName = "";
        Throwable error;
        handled: {
            String noConfigMessage;
            try {
                moduleName = listener.moduleName();
                // Mask 28 (4, 8 and 16) drops duration, reason and reasonDebug, so the start event
                // carries only module_name.
                reportEvent(reporter, AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_STARTED, moduleName,
                        null, null, 28);
                Iterable modules = initConfig.wkvf4uNdR3XuX810IN7();
                Iterator iterator = modules.iterator();
                quasavel.v1.VczdcUIQcQgFv8R moduleConfig = null;
                while (iterator.hasNext()) {
                    quasavel.v1.VczdcUIQcQgFv8R candidate = (quasavel.v1.VczdcUIQcQgFv8R) iterator.next();
                    // The loop stops at the first match; with no match moduleConfig stays null and
                    // control reaches the no-config path.
                    if (kotlin.text.GSU6LZfnwb.tISwLoariKniDOgyLItsqyTlRM7DC(candidate.Gk2EdeLYnGxutyGry(), moduleName,
                            true)) {
                        moduleConfig = candidate;
                        break;
                    }
                }
                ConfigPayload payload = null;
                if (moduleConfig != null) {
                    payload = moduleConfig.RibJOmfXZOv1zDUST1rH54YoLW();
                }
                // A missing config and an empty payload both end in the same "no config for"
                // failure, e.g. "no config for ads" for a module named "ads".
                if (payload != null && !payload.isEmpty()) {
                    // Set before onSuccess, so if onSuccess or the success event throws, the catch
                    // path does not also call onFailure.
                    listenerNotified = true;
                    byte[] bytes = payload.toBytes();
                    listener.onSuccess(bytes, extras);
                    Double duration = DurationValues.toDouble(ElapsedTime.since(start));
                    // Mask 24 (8 and 16) keeps the duration but drops the reason and reasonDebug.
                    reportEvent(reporter, AnalyticsEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_SUCCESS,
                            moduleName, duration, null, 24);
                    return;
                }
                noConfigMessage = "no config for " + moduleName;
            } catch (Throwable t) {
                error = t;
                break handled;
            }
            try {
                listener.onFailure(noConfigMessage, 2);
                Double duration = DurationValues.toDouble(ElapsedTime.since(start));
                reporter.sendEvent(failureEvent, moduleName, duration, "no_config", noConfigMessage);
                return;
            } catch (Throwable t) {
                error = t;
                // onFailure with code 2 already ran or was attempted, so the listener is not
                // called again; the error still gets the generic report.
                listenerNotified = true;
            }
        }
        String message = error.getMessage();
        // A throwable without a message is reported to the listener as "module init failed".
        if (message == null) {
            message = "module init failed";
        }
        if (!listenerNotified) {
            try {
                listener.onFailure(message, 3);
            } catch (Throwable ignored) {
                // a failing listener must not stop the failure report below
            }
        }
        // Sent on every exception path, with the full stack trace as reasonDebug.
        Double duration = DurationValues.toDouble(ElapsedTime.since(start));
        reporter.sendEvent(failureEvent, moduleName, duration, "uncaught_exception",
                ErrorFormatting.stackTraceOf(error));
    }

    public static void reportEvent(NativeModuleInitReporter reporter, AnalyticsEventType event, String moduleName, Double duration, String reasonDebug, int i) {
        // Bits of i: 4 drops duration, 8 drops the default "failed" reason, 16 drops reasonDebug.
        // For example, 24 keeps only the duration.
        reporter.sendEvent(event, moduleName, (i & 4) != 0 ? null : duration, (i & 8) != 0 ? null : "failed",
                (i & 16) != 0 ? null : reasonDebug);
    }

    public final void sendEvent(AnalyticsEventType event, String moduleName, Double duration, String reason, String reasonDebug) {
        Map params = MapsKt.createMapBuilder();
        params.put("module_name", moduleName);
        // The reason and reason_debug keys are added only for non-null values, so absent values
        // are left out of the map rather than stored as null.
        if (reason != null) {
            params.put("reason", reason);
        }
        if (reasonDebug != null) {
            params.put("reason_debug", reasonDebug);
        }
        Map params2 = MapsKt.build(params);
        // The built parameters go to StringDecoder.logEvent together with configLoader, the event
        // and the duration.
        StringDecoder.logEvent(configLoader, event, duration, params2, null, null, null, null, null, 248);
    }
}
