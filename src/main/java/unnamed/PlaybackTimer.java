/*
 * Mutable playback timing state that createSnapshot hands, as a whole, to a new PlaybackSnapshot.
 */
package unnamed;

public final class PlaybackTimer {
    public long elapsedMillis;
    public boolean isStopped;
    public boolean isPlaying;
    public boolean isBuffering;
    public long lastUpdateTime;

    public PlaybackTimer() {
        lastUpdateTime = Long.MIN_VALUE;
    }

    public final PlaybackSnapshot createSnapshot() {
        return new PlaybackSnapshot(this);
    }

    /**
     * Ignores its argument and leaves lastUpdateTime at 0 rather than Long.MIN_VALUE.
     */
    public PlaybackTimer(int unused) {}
}
