package unnamed;

/**
 * Adds nothing to BufferViewBase and only fixes the constructor argument type.
 */
public final class ProxyWrapper extends BufferViewBase {
    public ProxyWrapper(BaseGeneratedMessage baseGeneratedMessage) {
        super(baseGeneratedMessage);
    }
}
