/*
 * Adapts a two-argument callback to one of three targets chosen by branch. Branches 0 and 1
 * forward the ad and its AdCreateError to the mediation adapter's static interstitial or rewarded
 * handler, together with the stored adapter, listener and response parameters, and return that
 * handler's result. Any other branch passes the stored tracker, function and track data plus the
 * first argument to a renderer routine and returns Unit.
 */
package unnamed;

import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MolocoAdLoadCallback implements Function2 {
    /**
     * branch picks the invoke path, and the three Object fields are cast according to it, so they
     * must come from the constructor that set that branch.
     */
    public final int branch;
    public final Object owner;
    public final Object callback;
    public final Object params;

    /**
     * Always sets branch 2, so invoke takes the default path.
     */
    public MolocoAdLoadCallback(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.O9ztbgCvO4XydDw6zA4K linearTracker, Function0 function0, LinearTrackKt linearTrackKt, int variant) {
        this.branch = 2;
        this.owner = linearTracker;
        this.callback = function0;
        this.params = linearTrackKt;
    }

    @Override
    public final Object invoke(Object ad, Object errorInfo) {
        switch (branch) {
            case 0: {
                return MolocoMediationAdapter.MoY9tRQvFJDrxMwb1533Q(
                        (MolocoMediationAdapter) owner,
                        (MaxInterstitialAdapterListener) callback,
                        (MaxAdapterResponseParameters) params,
                        (InterstitialAd) ad,
                        (MolocoAdError.AdCreateError) errorInfo);
            }
            case 1: {
                return MolocoMediationAdapter.ZoKY0NdEup(
                        (MolocoMediationAdapter) owner,
                        (MaxRewardedAdapterListener) callback,
                        (MaxAdapterResponseParameters) params,
                        (RewardedInterstitialAd) ad,
                        (MolocoAdError.AdCreateError) errorInfo);
            }
            default: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.O9ztbgCvO4XydDw6zA4K tracker = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.O9ztbgCvO4XydDw6zA4K) owner;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.kzqBA1GwakBuNhhJ1TTQN.I8pqHqZ79QUwQRMTiwr087R6R4ZG(tracker, (Function0) callback, (LinearTrackKt) params, (RenderComposer) ad, 385);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Callers pass 0 with an interstitial listener or 1 with a rewarded one; a mismatch fails with
     * a ClassCastException when invoke runs.
     */
    public MolocoAdLoadCallback(MolocoMediationAdapter adapter, MaxAdapterListener listener, MaxAdapterResponseParameters params, int branch) {
        this.branch = branch;
        this.owner = adapter;
        this.callback = listener;
        this.params = params;
    }
}
