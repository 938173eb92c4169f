package unnamed;

/**
 * Continuation for SuspendTasks.execute. On resumption it stores the incoming result, sets the top
 * bit of label and calls execute again with itself.
 */
public final class SuspendContinuation extends ContinuationBase
{
            public SuspendContinuation(Continuation2 completion )
            {
                super( completion );
            }

            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend( Object result )
            {
                this.result = result;
                // The other bits are kept: a label of 2 becomes 0x80000002.
                this.label |= Integer.MIN_VALUE;
                return SuspendTasks.execute( null, 0, this );
            }

    public PendingTask owner;
    public TaskScope scope;
    public int position;
}
