package unnamed;

/**
 * Interface allowing toggling play state.
 */
public interface Playable {

    /**
     * Starts or resumes playback.
     */
    void play();

    /**
     * Pauses playback.
     */
    void pause();
}
