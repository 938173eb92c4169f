/*
 * Packs one of four deferred actions into a single Function0. Each constructor stores a state tag
 * and fills four untyped slots, and invoke switches on the tag to cast the slots back and run the
 * matching action. State 0 resolves a session repository and an event dispatcher from the
 * ServiceLocator container and builds an AdSession. State 1 turns a task outcome into a Unity Ads
 * show completion state and reports it, state 2 reports a show error, and state 3 forwards to
 * WorkForegroundUpdater. Each constructor lays out the slots differently, so the casts in invoke
 * must stay in step with the constructor that set the state.
 */
package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.unity3d.ads.UnityAds;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ShowCallbackTask implements Function0 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; it selects the branch that invoke takes.
     */
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ShowCallbackTask(ShowHandler handler, String str, String str2, String str3, AdWrapper adWrapper) {
        this.state = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = adWrapper;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0: {
                String sessionId = (String) this.first;
                String placementId = (String) this.second;
                String response = (String) this.third;
                AdWrapper adWrapper = (AdWrapper) this.fourth;
                DependencyContainer container = ServiceLocator.container;
                // Both dependencies are resolved from the shared container, keyed by their Kotlin
                // class.
                SessionRepository sessionRepository = (SessionRepository) container.resolve("",
                        Reflection.getOrCreateKotlinClass(SessionRepository.class));
                EventDispatcher eventDispatcher = (EventDispatcher) container.resolve("",
                        Reflection.getOrCreateKotlinClass(EventDispatcher.class));
                // Dereferences each value so that a null fails with a NullPointerException before
                // the session is built.
                sessionRepository.getClass();
                sessionId.getClass();
                placementId.getClass();
                response.getClass();
                eventDispatcher.getClass();
                return new AdSession(sessionId, placementId, response, sessionRepository, adWrapper, eventDispatcher);
            }
            case 1: {
                ShowEventListener showEventListener = (ShowEventListener) this.second;
                String sessionId = (String) this.first;
                TaskOutcome outcome = (TaskOutcome) this.third;
                // The show type is read from the repository's current value when invoke runs, not
                // when the task is constructed.
                ShowType showType = ((AdQualityRepository) ((AdShowTarget) this.fourth).repository)
                        .getShowTypeFlow().current();
                UnityAds.UnityAdsShowCompletionState completionState;
                // Outcome case 1 reports completed and case 2 reports skipped; case 3 depends on
                // the show type, and any other outcome is reported as unreachable and returns
                // null.
                switch (EnumSwitchMappings2.$EnumSwitchMapping$1[outcome.ordinal()]) {
                    case 1:
                        completionState = UnityAds.UnityAdsShowCompletionState.COMPLETED;
                        break;
                    case 2:
                        completionState = UnityAds.UnityAdsShowCompletionState.SKIPPED;
                        break;
                    case 3:
                        // For the third outcome, show type case 1 reports completed, case 2
                        // reports skipped, and any other show type falls back to completed.
                        switch (EnumSwitchMappings2.$EnumSwitchMapping$0[showType.ordinal()]) {
                            case 1:
                                completionState = UnityAds.UnityAdsShowCompletionState.COMPLETED;
                                showEventListener.onComplete(sessionId, completionState);
                                return Unit.INSTANCE;
                            case 2:
                                completionState = UnityAds.UnityAdsShowCompletionState.SKIPPED;
                                showEventListener.onComplete(sessionId, completionState);
                                return Unit.INSTANCE;
                            default:
                                completionState = UnityAds.UnityAdsShowCompletionState.COMPLETED;
                                showEventListener.onComplete(sessionId, completionState);
                                return Unit.INSTANCE;
                        }
                    default:
                        UnreachableBranch.report();
                        return null;
                }
                // Reached only from the first two outcome cases, because the nested switch reports
                // and returns on its own.
                showEventListener.onComplete(sessionId, completionState);
                return Unit.INSTANCE;
            }
            // Reads the slots in the layout that the error constructor used: third is the
            // listener, first the session id, fourth the error and second the message.
            case 2:
                ((ShowEventListener) this.third)
                        .onError((String) this.first, (UnityAds.UnityAdsShowError) this.fourth,
                        (String) this.second);
                return Unit.INSTANCE;
            default:
                // State 3 hands the stored updater, id, foreground info and context to the static
                // WorkForegroundUpdater method and returns its result.
                return WorkForegroundUpdater.MoY9tRQvFJDrxMwb1533Q((WorkForegroundUpdater) this.first,
                        (UUID) this.second, (ForegroundInfo) this.third,
                        (Context) this.fourth);
        }
    }

    public ShowCallbackTask(ShowEventListener showEventListener, String str, TaskOutcome outcome, AdShowTarget adShowTarget) {
        this.state = 1;
        // The listener goes into slot second and the session id into first, matching the reads in
        // invoke case 1.
        this.second = showEventListener;
        this.first = str;
        this.third = outcome;
        this.fourth = adShowTarget;
    }

    public ShowCallbackTask(ShowEventListener showEventListener, String str, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        this.state = 2;
        this.third = showEventListener;
        this.first = str;
        this.fourth = unityAdsShowError;
        this.second = message;
    }

    public ShowCallbackTask(WorkForegroundUpdater workForegroundUpdater, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.state = 3;
        this.first = workForegroundUpdater;
        this.second = uuid;
        this.third = foregroundInfo;
        this.fourth = context;
    }
}
