/*
 * Decides from a ViewabilityState whether playback may autoplay and be skipped.
 */
package unnamed;

public interface PlaybackChecker {
    boolean checkAutoPlay(ViewabilityState state);

    boolean checkSkippable(ViewabilityState state);
}
