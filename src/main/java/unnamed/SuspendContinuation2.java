/*
 * Continuation for a suspending body: invokeSuspend stores the resumed result, sets label's sign
 * bit, and re-enters body.runSuspend with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
   public final CoroutineSwitchFunction body;
   public int label;
   public Object result;

   public SuspendContinuation2(CoroutineSwitchFunction coroutineSwitchFunction, Continuation2 continuation2) {
      super(continuation2);
      this.body = coroutineSwitchFunction;
   }

   public final Object invokeSuspend(Object result) {
      label |= Integer.MIN_VALUE;
      this.result = result;
      return body.runSuspend(null, this);
   }
}
