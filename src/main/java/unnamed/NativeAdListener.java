/*
 * Forwards each loaded native ad payload to the stored callback after wrapping it in a
 * NativeAdWrapper.
 */
package unnamed;

import com.google.android.gms.ads.formats.zzg;

public final class NativeAdListener extends NativeAdListenerBase2 {
    public final zzg callback;

    public NativeAdListener(zzg callback) {
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdPayload nativeAdPayload) {
        // A new wrapper is created for each loaded payload.
        this.callback.zza(new NativeAdWrapper(nativeAdPayload));
    }
}
