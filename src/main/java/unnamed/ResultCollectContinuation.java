/*
 * A continuation that stores the resumed result and re-enters FlowOperations.collectResult,
 * passing itself.
 */
package unnamed;

public final class ResultCollectContinuation extends ContinuationBase {
   public ResultOwner owner;
   public Object result;
   public ResultChannel nextState;
   public ValueCollector outer;
   public boolean started;
   public int label;

   public ResultCollectContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label as a flag and leaves its lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return FlowOperations.collectResult(null, null, false, this);
   }
}
