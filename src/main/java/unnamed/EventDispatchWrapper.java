/*
 * A builder that only passes its parent to AbstractBuilder and adds no behavior.
 */
package unnamed;

public final class EventDispatchWrapper extends AbstractBuilder implements MessageOrBuilder2 {
    public EventDispatchWrapper(BuilderParent builderParent) {
        super(builderParent);
    }
}
