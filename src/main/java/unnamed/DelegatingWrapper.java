/*
 * Wraps a GeneratedMessage by passing it unchanged to the MessageWrapper constructor, adding no
 * behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper extends MessageWrapper {
    public DelegatingWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
