/*
 * Binder interface reporting a loaded ad, an integer error code, or signal data.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallback2 extends IInterface {
    void onAdLoaded(zze details);

    void onError(int errorCode);

    void onSignal(SignalData signalData);
}
