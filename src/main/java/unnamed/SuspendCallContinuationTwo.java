/*
 * Continuation for a suspending FileHoldTracker.acquire call: on resumption it re-enters acquire
 * and either propagates suspension or wraps the finished value.
 */
package unnamed;

public final class SuspendCallContinuationTwo extends ContinuationBase {
   public int label;
   public Object result;

   public final FileHoldTracker owner;

   public SuspendCallContinuationTwo(FileHoldTracker owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;

      this.label |= 0x80000000;

      Object acquired = FileHoldTracker.acquire(this.owner, null, this);
      // The suspension marker is returned unwrapped so the caller sees the suspension; any other
      // value is wrapped in ResultWrapper2.
      if (acquired == SuspendMarker.COROUTINE_SUSPENDED) {
         return acquired;
      }
      return new ResultWrapper2(acquired);
   }
}
