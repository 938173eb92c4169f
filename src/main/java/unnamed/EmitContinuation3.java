/*
 * Continuation object for a suspending emit on ShowEventTransformer: it stores the resumed result
 * and re-enters owner.emit with itself.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final ShowEventTransformer owner;

    public EmitContinuation3(ShowEventTransformer $receiver, Continuation $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of label while keeping its lower bits, then resumes by calling emit
        // again.
        label |= Integer.MIN_VALUE;
        return owner.emit((Object)null, this);
    }
}
