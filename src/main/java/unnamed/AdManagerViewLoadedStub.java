/*
 * Receives a loaded-ad callback carrying a zzbu and a wrapped Context, builds an AdManagerAdView
 * on that context, copies the ad listener and the app event listener from the zzbu onto the view,
 * then posts a DeferredCallbackTask built from this stub, the view and the zzbu to zzf.zza. The
 * OnAdManagerAdViewLoadedListener passed in is kept in a public field that the posted task can
 * reach through this stub.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzg;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdManagerViewLoadedStub extends AdViewLoadedListenerBase {
    public final OnAdManagerAdViewLoadedListener listener;

    public AdManagerViewLoadedStub(OnAdManagerAdViewLoadedListener listener) {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        this.listener = listener;
    }

    @Override
    public final void onPublisherAdViewLoaded(zzbu adManager, IObjectWrapper contextWrapper) {
        // A null adManager or a null context wrapper makes the callback do nothing: no view is
        // created and nothing is posted.
        if (adManager != null && contextWrapper != null) {
            Context context = (Context)ObjectWrapper.unwrap(contextWrapper);
            AdManagerAdView adManagerAdView = new AdManagerAdView(context);

            // Each listener copy has its own try, so a RemoteException while reading the ad
            // listener is logged through zzo.zzg and the app event listener is still copied.
            try {
                // instanceof is false for null, so only a zzg result reaches setAdListener; any
                // other result skips it.
                if (adManager.zzv() instanceof zzg) {
                    zzg adListenerHolder = (zzg)adManager.zzv();
                    adManagerAdView.setAdListener(adListenerHolder != null ? adListenerHolder.zzj() : null);
                }
            } catch (RemoteException e) {
                zzo.zzg("", e);
            }

            try {
                if (adManager.zzu() instanceof AppEventForwarder) {
                    AppEventForwarder appEventForwarder = (AppEventForwarder)adManager.zzu();
                    adManagerAdView.setAppEventListener(appEventForwarder != null ? appEventForwarder.listener : null);
                }
            } catch (RemoteException e) {
                zzo.zzg("", e);
            }

            // The task is posted only after both copies, so it gets a view carrying whichever
            // listeners could be read.
            zzf.zza.post(new DeferredCallbackTask(this, adManagerAdView, adManager, false, 3));
        }
    }
}
