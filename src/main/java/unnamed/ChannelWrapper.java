/*
 * A builder that only passes its parent to AbstractBuilder and adds no behavior.
 */
package unnamed;

public final class ChannelWrapper extends AbstractBuilder implements MessageOrBuilder2 {
    public ChannelWrapper(BuilderParent builderParent) {
        super(builderParent);
    }
}
