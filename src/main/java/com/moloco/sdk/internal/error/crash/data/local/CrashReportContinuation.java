/*
 * Resumption state for a suspending call on a cBSTpjhixvBHqN4QMO: when resumed it stores the
 * incoming value and calls I8pqHqZ79QUwQRMTiwr087R6R4ZG again on its owner, passing itself so that
 * call can continue from suspendState.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import com.facebook.cBSTpjhixvBHqN4QMO;

import unnamed.ContinuationBase;

public final class CrashReportContinuation extends ContinuationBase {
    public cBSTpjhixvBHqN4QMO dao;
    public int suspendState;
    public final cBSTpjhixvBHqN4QMO owner;
    public Object result;

    public CrashReportContinuation(cBSTpjhixvBHqN4QMO owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        suspendState |= Integer.MIN_VALUE;
        // Always passes 0L as the first argument, whatever value the original call was given.
        return owner.I8pqHqZ79QUwQRMTiwr087R6R4ZG(0L, this);
    }
}
