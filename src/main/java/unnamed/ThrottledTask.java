/*
 * Reports error 1003 to the owner's sink when a snapshot read from the host's ThrottleState stays
 * unchanged for intervalMs. On each call the host fields are cast to ThrottleState, ThrottleHolder
 * and ThrottleOwner. After recording a new snapshot, runThrottled sets the holder state to 1 and
 * posts message 1 to the holder's handler with a delay of intervalMs.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ThrottledTask {
    public final MraidAdState host;
    public final int intervalMs;
    public boolean scheduled;
    public long lastRunTime;
    public Object lastValue;
    public int lastCount;
    public int lastState;
    public long lastPosition;
    public long remainingMillis;

    public ThrottledTask(MraidAdState host, int intervalMs) {
        this.host = host;
        this.intervalMs = intervalMs;
    }

    /**
     * Reports a timeout when the snapshot stayed unchanged for a full interval;
     * otherwise records the new snapshot and re-arms the delayed check.
     */
    public final void runThrottled() {
        ThrottleState throttle = (ThrottleState) host.throttleState;
        ThrottleHolder holder = (ThrottleHolder) host.holder;
        int mode = throttle.getMode();
        // The check is active only when mode is 2, the state is enabled and phase is 0; any other
        // combination clears scheduled below.
        boolean shouldThrottle = mode == 2 && throttle.isEnabled() && throttle.getPhase() == 0;
        if (shouldThrottle) {
            Source source = throttle.getSource();
            Object value = source.isEmpty() ? null : source.sampleAt(throttle.getKey());
            int count = throttle.getIndex();
            int state = throttle.getFlags();
            long now = throttle.getPosition();
            // Both steps clamp at zero. Position 5000, offset 2000 and limit 10000 give elapsed
            // 3000 and remaining 7000, while offset 6000 gives elapsed 0 and remaining 10000.
            long elapsed = Math.max(0L, now - throttle.getOffset());
            long remaining = Math.max(0L, throttle.getLimit() - elapsed);
            // When count is -1 and a value was sampled, that value is stored into the host sample
            // and now is shifted by TimeUtils.roundToMillis(0).
            if (value != null && count == -1) {
                source.putSample(value, (Sample) host.sample);
                long rounded = TimeUtils.roundToMillis(0L);
                now -= rounded;
                count = -1;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // All six fields must match and a snapshot must already be recorded, so the first call
            // after activation always takes the recording branch.
            boolean same = scheduled
                    && Objects.equals(value, lastValue)
                    && count == lastCount
                    && state == lastState
                    && now == lastPosition
                    && remaining == remainingMillis;
            if (same) {
                // lastRunTime is not updated here, so while the snapshot stays equal, every later
                // call past the interval reports again.
                if (elapsedRealtime - lastRunTime >= (long) intervalMs) {
                    ThrottleOwner owner = (ThrottleOwner) host.owner;
                    ThrottleEvent event = new ThrottleEvent(1, intervalMs);
                    owner.sink.notifyThrottled(ErrorFactory.create(event, 1003));
                }
            } else {
                scheduled = true;
                lastRunTime = elapsedRealtime;
                lastValue = value;
                lastCount = count;
                lastState = state;
                lastPosition = now;
                remainingMillis = remaining;
                holder.setState(1);
                holder.handler.sendEmptyMessageDelayed(1, intervalMs);
            }
        } else {
            if (scheduled) {
                holder.setState(1);
            }
            // Clearing scheduled forces the next active call to record a fresh snapshot rather
            // than compare against a stale one.
            scheduled = false;
        }
    }
}
