/*
 * Factory that builds one of three objects from five stored providers. Which constructor ran sets
 * providerId, and zzb uses it to choose what to build and how to read each provider. The providers
 * fill different roles in each case. contextProvider supplies an Executor for case 0, a Context
 * for case 1 and an ExecutorService for case 2. dependencyD supplies a Clock, a ValueHolder or a
 * Monitor2.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ServiceFactory6 implements Provider4 {
    public final Provider3 dependencyA;
    public final Provider3 dependencyB;
    public final Provider2 contextProvider;
    public final Provider3 dependencyC;
    public final Provider2 dependencyD;
    public final int providerId;

    // The constructor that was used decides which object is built
    @Override
    public final Object zzb() {
        // providerId is only ever 0, 1 or 2, so default handles case 2.
        switch (providerId) {
            case 0:
                // In this case the third constructor argument, stored as contextProvider, must
                // yield an Executor, and dependencyD must yield a Clock.
                return new ScheduledTaskRunner((TaskSource) dependencyA.zzb(), (TaskStore) dependencyB.zzb(), (Executor)contextProvider.zzb(),
                        (TaskReporter) dependencyC.zzb(),
                        (Clock)dependencyD.zzb());
            case 1:
                // The ValueHolder from dependencyD is unwrapped with getValue before being passed
                // on.
                return new ContextBoundService((Context) contextProvider.zzb(),
                        (ContextSettings) dependencyA.zzb(),
                        (ContextState) dependencyB.zzb(),
                        (ContextMonitor) dependencyC.zzb(),
                        ((ValueHolder) dependencyD.zzb()).getValue());
            default:
                return new QueueProcessor((WorkQueue) dependencyA.zzb(),
                        (WorkQueue) dependencyB.zzb(),
                        Provider3.toLazy(dependencyC), (ExecutorService)contextProvider.zzb(),
                        (Monitor2) dependencyD.zzb());
        }
    }

    public ServiceFactory6(Provider3 dependencyA,
                           Provider3 dependencyB,
                           Provider3 contextProvider,
                           Provider3 provider3, Provider3 provider32) {
        // Arguments are stored in the order given: the third becomes contextProvider, and the
        // fourth and fifth become dependencyC and dependencyD.
        providerId = 0;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.contextProvider = contextProvider;

        this.dependencyC = provider3;
        this.dependencyD = provider32;
    }

    public ServiceFactory6(InstanceProvider contextProvider, Provider3 dependencyA, Provider3 dependencyB,
                           InstanceProvider instanceProvider, Provider3 provider3) {

        // Here the first argument is the context source and the fourth, an InstanceProvider, is
        // stored as dependencyD, not dependencyC.
        this.contextProvider = contextProvider;
        this.providerId = 1;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyD = instanceProvider;
        this.dependencyC = provider3;
    }

    public ServiceFactory6(Provider3 dependencyA, Provider3 dependencyB,
                    Provider3 dependencyC,
                    InstanceProvider contextProvider, Provider3 dependencyD) {

        // Only the fourth argument differs in type from the first constructor; it becomes
        // contextProvider, while the third becomes dependencyC.
        this.providerId = 2;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.contextProvider = contextProvider;
        this.dependencyD = dependencyD;
    }
}
