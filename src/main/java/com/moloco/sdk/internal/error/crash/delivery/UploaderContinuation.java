/*
 * Lets upload resume after suspending, keeping the uploader and a string across the pause;
 * invokeSuspend records the resumed value, flags a resume with the sign bit of label and re-enters
 * upload with this object.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.ContinuationBase;

// Suspension state of Uploader.upload.
public final class UploaderContinuation extends ContinuationBase {
   public Uploader savedUploader;
   public int label;
   public Object result;
   public String savedText;
   public final Uploader uploader;

   public UploaderContinuation(Uploader var1, ContinuationBase var2) {
      super(var2);
      this.uploader = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return this.uploader.upload(0L, null, this);
   }
}
