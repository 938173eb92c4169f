/*
 * Immutable record pairing a PlaybackState2 with an int index and a long timestamp, all fixed at
 * construction.
 */
package unnamed;

public final class TimedEntry2 {
    public final PlaybackState2 state;
    public final int index;
    public final long timestamp;

    public TimedEntry2(PlaybackState2 state, int index, long timestamp) {
        this.state = state;
        this.index = index;
        this.timestamp = timestamp;
    }
}
