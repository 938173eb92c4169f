package unnamed;

/**
 * Adds no behavior; it only passes the message to MessageWrapperBase.
 */
public final class AdapterWrapper extends MessageWrapperBase {
    public AdapterWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
