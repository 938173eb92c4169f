package unnamed;

/**
 * Adds nothing of its own; it only passes the holder to DelegatingBase.
 */
public final class DelegatingWrapper extends DelegatingBase {
    public DelegatingWrapper(MessageHolder messageHolder) {
        super(messageHolder);
    }
}
