/*
 * Concrete builder whose only behaviour is passing its parent to AbstractBuilder.
 */
package unnamed;

public final class StreamWrapper extends AbstractBuilder implements MessageOrBuilder2 {
    public StreamWrapper(BuilderParent parent) {
        super(parent);
    }
}
