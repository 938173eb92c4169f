/*
 * Continuation state for a suspending call into NativeWebViewBridge, keeping the label, last
 * result and intermediate values across suspension points.
 */
package unnamed;

import kotlin.Pair;

public final class SuspendCallContinuation2 extends ContinuationBase {
   public int label;
   public Object result;
   public String tag;
   public Pair pair;

   public final NativeWebViewBridge owner;

   public ResultHolder resultHolder;

   public SuspendCallContinuation2(NativeWebViewBridge owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;

      this.label |= 0x80000000;

      // Re-enters handleInvocation with null arguments, passing this continuation back in.
      return NativeWebViewBridge.handleInvocation(this.owner, null, null, this);
   }
}
