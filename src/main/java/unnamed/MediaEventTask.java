/*
 * Runs one OMID media event for a video ad session when executed, so the caller can queue the
 * event to run later. The integer code passed to the constructor picks the event: 0 first
 * quartile, 1 resume, 2 pause, 3 third quartile, 4 midpoint, 5 complete, and any other value
 * skipped. Each branch reads the session's MediaEvents when it runs and fires the event only if
 * that value is non-null. After a successful call it logs the event name, and any Throwable is
 * logged instead of thrown.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaEventTask implements Runnable {
    /**
     * Codes outside 0 to 5, including negative values, fall to the default branch and report a
     * skip rather than failing.
     */
    public final int eventType;
    public final OmidVastSession adSession;

    public MediaEventTask(OmidVastSession adSession, int eventType) {
        this.eventType = eventType;
        this.adSession = adSession;
    }

    @Override
    public final void run() {
        // Because mediaEvents is read at run time, a task queued before the session sets it does
        // nothing and logs nothing.
        switch (this.eventType) {
            case 0:
                try {
                    MediaEvents mediaEvents = adSession.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.firstQuartile();
                        // The log call passes the session's eventType field, not this task's event
                        // code.
                        OmidLogger.logEvent(adSession.eventType, "onMediaFirstQuartile");
                    }
                    return;
                } catch (Throwable e) {
                    // Catching Throwable stops an OMID failure from leaving run(), so the thread
                    // running this task is not disrupted.
                    OmidLogger.logError(e);
                    return;
                }
            case 1:
                try {
                    MediaEvents mediaEvents = adSession.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.resume();
                        OmidLogger.logEvent(adSession.eventType, "onMediaResumed");
                    }
                    return;
                } catch (Throwable e) {
                    OmidLogger.logError(e);
                    return;
                }
            case 2:
                try {
                    MediaEvents mediaEvents = adSession.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.pause();
                        OmidLogger.logEvent(adSession.eventType, "onMediaPaused");
                    }
                    return;
                } catch (Throwable e) {
                    OmidLogger.logError(e);
                    return;
                }
            case 3:
                try {
                    MediaEvents mediaEvents = adSession.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.thirdQuartile();
                        OmidLogger.logEvent(adSession.eventType, "onMediaThirdQuartile");
                    }
                    return;
                } catch (Throwable e) {
                    OmidLogger.logError(e);
                    return;
                }
            case 4:
                try {
                    MediaEvents mediaEvents = adSession.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.midpoint();
                        OmidLogger.logEvent(adSession.eventType, "onMediaMidpoint");
                    }
                    return;
                } catch (Throwable e) {
                    OmidLogger.logError(e);
                    return;
                }
            case 5:
                try {
                    // ensureStarted is called first and inside the same try, so if it throws,
                    // complete() is not called and the error is only logged.
                    adSession.ensureStarted();
                    MediaEvents mediaEvents = adSession.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.complete();
                        OmidLogger.logEvent(adSession.eventType, "onMediaCompleted");
                    }
                    return;
                } catch (Throwable e) {
                    OmidLogger.logError(e);
                    return;
                }
            // For example, code 6 or -1 ends up here and calls skipped().
            default:
                try {
                    MediaEvents mediaEvents = adSession.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.skipped();
                        OmidLogger.logEvent(adSession.eventType, "onMediaSkipped");
                    }
                } catch (Throwable e) {
                    OmidLogger.logError(e);
                }
        }
    }
}
