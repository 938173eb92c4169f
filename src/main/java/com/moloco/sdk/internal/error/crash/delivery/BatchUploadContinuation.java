/*
 * Keeps the locals of uploadBatch, such as the batch list, iterator and index, alive across
 * suspensions; invokeSuspend records the resumed value in result and re-enters uploadBatch with
 * this object.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import java.util.Iterator;
import java.util.List;

import unnamed.ContinuationBase;

// Suspension state of Uploader.uploadBatch.
public final class BatchUploadContinuation extends ContinuationBase {
   public Uploader savedUploader;
   public int currentIndex;
   public Iterator remaining;
   public List batches;
   public List savedList;
   public int savedCount;
   public String savedText;
   public int label;
   public Object result;
   public final Uploader uploader;

   public BatchUploadContinuation(Uploader var1, ContinuationBase var2) {
      super(var2);
      this.uploader = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // The sign bit flags a resume, so uploadBatch reuses this state rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return this.uploader.uploadBatch(null, this);
   }
}
