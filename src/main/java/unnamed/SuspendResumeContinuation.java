/*
 * Continuation for updateSessionToken on its delegate. invokeSuspend saves the incoming result and
 * sets the sign bit of label. It then calls updateSessionToken again with a null first argument
 * and this continuation, returning whatever that call returns.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {

    public final SessionTokenCoordinator delegate;
    public int label;
    public quasavel.v1.u73UzzwIJdwRo2Wx0WSvfDhEQ4eox resultHolder;
    public Object result;

    public SuspendResumeContinuation(SessionTokenCoordinator resume, ContinuationBase $completion) {
        super($completion);
        this.delegate = resume;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws InitializationException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.updateSessionToken(null, this);
    }

}
