package unnamed;

/**
 * Seeking contract: build a seek map, set a target time, then read positions from input.
 */
public interface SeekingExtractor {

    /**
     * Creates the {@link SeekMap2} used for seeking.
     */
    SeekMap2 createSeekMap();

    /**
     * Configures the {@link SeekingExtractor} to seek to the specified position.
     *
     * @param timeUs The target seek position.
     */
    void startSeek(long timeUs);

    /**
     * Reads from the given input and returns a position.
     */
    long readPosition(ExtractorInput input) throws ParserException;
}
