/*
 * Continuation frame for owner's suspending ZoKY0NdEup call, holding the resumed result, a state
 * label and a dao slot.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import com.facebook.cBSTpjhixvBHqN4QMO;

import unnamed.ContinuationBase;

public final class DaoSuspendContinuation extends ContinuationBase {
    public cBSTpjhixvBHqN4QMO dao;
    public int label;
    public Object result;
    public final cBSTpjhixvBHqN4QMO owner;

    public DaoSuspendContinuation(cBSTpjhixvBHqN4QMO owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this frame as resumed before ZoKY0NdEup is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return owner.ZoKY0NdEup(this);
    }
}
