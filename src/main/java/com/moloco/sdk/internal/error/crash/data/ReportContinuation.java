/*
 * Continuation frame for the suspending CrashReportRepository.clearStale call, keeping the resumed
 * result, a state label and a repository slot.
 */
package com.moloco.sdk.internal.error.crash.data;

import unnamed.ContinuationBase;

public final class ReportContinuation extends ContinuationBase {
    public CrashReportRepository dao;
    public int label;
    public Object result;
    public final CrashReportRepository owner;

    public ReportContinuation(CrashReportRepository repository, ContinuationBase completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this frame as resumed, and clearStale is re-entered
        // with 0L and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.clearStale(0L, this);
    }
}
