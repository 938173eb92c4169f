/*
 * Callbacks reporting load success, show success, show errors with a message, clicks and the
 * hiding of an ad.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;

public interface PublisherAdListener {
    public void onLoadSuccess();

    public void onShowSuccess();

    public void onAdShowError(MolocoAd ad, String errorMessage);

    public void onAdClicked(MolocoAd ad);

    public void onAdHidden(MolocoAd ad);
}
