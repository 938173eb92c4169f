/*
 * Lets PayloadSource.collect resume after suspending: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label to flag a resume, and calls collect again with this object.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.ContinuationBase;

// Suspension state of PayloadSource.collect.
public final class PayloadContinuation extends ContinuationBase {
   public PayloadSource savedSource;
   public int label;
   public Object result;
   public final PayloadSource source;

   public PayloadContinuation(PayloadSource var1, ContinuationBase var2) {
      super(var2);
      this.source = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return this.source.collect(this);
   }
}
