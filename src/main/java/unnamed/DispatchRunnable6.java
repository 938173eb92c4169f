/*
 * Runnable that carries two objects and a long, and runs one of seven tasks chosen by kind. Kind 0
 * tracks sessions in the shared SessionState, starting, ending or extending the current session.
 * Kind 1 and kind 5 hand their fields to static helpers. Kinds 2 to 4 send an analytics event for
 * a rendered output to one of three player types and notify listeners. Any other kind reports an
 * ad load failure. Each constructor fixes which objects sit in first and second, so run casts them
 * by kind.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.n5;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.HashMap;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Set to 6, 0 and 1 by the AdLoadRequest, Context and CrashlyticsCore constructors; any value
     * outside 0 to 5 falls to the ad-failure branch.
     */
    public final int kind;
    public final Object first;
    public final long timestamp;
    public final Object second;

    public DispatchRunnable6(AdLoadRequest request, long message, TaskRunner result) {
        this.kind = 6;
        this.first = request;
        this.timestamp = message;
        this.second = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Long l = null;
                long j = this.timestamp;
                String str = (String) this.first;
                Context context = (Context) this.second;
                // The previous last-event time is read before the session can be replaced, so the
                // gap is measured against the old session.
                SessionInfo session = SessionState.currentSession;
                if (session != null) {
                    l = (Long) session.lastEventTime;
                }
                if (SessionState.currentSession == null) {
                    SessionState.currentSession = new SessionInfo(Long.valueOf(j), null);
                    String applicationId = SessionState.applicationId;
                    // getClass() throws NullPointerException on a null context before the session
                    // start is logged.
                    context.getClass();
                    SessionLogger.logSessionStart(context, str, applicationId);
                } else if (l != null) {
                    long longValue = j - l.longValue();
                    String str2 = SessionState.sessionLabel;
                    com.facebook.internal.BtFzp4HottW appSettings = FetchedAppSettingsManager.yBZ73TvhqdUaeycwCKVNT(com.facebook.ChrYdY03NM.yBZ73TvhqdUaeycwCKVNT());
                    // The timeout is the fetched setting times 1000, or 60 × 1000 = 60000 when no
                    // settings are available. For example, a last event at 10000 and this one at
                    // 75000 give a gap of 65000, which is over 60000, so the old session is logged
                    // as ended and a new one starts at 75000.
                    if (longValue > (appSettings == null ? 60 : appSettings.yBZ73TvhqdUaeycwCKVNT) * 1000) {
                        SessionLogger.logSessionEnd(str, SessionState.currentSession, SessionState.applicationId);
                        String applicationId2 = SessionState.applicationId;
                        context.getClass();
                        SessionLogger.logSessionStart(context, str, applicationId2);
                        SessionState.currentSession = new SessionInfo(Long.valueOf(j), null);
                    } else if (longValue > 1000 && (session = SessionState.currentSession) != null) {
                        session.interruptionCount++;
                    }
                }
                // Whichever branch ran, the current session's last-event time becomes this
                // timestamp and the session is persisted.
                SessionInfo session2 = SessionState.currentSession;
                if (session2 != null) {
                    session2.lastEventTime = j;
                }
                SessionInfo session3 = SessionState.currentSession;
                if (session3 != null) {
                    session3.persist();
                    return;
                }
                return;
            case 1:
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.second;
                long j2 = this.timestamp;
                String str3 = (String) this.first;
                CrashlyticsCore.RibJOmfXZOv1zDUST1rH54YoLW(crashlyticsCore, j2, str3);
                return;
            // Sends analytics event 26 with a FirstFrameEvent tagged 1, carrying the output and
            // render time. Listeners are told only if that output is still the player's current
            // video output, so a frame from a replaced output reaches analytics but not listeners.
            case 2: {
                AdConfig4 adConfig4 = (AdConfig4) this.first;
                Object videoOutput = this.second;
                long renderTime = this.timestamp;
                VideoEventBridge videoBridge = (VideoEventBridge) adConfig4.listener;
                int i = SurfaceCallbacks.level;
                VideoPlayerCore videoPlayer = videoBridge.player;
                VideoAnalytics videoAnalytics = videoPlayer.analytics;
                VideoEventTime videoEventTime = videoAnalytics.currentEventTime();
                videoAnalytics.sendEvent(videoEventTime, 26, new FirstFrameEvent(videoEventTime, videoOutput, renderTime, 1));
                if (videoPlayer.videoOutput == videoOutput) {
                    videoPlayer.listeners.dispatch(26, new ListenerAction(29));
                }
                return;
            }
            // Same flow as kind 2 on the media player, with tag 2 and PlayerListenerAction(1).
            case 3: {
                TaggedHolder taggedHolder = (TaggedHolder) this.first;
                Object mediaOutput = this.second;
                long mediaRenderTime = this.timestamp;
                MediaEventBridge mediaBridge = (MediaEventBridge) taggedHolder.listener;
                int i2 = ValueComparator.level;
                MediaPlayerCore mediaPlayer = mediaBridge.player;
                MediaAnalytics mediaAnalytics = mediaPlayer.analytics;
                MediaEventTime mediaEventTime = mediaAnalytics.currentEventTime();
                mediaAnalytics.sendEvent(mediaEventTime, 26, new FirstFrameEvent(mediaEventTime, mediaOutput, mediaRenderTime, 2));
                if (mediaPlayer.videoOutput == mediaOutput) {
                    mediaPlayer.listeners.dispatch(26, new PlayerListenerAction(1));
                }
                return;
            }
            // Same flow again on the stream player, with tag 3 and PlayerListenerAction(0).
            case 4: {
                FrameEventSource frameEventSource = (FrameEventSource) this.first;
                Object streamOutput = this.second;
                long streamRenderTime = this.timestamp;
                StreamEventBridge streamBridge = (StreamEventBridge) frameEventSource.listener;
                int i3 = RuntimeLevel.level;
                StreamPlayerCore streamPlayer = streamBridge.player;
                StreamAnalytics streamAnalytics = streamPlayer.analytics;
                StreamEventTime streamEventTime = streamAnalytics.currentEventTime();
                streamAnalytics.sendEvent(streamEventTime, 26, new FirstFrameEvent(streamEventTime, streamOutput, streamRenderTime, 3));
                if (streamPlayer.videoOutput == streamOutput) {
                    streamPlayer.listeners.dispatch(26, new PlayerListenerAction(0));
                }
                return;
            }
            case 5:
                n5.MoY9tRQvFJDrxMwb1533Q((n5) this.first, (Thread) this.second, this.timestamp);
                return;
            // Sends the task runner's error code and reason, plus the long field under the key
            // duration, to the owner's event sink as OPERATIONAL_LOAD_FAILED.
            default:
                AdLoadRequest adLoadRequest = (AdLoadRequest) this.first;
                long j3 = this.timestamp;
                TaskRunner taskRunner = (TaskRunner) this.second;
                EventReporter callback = ((AdController) adLoadRequest.owner).services.reporter;
                int errorCode = taskRunner.getErrorCode();
                String reason = taskRunner.getReason();
                // getClass() throws NullPointerException if the reporter is null, before the map
                // is built.
                callback.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("errorCode", errorCode);
                hashMap.put("reason", reason);
                hashMap.put("duration", j3);
                ((EventSink) callback.delegate).onEvent(AdEventType2.OPERATIONAL_LOAD_FAILED, hashMap);
                return;
        }
    }

    /**
     * Session-tracking task: kind 0, with the string in first and the Context in second.
     */
    public DispatchRunnable6(Context context, long j, String str) {
        this.kind = 0;
        this.timestamp = j;
        this.first = str;
        this.second = context;
    }

    /**
     * Takes the kind from the caller; among these constructors it is the only way to build kinds 2
     * to 5.
     */
    public DispatchRunnable6(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.timestamp = j;
    }

    /**
     * Kind 1, with the string in first and the CrashlyticsCore in second.
     */
    public DispatchRunnable6(CrashlyticsCore crashlyticsCore, long j, String str) {
        this.kind = 1;
        this.second = crashlyticsCore;
        this.timestamp = j;
        this.first = str;
    }
}
