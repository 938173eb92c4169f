/*
 * Custom-click listener that forwards native ad clicks to the dispatcher's registered click
 * listener, wrapping the ad in a lazily created handler.
 */
package unnamed;

import com.google.android.gms.ads.formats.zzd;

public final class NativeAdCustomClickListener extends NativeAdListenerBase {
    public final AdTaskDispatcher dispatcher;

    public NativeAdCustomClickListener(final AdTaskDispatcher adm) {
        this.dispatcher = adm;
    }

    @Override
    public final void onCustomClick(final CustomTemplateAd ad, final String name) {
        final AdTaskDispatcher target = this.dispatcher;
        // Without a registered listener the click is dropped and no handler is created.
        if (target.customClickListener == null) {
            return;
        }

        CustomClickHandler handler = null;
        // The handler wrapping the clicked ad is created once and shared.
        synchronized (target) {
            // Only the first clicked ad gets wrapped; later clicks, even on other ads, reuse that
            // handler.
            if (target.customClickHandler == null) {
                handler = new CustomClickHandler(ad);
                target.customClickHandler = handler;
            } else {
                handler = (CustomClickHandler) target.customClickHandler;
            }
        }

        ((zzd) target.customClickListener).zzc(handler, name);
    }
}
