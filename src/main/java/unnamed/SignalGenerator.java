/*
 * Builds a signals JSONObject once from the context and version info, then answers each request
 * with an already-completed future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public final class SignalGenerator implements FutureSupplier {
    public final JSONObject signals;

    public SignalGenerator(Context context) {
        this.signals = SignalBuilder.buildSignals(context, VersionInfoParcel.forPackage());
    }

    @Override
    public final ListenableFuture generateSignals() {
        // When the signalGeneratorDisabled flag reads true, the future holds
        // NoOpJsonCallback.INSTANCE instead of a SignalCallable bound to this generator.
        if (((Boolean) zzba.zzc().get(AdFlags.signalGeneratorDisabled)).booleanValue()) {
            return AnalyticsLogger.immediateFuture(NoOpJsonCallback.INSTANCE);
        }
        return AnalyticsLogger.immediateFuture(new SignalCallable(2, this));
    }

    @Override
    public final int getVersion() {
        // A fixed 46, independent of the signals.
        return 46;
    }
}
