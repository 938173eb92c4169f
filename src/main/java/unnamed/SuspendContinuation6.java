/*
 * Holds the saved state of a suspended ResumableTask call: the saved fields, the label and the
 * result.
 */
package unnamed;

import com.unity3d.ads.TokenConfiguration;

public final class SuspendContinuation6 extends ContinuationBase {
   public int I$0;
   public TokenConfiguration L$0;
   public int label;
   public final ResumableTask this$0;
   public Object result;

   public SuspendContinuation6(ResumableTask resumableTask, ContinuationBase continuation) {
      super(continuation);
      this.this$0 = resumableTask;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering resume with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resume(0, null, this);
   }
}
