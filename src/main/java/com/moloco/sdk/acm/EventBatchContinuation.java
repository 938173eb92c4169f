/*
 * Carries resume state for EventBatchProcessor.processBatch: invokeSuspend stores the incoming
 * result, sets the sign bit of state and calls processBatch again, passing null and this object.
 * The batch it targets is fixed at construction.
 */
package com.moloco.sdk.acm;

import unnamed.Continuation2;
import unnamed.ContinuationBase;
import unnamed.LockImpl;

public final class EventBatchContinuation extends ContinuationBase {
    public EventCollector collector;
    public int state;
    public Object result;
    public LockImpl error;
    public final EventBatchProcessor batch;

    public EventBatchContinuation(EventBatchProcessor batch, Continuation2 continuation) {
        super(continuation);
        this.batch = batch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return batch.processBatch(null, this);
    }
}
