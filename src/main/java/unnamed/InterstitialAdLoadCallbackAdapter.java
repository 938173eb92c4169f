/*
 * Adapts Ad Manager interstitial load results to one of several receivers, chosen by kind. For
 * kinds 0 to 2, the listener gets the loaded ad and a paid-event listener, and a task is posted to
 * it; on failure a different task is posted instead. Any other kind stores the ad in an
 * InterstitialStateHolder and signals the SourceHolder target ready, or signals it complete on
 * failure. Each branch casts listener and target, so their runtime types must match kind.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.ExpirationHandler;

public final class InterstitialAdLoadCallbackAdapter extends AdManagerInterstitialAdLoadCallback {
    public final ExpirationHandler.Listener listener;
    public final Object target;
    // Selects which listener type and handling this callback serves
    public final int kind;

    /**
     * Kind 0 needs an AdLoadTarget listener, 1 an AdInfoReceiver and 2 an InterstitialLoadRequest;
     * any other value needs an InterstitialStateHolder listener and a SourceHolder target, or the
     * first callback throws ClassCastException.
     */
    public InterstitialAdLoadCallbackAdapter(ExpirationHandler.Listener listener, Object target, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        switch (kind) {
            case 0: {
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loaded;
                AdLoadTarget loadTarget = (AdLoadTarget) listener;
                // The paid-event listener is attached before the ad is stored or handed on, so it
                // is in place before any posted task can use the ad.
                ad.setOnPaidEventListener(new NativeValueHolder(loadTarget));
                loadTarget.loadedAd = ad;
                // loadedAd is assigned before the post, so the task, which carries this adapter
                // and the ad, runs with the receiver already holding the ad.
                loadTarget.post(new AdEventTask(29, this, ad));
                return;
            }
            case 1: {
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loaded;
                AdInfoReceiver receiver = (AdInfoReceiver) listener;
                ad.setOnPaidEventListener(new ReceiverPaidEventListener(receiver));
                receiver.loadedAd = ad;
                receiver.post(new CallbackDispatchTask(0, this, ad));
                return;
            }
            case 2: {
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loaded;
                InterstitialLoadRequest request = (InterstitialLoadRequest) listener;
                ad.setOnPaidEventListener(new RequestPaidEventListener(request));
                request.loadedAd = ad;
                request.post(new AdEventTask(28, this, ad));
                return;
            }
            // Kinds 3 and 4 and the default run identical code: store the ad, mark the holder
            // loaded, then signal the target.
            case 3: {
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loaded;
                InterstitialStateHolder holder = (InterstitialStateHolder) listener;
                holder.ad = ad;
                // markLoaded comes before signalReady, so whatever the target releases finds the
                // holder already loaded.
                holder.markLoaded();
                ((SourceHolder) target).signalReady();
                return;
            }
            case 4: {
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loaded;
                InterstitialStateHolder holder = (InterstitialStateHolder) listener;
                holder.ad = ad;
                holder.markLoaded();
                ((SourceHolder) target).signalReady();
                return;
            }
            default: {
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loaded;
                InterstitialStateHolder holder = (InterstitialStateHolder) listener;
                holder.ad = ad;
                holder.markLoaded();
                ((SourceHolder) target).signalReady();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Failure tasks use the opposite task classes from the success path for kinds 0 and 1;
        // kind 2 uses CallbackDispatchTask here.
        switch (kind) {
            case 0:
                ((AdLoadTarget) listener).post(new CallbackDispatchTask(2, this, error));
                return;
            case 1:
                ((AdInfoReceiver) listener).post(new AdEventTask(27, this, error));
                return;
            case 2:
                ((InterstitialLoadRequest) listener).post(new CallbackDispatchTask(1, this, error));
                return;
            case 3: {
                SourceHolder source = (SourceHolder) target;
                new AdLoadError(AdLoadError.LOAD_FAILED, error.getCode(), error.getMessage());
                // The target is signalled complete rather than ready, and holder.ad is never set,
                // so a failed load ends with no ad stored.
                source.signalComplete();
                return;
            }
            case 4: {
                SourceHolder source = (SourceHolder) target;
                new AdLoadError(AdLoadError.LOAD_FAILED, error.getCode(), error.getMessage());
                source.signalComplete();
                return;
            }
            default: {
                SourceHolder source = (SourceHolder) target;
                new AdLoadError(AdLoadError.LOAD_FAILED, error.getCode(), error.getMessage());
                source.signalComplete();
                return;
            }
        }
    }
}
