/*
 * A continuation that keeps the delegate source, its result and its label, and re-enters the
 * delegate's collect with itself.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
   public final SuspendSource delegate;
   public SuspendSource outer;
   public StateHolder nextState;
   public Object result;
   public Object pendingValue;
   public int label;

   public DelegatingContinuation(SuspendSource flow, ContinuationBase continuation) {
      super(continuation);
      this.delegate = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label as a flag and keeps its other bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.collect(this);
   }
}
