/*
 * Coroutine body run when an ad load times out. It clears the loader's loaded flag and builds a
 * timeout error for the loader's ad unit carrying the stored reason. It then looks up the markup
 * of the loader's bid response, if there is one, and reports the error and markup to the request's
 * onTimeout. create ignores its first argument and copies the three captured fields into a new
 * instance, which invoke then runs with Unit.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.AdContentView;
import com.moloco.sdk.internal.InternalAdError;
import com.moloco.sdk.internal.ortb.model.OrtbAdMarkup;
import com.moloco.sdk.internal.ortb.model.OrtbAdUnit;
import com.moloco.sdk.internal.ortb.model.OrtbBidResponse;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdErrorReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation2;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

public final class LoadTimeoutCoroutine extends SuspendLambdaBase implements Function2 {
    public final PrivacyPolicyView loader;
    public final AdLoadRequest request;
    public final AdErrorReason errorHandler;

    public LoadTimeoutCoroutine(PrivacyPolicyView privacyPolicyView, AdLoadRequest adLoadRequest, AdErrorReason adErrorReason, Continuation2 continuation2) {
        super(2, continuation2);
        this.loader = privacyPolicyView;
        this.request = adLoadRequest;
        this.errorHandler = adErrorReason;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        AdLoadRequest adLoadRequest = this.request;
        AdErrorReason adErrorReason = this.errorHandler;
        return new LoadTimeoutCoroutine(this.loader, adLoadRequest, adErrorReason, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTimeoutCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PrivacyPolicyView privacyPolicyView = this.loader;
        // Cleared before onTimeout runs, so code reacting to the timeout already sees the loader
        // as not loaded.
        privacyPolicyView.loaded = false;
        // The error type is fixed to AD_LOAD_TIMEOUT_ERROR; only the reason varies.
        InternalAdError internalAdError = AdContentView.create(privacyPolicyView.adUnitId, MolocoAdError.ErrorType.AD_LOAD_TIMEOUT_ERROR, this.errorHandler);
        OrtbBidResponse bidResponse = PrivacyPolicyView.extractMarkup(privacyPolicyView, privacyPolicyView.bidResponse);
        OrtbAdUnit adUnit;
        // Null when either the extracted response or its ad unit is null; onTimeout then gets a
        // null markup.
        OrtbAdMarkup markup = bidResponse != null && (adUnit = bidResponse.adUnit) != null ? adUnit.markup : null;
        this.request.onTimeout(internalAdError, markup);
        return Unit.INSTANCE;
    }
}
