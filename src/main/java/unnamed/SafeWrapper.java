/*
 * An AbstractBuilder tied to the given parent and marked as MessageOrBuilder2.
 */
package unnamed;

public final class SafeWrapper extends AbstractBuilder implements MessageOrBuilder2 {
    public SafeWrapper(BuilderParent parent) {
        super(parent);
    }
}
