/*
 * Runs one of two play-time transitions on an ad signals service's state: type 0 handles the app
 * going to the background, and any other type handles the foreground. The foreground path stamps
 * the start time in playStartMillis. The background path folds the time since that stamp into the
 * play-time snapshot, clears the stamp and saves the snapshot. A save therefore needs a started
 * service and an earlier foreground run.
 */
package unnamed;

import android.content.Context;

public final class AdSignalsTask implements Runnable {
    public final AdSignalsService obj;
    public final int type;

    public AdSignalsTask(AdSignalsService obj, int type) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void run() {
        // Type 0 is the background path; every other value, negatives included, falls through to
        // the foreground path under default.
        switch (this.type) {
            case 0:
                Object obj = this.obj;
                AdSignalsState state = ((AdSignalsService) obj).state;
                AdLogger adLogger = AdLogger.INTERNAL;
                if (!state.started) {
                    adLogger.warn("Ad signals service not started, app background ignored");
                    return;
                }
                Long startMillis = state.playStartMillis;
                if (startMillis == null) {
                    adLogger.warn("Ad signals play time not counting, nothing to save");
                    return;
                }
                PlayTimeSnapshot playTimeSnapshot = state.playTime;
                // Adds the elapsed time since the stamp to the stored total, e.g. totalMillis
                // 5000, a stamp of 1000 and a clock reading of 4000 give 8000.
                long millis = startMillis == null
                        ? playTimeSnapshot.totalMillis
                        : playTimeSnapshot.totalMillis + (state.clock.now() - startMillis.longValue());

                Long firstPlayMillis = playTimeSnapshot.firstPlayMillis;
                long lastPlayMillis = playTimeSnapshot.lastPlayMillis;
                Long foregroundCount = playTimeSnapshot.foregroundCount;
                Long backgroundCount = playTimeSnapshot.backgroundCount;
                Long adCount = playTimeSnapshot.adCount;
                Long clickCount = playTimeSnapshot.clickCount;
                Long impressionCount = playTimeSnapshot.impressionCount;
                Long rewardCount = playTimeSnapshot.rewardCount;
                // A new snapshot replaces the old one, and only the total changes; every other
                // field is carried over as it was.
                state.playTime = new PlayTimeSnapshot(
                        firstPlayMillis,
                        lastPlayMillis,
                        millis,
                        foregroundCount,
                        backgroundCount,
                        adCount,
                        clickCount,
                        impressionCount,
                        rewardCount);
                // Cleared before the context check, so counting stops and the folded time stays in
                // memory even when nothing is saved; the next foreground run starts a new
                // interval.
                state.playStartMillis = null;
                Context context = state.context;
                if (context == null) {
                    adLogger.warn("Ad signals service has no context, state not saved");
                    return;
                }
                try {
                    state.stateStore.getClass();
                    AdSignalsStore.saveState(context, state.playTime);
                    return;
                } catch (Exception e) {
                    Logger2.instance.logError(e);

                    adLogger.error(e.toString());
                    return;
                }
            default:
                Object obj2 = this.obj;
                AdSignalsState state2 = ((AdSignalsService) obj2).state;
                AdLogger adLogger2 = AdLogger.INTERNAL;
                if (!state2.started) {

                    adLogger2.warn("Ad signals service not started, app foreground ignored");
                } else if (state2.playStartMillis != null) {
                    adLogger2.warn("Ad signals play time already counting");
                } else {
                    // Set only when no interval is running, so a repeated foreground signal keeps
                    // the earlier start time.
                    state2.playStartMillis = Long.valueOf(
                            state2.clock.now());
                }
        }
    }

}
