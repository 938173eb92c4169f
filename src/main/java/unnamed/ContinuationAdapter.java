/*
 * Continuation for a CoroutineSwitchFunction suspend call: invokeSuspend records the resumed value
 * and re-enters owner.runSuspend with this object as the continuation.
 */
package unnamed;

public final class ContinuationAdapter extends Continuation3 {
    public final CoroutineSwitchFunction owner;
    public Object result;
    /**
     * State bits for the suspend call; invokeSuspend ORs in the sign bit and leaves the lower bits
     * as they were.
     */
    public int resultState;

    public ContinuationAdapter(CoroutineSwitchFunction owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        resultState = resultState | Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
