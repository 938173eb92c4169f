/*
 * Final WrapperBase subclass that only hands its source to super.
 */
package unnamed;

public final class ForwardingWrapper extends WrapperBase {
    public ForwardingWrapper(WrappedSource wrappedSource) {
        super(wrappedSource);
    }
}
