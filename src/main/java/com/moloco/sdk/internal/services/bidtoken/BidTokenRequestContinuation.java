/*
 * Suspension state for the token provider's requestToken call, holding the fields that call saves
 * between suspension points. On resume, invokeSuspend stores the incoming value, marks this object
 * as resuming, and re-enters requestToken with itself, so execution continues from the saved
 * state.
 */
package com.moloco.sdk.internal.services.bidtoken;

import java.io.Serializable;

import com.moloco.sdk.acm.recorder.MetricsRecorder2;
import unnamed.ActionHolder;
import unnamed.ContinuationBase;
import unnamed.CoroutineSingletons;
import unnamed.LockImpl;
import unnamed.ResultWrapper2;

public final class BidTokenRequestContinuation extends ContinuationBase {
    public ActionHolder savedProvider;
    public Object rawResult;
    public LockImpl errorInfo;
    public BidTokenConfig config;
    public String savedString;
    public MetricsRecorder2 recorder;
    public int stateFlags;
    public final ActionHolder tokenProvider;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit marks a resume, so requestToken reuses this object instead of
        // creating a fresh continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        Serializable result = this.tokenProvider.requestToken(null, null, null, this);
        // A suspension marker is passed through unchanged, while any finished value is wrapped in
        // ResultWrapper2.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ResultWrapper2(result);
    }

    public BidTokenRequestContinuation(ActionHolder actionHolder, ContinuationBase continuationBase) {
        super(continuationBase);
        this.tokenProvider = actionHolder;
    }
}
