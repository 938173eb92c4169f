/*
 * Builds a new TimedScheduler on each get call from the executor, clock and config that three
 * providers return at that moment.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements SchedulerProvider {
    public final InstanceProvider configProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider clockProvider;

    /**
     * Arguments come in executor, clock, config order, which differs from the field declaration
     * order.
     */
    public SchedulerFactory(InstanceProvider executorProvider, InstanceProvider clockProvider, InstanceProvider configProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override // unnamed.SchedulerProvider
    public final TimedScheduler get() {
        // Each provider result is cast, so a provider returning another type makes get throw
        // ClassCastException.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        return new TimedScheduler(scheduledExecutorService, clock, (SchedulerConfig) this.configProvider.get());
    }
}
