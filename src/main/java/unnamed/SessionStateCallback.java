/*
 * Reacts to a state change by setting state 2 and then reason 22 on the owner's controller status
 * tracker.
 */
package unnamed;

public final class SessionStateCallback implements StateCallback {
    public final SessionOwner owner;

    public SessionStateCallback(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(SessionSource source, Session session) {
        StatusTracker statusTracker = ((SessionController)owner.delegate).statusTracker;
        statusTracker.setState(2);
        statusTracker.setReason(22);
    }
}
