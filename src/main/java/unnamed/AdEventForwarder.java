/*
 * Receives ad lifecycle callbacks and forwards each to one of four collaborators: response and
 * close events go to the renderer's handleEvent, shown and complete events go to the AdController,
 * clicks go to the ClickListener, and prepare and zzj go to the AdListener. Opened, failed,
 * started and paused callbacks do nothing. The AdListenerOwner argument is accepted but not
 * stored.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcdf;

public final class AdEventForwarder extends AdListenerStub {

    public final EventSetDispatcher renderer;
    public final AdController adController;
    public final ClickListener clickListener;
    public final AdListener adListener;

    public AdEventForwarder(AdListenerOwner adListenerOwner, AdListener adListener, ClickListener clickListener, AdController adController, EventSetDispatcher renderer) {
        super();
        this.adListener = adListener;
        this.clickListener = clickListener;
        this.adController = adController;
        this.renderer = renderer;
    }

    @Override
    public final void onAdOpened(IObjectWrapper iObjectWrapper) {

    }

    @Override
    public final void onAdResponse(IObjectWrapper iObjectWrapper, zzcdf zzcdf) {
        renderer.handleEvent(zzcdf);
    }

    @Override
    public final void onAdShown(IObjectWrapper iObjectWrapper) {
        // Each shown callback dispatches one IMPRESSION action, so repeated shown calls yield
        // repeated impressions.
        adController.dispatchToExecutors(AdEventActions.IMPRESSION);
    }

    @Override
    public final void onAdFailed(IObjectWrapper iObjectWrapper, int i) {

    }

    @Override
    public final void onAdClosed(IObjectWrapper iObjectWrapper) {
        // Closing passes null through the same handleEvent path that onAdResponse feeds, so the
        // renderer receives null after a close.
        renderer.handleEvent(null);
    }

    @Override
    public final void onAdPrepared(IObjectWrapper iObjectWrapper) {
        adListener.zzh();
    }

    @Override
    public final void onAdComplete() {
        adController.notifyCompleted();
    }

    @Override
    public final void onAdStarted(IObjectWrapper iObjectWrapper) {

    }

    @Override
    public final void onAdFinished(IObjectWrapper iObjectWrapper) {
        renderer.zza();
    }

    @Override
    public final void onAdClickedEvent(IObjectWrapper iObjectWrapper) {
        clickListener.onAdClicked();
    }

    @Override
    public final void onAdPaused() {

    }

    @Override
    public final void zzj(IObjectWrapper iObjectWrapper) {
        adListener.zzdX(4);
    }
}
