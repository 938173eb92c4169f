/*
 * Continuation for UserSession.loadSession: invokeSuspend keeps the resumed value in result, sets
 * the top bit of label, and calls loadSession again with null and itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public Object result;
    public int label;
    public final UserSession owner;

    public SuspendContinuation5(UserSession userSession, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = userSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NetworkException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSession(null, this);
    }
}
