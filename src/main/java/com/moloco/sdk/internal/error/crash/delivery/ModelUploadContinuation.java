/*
 * Keeps the locals of uploadReport, namely the report and a saved long and object, across
 * suspensions. invokeSuspend stores the resumed value, flags a resume with the sign bit of label,
 * then re-enters uploadReport with this object.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.moloco.sdk.internal.error.crash.model.CrashReport;

import unnamed.ContinuationBase;

// Suspension state of Uploader.uploadReport.
public final class ModelUploadContinuation extends ContinuationBase {
   public Object savedObject;
   public int label;
   public Object result;
   public long savedLong;
   public CrashReport report;
   public final Uploader uploader;

   public ModelUploadContinuation(Uploader var1, ContinuationBase var2) {
      super(var2);
      this.uploader = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return this.uploader.uploadReport(0L, this);
   }
}
