/*
 * Keeps the locals of doWork alive while it is suspended, including a saved worker, long and
 * string. invokeSuspend stores the resumed value in result, sets the sign bit of label to flag a
 * resume, and calls doWork again with this object.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.ContinuationBase;
import unnamed.CoroutineContinuation;

// Suspension state of CrashReportUploadWorker.doWork.
public final class DoWorkContinuation extends ContinuationBase {
   public CrashReportUploadWorker savedWorker;
   public int label;
   public Object result;
   public long savedValue;
   public String savedText;
   public final CrashReportUploadWorker worker;

   public DoWorkContinuation(CrashReportUploadWorker var1, CoroutineContinuation var2) {
      super(var2);
      this.worker = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
