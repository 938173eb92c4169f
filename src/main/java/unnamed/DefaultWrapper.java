/*
 * Adds no behaviour and only passes the parent to AbstractBuilder.
 */
package unnamed;

public final class DefaultWrapper extends AbstractBuilder implements MessageOrBuilder2 {
    public DefaultWrapper(BuilderParent parent) {
        super(parent);
    }
}
