/*
 * Decides what follows a delivery result: any status other than RETRIABLE_FAILURE is returned at
 * once as a completed future. A retriable failure instead schedules attempt + 1 through
 * CacheStorage after a computed delay.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.client.zzx;
import com.google.common.util.concurrent.ListenableFuture;

public final class RetryBackoffHandler implements RetryPolicy {
    public final CacheStorage delivery;
    public final String requestId;
    public final int attempt;
    public final long backoffFactor;

    public RetryBackoffHandler(CacheStorage cacheStorage, int attempt, long backoffFactor, String requestId) {
        this.delivery = cacheStorage;
        this.attempt = attempt;
        this.backoffFactor = backoffFactor;
        this.requestId = requestId;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        zzt delivery = (zzt) obj;
        if (delivery != zzt.RETRIABLE_FAILURE) {
            return AnalyticsLogger.immediateFuture(delivery);
        }
        CacheStorage cacheStorage = this.delivery;
        zzx zzx = (zzx) cacheStorage.retryParams;
        long j = zzx.zzb();
        // Only the first attempt uses the base delay; later ones are scaled.
        if (attempt != 1) {
            double d = backoffFactor;
            // For example, attempt 2 with zzc() returning 500 and a factor of 3 gives 1,500; the
            // cast drops any fraction.
            j = (long) (zzx.zzc() * d);
        }
        return cacheStorage.scheduleRetry(attempt + 1, j, requestId);
    }
}
