/*
 * Supplies a ListenableFuture that is filled by a FetchTask running on SharedExecutors.background.
 * The future then passes through a transform, a timeout and a Throwable-catching step.
 * fetchWithTimeout creates a fresh FutureResult on each call and starts the task only when
 * zzf.zzA(context) is true. Both FetcherFunction steps run on the executor given as futureFactory,
 * and the timeout uses scheduler. getPriority reports a fixed 40.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedFetcher implements FutureSupplier {
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final Context context;
    public final FetchConfig config;
    public final boolean enabled;
    public final boolean secondaryEnabled;

    public TimedFetcher(FetchConfig fetchConfig, Context context, ScheduledExecutorService scheduledExecutorService, FutureFactory futureFactory, int version, boolean enabled, boolean secondaryEnabled) {
        this.config = fetchConfig;
        this.context = context;
        this.scheduler = scheduledExecutorService;
        // The FutureFactory is kept as the Executor for both the transform and the catching step.
        this.executor = futureFactory;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
    }

    @Override // unnamed.FutureSupplier
    public final ListenableFuture fetchWithTimeout() {
        FutureResult futureResult = new FutureResult();
        zzay.zza();
        Context context = this.context;
        // When this is false no FetchTask starts, so nothing in this method completes
        // futureResult.
        if (zzf.zzA(context)) {
            SharedExecutors.background.execute(new FetchTask(this.config, context, futureResult));
        }
        ChainableFuture chainableFuture = ChainableFuture.from(futureResult);
        // Argument 1 selects the transform step; the catching step below builds its
        // FetcherFunction with 0. Both are bound to this fetcher.
        FetcherFunction fetcherFunction = new FetcherFunction(this, 1);
        Executor executor = this.executor;
        TransformedFuture transformedFuture = AnalyticsLogger.transform(chainableFuture, fetcherFunction, executor);
        AdFlagKey adFlagKey = AdFlags.timeoutMillis;
        // The timeout is read on every call as a Long of milliseconds from zzba.zzc() under
        // AdFlags.timeoutMillis. Passing Throwable.class covers errors as well as exceptions.
        return AnalyticsLogger.catching((ChainableFuture) AnalyticsLogger.withTimeout(transformedFuture, ((Long) zzba.zzc().get(adFlagKey)).longValue(), TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new FetcherFunction(this, 0), executor);
    }

    @Override // unnamed.FutureSupplier
    public final int getPriority() {
        return 40;
    }
}
