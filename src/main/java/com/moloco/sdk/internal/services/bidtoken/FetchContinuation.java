/*
 * Resumption state for the fetcher's ZoKY0NdEup call: invokeSuspend records the resumed value,
 * sets the sign bit of stateFlags to signal a resume, and calls back into the fetcher with itself.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.facebook.login.VD0OBCt286kH;

import unnamed.ContinuationBase;

public final class FetchContinuation extends ContinuationBase {
    public VD0OBCt286kH sourceRef;
    public int stateFlags;
    public Object lastResult;
    public final VD0OBCt286kH fetcher;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // This returns whatever the fetcher returns, including a suspension marker, without
        // wrapping it.
        return this.fetcher.ZoKY0NdEup(this);
    }

    public FetchContinuation(VD0OBCt286kH fetcher, ContinuationBase continuationBase) {
        super(continuationBase);
        this.fetcher = fetcher;
    }
}
