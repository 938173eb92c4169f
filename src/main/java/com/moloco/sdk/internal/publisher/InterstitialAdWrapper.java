/*
 * Exposes an AdController as an InterstitialAd: loading, showing, destroying and progress reports
 * all forward to the controller, and isLoaded reads the controller's loaded flag directly.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;

public final class InterstitialAdWrapper implements InterstitialAd, PlaybackProgressListener, FullscreenAd {
    public final AdController delegate;

    public InterstitialAdWrapper(AdController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isLoaded() {
        return this.delegate.state.loaded;
    }

    @Override
    public final void load(String adUnitId, AdLoad.Listener listener) {
        // Rejects a null ad unit id with NullPointerException before the call reaches the
        // controller.
        adUnitId.getClass();
        this.delegate.load(adUnitId, listener);
    }

    @Override
    public final void show(AdShowListener listener) {
        // Throws ClassCastException unless the listener is an InterstitialAdShowListener; it is
        // wrapped before being handed to the controller.
        InterstitialAdShowListener i = (InterstitialAdShowListener) listener;
        KotlinKeepCallbackWrapper adapter = new KotlinKeepCallbackWrapper(i);
        this.delegate.show(adapter);
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void onProgress(long timeMs, long durationMs) {
        this.delegate.onProgress(timeMs, durationMs);
    }
}
