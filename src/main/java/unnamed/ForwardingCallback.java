/*
 * Forwards change notifications to one UpdateTarget: both content changes and invalidations become
 * onInvalidated on the delegate, while a reset passes nothing on.
 */
package unnamed;

public final class ForwardingCallback implements ChangeListener {
    public final UpdateTarget delegate;

    public ForwardingCallback(UpdateTarget updateTarget) {
        this.delegate = updateTarget;
    }

    @Override // unnamed.ChangeListener
    public final void onContentChanged() {
        this.delegate.onInvalidated();
    }

    @Override // unnamed.ChangeListener
    public final void onReset() {
    }

    @Override // unnamed.ChangeListener
    public final void onInvalidated() {
        this.delegate.onInvalidated();
    }
}
