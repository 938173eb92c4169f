/*
 * Continuation frame for a suspending emit: on resume it stores the result and re-enters emit with
 * a null value and itself.
 */
package unnamed;

public final class EmitContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final EmittingCollector flow;

    public EmitContinuation4(EmittingCollector flow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}
