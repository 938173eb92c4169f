/*
 * A builder subclass with no behaviour of its own; the parent goes unchanged to AbstractBuilder.
 */
package unnamed;

public final class ClientScopeHandler extends AbstractBuilder implements MessageOrBuilder2 {
    public ClientScopeHandler(BuilderParent parent) {
        super(parent);
    }
}
