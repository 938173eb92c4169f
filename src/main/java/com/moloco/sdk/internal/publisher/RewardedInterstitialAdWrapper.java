/*
 * Exposes an AdController as a RewardedInterstitialAd. Load, destroy and progress forward
 * directly. show builds a chain of rewarded listener objects, points the controller's show, reward
 * and error callbacks at it, then starts the show. The wrapper keeps the ad unit id, integrity
 * config and metrics recorder only to feed that chain.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.SdkComponent;
import com.moloco.sdk.internal.SdkComponentProvider;
import com.moloco.sdk.internal.services.config.IntegrityChecker;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderFormat;

import unnamed.DispatchingFunction1;

public final class RewardedInterstitialAdWrapper implements RewardedInterstitialAd, PlaybackProgressListener, FullscreenAd {
    public final AdController delegate;
    public final String adUnitId;
    public final IntegrityChecker config;
    public final MetricsRecorder metricsRecorder;

    public RewardedInterstitialAdWrapper(AdController delegate, String adUnitId, IntegrityChecker config, MetricsRecorder metricsRecorder) {
        // A null ad unit id fails here with NullPointerException, at construction rather than at
        // show.
        adUnitId.getClass();
        this.delegate = delegate;
        this.adUnitId = adUnitId;
        this.config = config;
        this.metricsRecorder = metricsRecorder;
    }

    @Override
    public final boolean isLoaded() {
        return this.delegate.state.loaded;
    }

    @Override
    public final void load(String adUnitId, AdLoad.Listener listener) {
        adUnitId.getClass();
        this.delegate.load(adUnitId, listener);
    }

    @Override
    public final void show(AdShowListener listener) {
        RewardedInterstitialAdShowListener adShowListener = (RewardedInterstitialAdShowListener) listener;
        // The ErrorEvent instances differ only by index (0, 1, 2), and each refers back to this
        // wrapper.
        ErrorEvent onEmbedAbsent = new ErrorEvent(this, 0);
        RewardedShowCallback showCallback = new RewardedShowCallback(adShowListener, onEmbedAbsent, (SdkComponent) SdkComponentProvider.instance.getValue());
        // True only when the integrity config's params contain the reward_on_skip_visible key; the
        // value stored under it is not read.
        boolean hasIntegrityParam = this.config.params.containsKey("reward_on_skip_visible");
        // Evaluated at show time, so it reflects the controller's render format at that moment.
        boolean expected = this.delegate.getRenderFormat() == RenderFormat.VAST;
        ErrorEvent onAbsent = new ErrorEvent(this, 1);
        ErrorEvent onPresent = new ErrorEvent(this, 2);
        RewardedShowListenerWrapper showListener = new RewardedShowListenerWrapper(showCallback, expected, onAbsent, this.adUnitId, hasIntegrityParam, onPresent, this.metricsRecorder);
        // Route the controller's callbacks through the rewarded show listener wrapper.
        this.delegate.onShowCallback = new DispatchingFunction1(13, showListener, this);
        // All three callbacks are installed before show is called, so they are already in place
        // when the controller starts showing; each call to show replaces them.
        this.delegate.onRewardCallback = new DispatchingFunction0(showListener, 0);
        this.delegate.onErrorCallback = new DispatchingFunction0(showListener, 1);
        this.delegate.show(showListener);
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
