/*
 * Builds one object per get() call, with switchId choosing which of nine cases runs and what the
 * three providers are cast to. Most cases pull a value from each provider and pass the values to a
 * new instance. Cases 3 and 5 choose between two candidates by whether a list from providerC
 * contains a given string, and case 4 uses the same test to pick the future that a TimedFuture
 * wraps. Several cases read FutureHolder.factory and pass it to ClassResolver.verify before using
 * it, and the providers are queried again on every call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Provider that builds a different component depending on switchId. */
public final class ServiceFactory4 implements Provider4 {
    public final Provider2 providerA;
    public final Provider2 providerB;
    public final Provider2 providerC;
    /**
     * Fixed at construction; any value outside 0 to 7 takes the default branch.
     */
    public final int switchId;

    public ServiceFactory4(Provider2 providerA, Provider2 providerB, Provider2 providerC, int switchId) {
        this.switchId = switchId;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new AdTaskDispatcher(17, (EventSink)this.providerA.get(), (TimeProvider)this.providerB.get(), (ErrorReporter)this.providerC.get());
            case 1:
                return buildComponent();
            case 2: {
                // providerA is cast to ContextProvider and its context is read directly rather
                // than through get(), so in this case it must be a ContextProvider.
                Context context = ((ContextProvider)this.providerA).getContext();
                RequestConfig requestConfig = (RequestConfig)this.providerB.get();
                ScheduledExecutorService service = (ScheduledExecutorService)this.providerC.get();
                FutureFactory factory = FutureHolder.factory;
                ClassResolver.verify(factory);
                return new ComponentFactory(context, requestConfig, service, factory);
            }
            case 3: {
                Object obj = new ContextHolder(0, ((ContextProvider)((WrappedProvider)this.providerA).inner).getContext());
                CachedFutureSupplier supplier = (CachedFutureSupplier)this.providerB.get();
                // Both candidates are built before the check; if the list holds "2", the
                // ContextHolder is discarded and the providerB supplier is returned instead.
                if (((List)this.providerC.get()).contains("2")) {
                    obj = supplier;
                }
                ClassResolver.verify(obj);
                return obj;
            }
            case 4: {
                FutureFactory factory = FutureHolder.factory;
                ClassResolver.verify(factory);
                ExecutorBridge executorBridge = new ExecutorBridge(factory, 2);
                CachedFutureSupplier cachedFutureSupplier = (CachedFutureSupplier) this.providerA.get();
                List list = (List) this.providerB.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.providerC.get();
                // The bridge and the supplier are both obtained regardless of the list. "24"
                // selects the supplier, otherwise the bridge is used, and in both cases the
                // timeout is the AdFlags.TIMEOUT value cast to Integer.
                if (list.contains("24")) {
                    return new TimedFuture(cachedFutureSupplier, ((Integer) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(AdFlags.TIMEOUT)).intValue(), scheduledExecutorService);
                }
                return new TimedFuture(executorBridge, ((Integer) zzba.zzc().MoY9tRQvFJDrxMwb1533Q(AdFlags.TIMEOUT)).intValue(), scheduledExecutorService);
            }
            case 5:
                Object obj3 = ((ObjectSource) this.providerA).get();
                Object obj4 = (CachedFutureSupplier)this.providerB.get();
                // Same pattern as case 3, keyed on "29": the providerB supplier replaces
                // providerA's object when that string is present.
                if (((List)this.providerC.get()).contains("29")) {
                    obj3 = obj4;
                }
                ClassResolver.verify(obj3);
                return obj3;
            case 6:
                return new ReportingClient((Context) this.providerA.get(), (TimeoutConfig) this.providerB.get(), (Reporter) this.providerC.get());
            case 7:
                return new ScheduledRunner((Context) this.providerA.get(), (ExecutorService) this.providerB.get(), (SchedulerConfig) this.providerC.get());
            default:
                MonitorDependency dependency = (MonitorDependency) this.providerA.get();
                // The timeout passed here is the TimeoutConfig settings value in milliseconds.
                return new MonitorWrapper((Monitor2) this.providerB.get(), ((TimeoutConfig) this.providerC.get()).settings().getMillis());
        }
    }

    /**
     * Used by case 1; builds a ServiceComponent from the verified FutureFactory, the three
     * provider values and a fixed final argument of 1.
     */
    public ServiceComponent buildComponent() {
        FutureFactory factory = FutureHolder.factory;
        ClassResolver.verify(factory);
        return new ServiceComponent(factory, (ConfigSource)this.providerA.get(), (ExecutorHolder)this.providerB.get(), (PoolCounter)this.providerC.get(), 1);
    }
}
