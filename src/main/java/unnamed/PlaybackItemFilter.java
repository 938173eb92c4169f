/*
 * Predicate that decides whether a PlaybackItem is accepted, returning true to accept it.
 */
package unnamed;

public interface PlaybackItemFilter {
    boolean accepts(PlaybackItem playbackItem);
}
