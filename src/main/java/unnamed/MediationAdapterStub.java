/*
 * Receives mediation adapter events and forwards each one to one of three fields. Ad lifecycle
 * events go to interstitialListener, load results go to adapterListener, and signal requests and
 * init failures go to adapterHolder. Every method is synchronized on this instance and does
 * nothing when the field it needs is null, so an event that arrives before its field is assigned
 * is dropped. Only adapterListener has a setter here; the other two fields are public and assigned
 * from outside.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcdf;

public final class MediationAdapterStub extends ListenerBinder implements MediationAdapterListener {
    public AdEventForwarder interstitialListener;
    public AdapterHolder adapterHolder;
    public MultiTypeHolder2 adapterListener;

    @Override
    public final synchronized void zzj(IObjectWrapper iObjectWrapper) {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            adEventForwarder.zzj(iObjectWrapper);
        }
    }

    @Override
    public final synchronized void onAdCleared(IObjectWrapper iObjectWrapper) {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            adEventForwarder.renderer.setReward(null);
        }
    }

    @Override
    public final synchronized void onAdClickedEvent(IObjectWrapper iObjectWrapper) {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            adEventForwarder.clickListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(IObjectWrapper iObjectWrapper, int i) {
        MultiTypeHolder2 multiTypeHolder2 = this.adapterListener;
        if (multiTypeHolder2 != null) {
            multiTypeHolder2.markFailed(i);
        }
    }

    @Override
    public final synchronized void onAdImpressionRecorded(IObjectWrapper iObjectWrapper) {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            adEventForwarder.adController.dispatchToExecutors(AdEventActions.IMPRESSION);
        }
    }

    @Override
    public final synchronized void onAdInfoReceived(IObjectWrapper iObjectWrapper, zzcdf zzcdf) {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            adEventForwarder.renderer.setReward(zzcdf);
        }
    }

    @Override
    public final synchronized void onAdLoaded(IObjectWrapper iObjectWrapper) {
        MultiTypeHolder2 multiTypeHolder2 = this.adapterListener;
        if (multiTypeHolder2 != null) {
            // Locks are taken in the order this instance, then the holder; any other code that
            // locks both must use the same order to avoid deadlock.
            synchronized (multiTypeHolder2) {
                ((FutureResult) multiTypeHolder2.secondary).zzc(null);
            }
        }
    }

    @Override
    public final synchronized void onAdPlaybackComplete() {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            // Completion goes to the ad controller's notifyCompleted, while an impression goes
            // through dispatchToExecutors with IMPRESSION.
            adEventForwarder.adController.notifyCompleted();
        }
    }

    @Override
    public final synchronized void onAdRendered(IObjectWrapper iObjectWrapper) {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            adEventForwarder.adListener.zzh();
        }
    }

    @Override
    public final synchronized void onAdSignalsRequested(IObjectWrapper iObjectWrapper) {
        AdapterHolder holder = this.adapterHolder;
        // Each holder field is cast to its expected type, and the loader, request and config are
        // wrapped in an IndexedTask tagged 11, which is submitted to the holder's executor.
        if (holder != null) {
            AdapterConfig config = (AdapterConfig) holder.config;
            AdapterRequest request = (AdapterRequest) holder.request;
            AdapterLoader loader = (AdapterLoader) holder.loader;
            ((ExecutorBundle) holder.executors).executor.execute(new IndexedTask(11, loader, request, config));
        }
    }

    @Override
    public final synchronized void onAdVisible(IObjectWrapper iObjectWrapper) {
        AdEventForwarder adEventForwarder = this.interstitialListener;
        if (adEventForwarder != null) {
            adEventForwarder.renderer.zza();
        }
    }

    @Override
    public final synchronized void onAdapterInitFailed() {
        AdapterHolder holder = this.adapterHolder;
        if (holder != null) {
            // String.valueOf makes a null adapter name print as "null" instead of failing in
            // concat.
            String adapterName = ((AdapterConfig) holder.config).adapterName;
            int ignored = zze.zza;
            zzo.zzi("Fail to initialize adapter ".concat(String.valueOf(adapterName)));
        }
    }

    @Override
    public final synchronized void setAdapterListener(MultiTypeHolder2 multiTypeHolder2) {
        // Replaces any earlier listener; passing null stops onAdFailedToLoad and onAdLoaded from
        // forwarding.
        this.adapterListener = multiTypeHolder2;
    }
}
