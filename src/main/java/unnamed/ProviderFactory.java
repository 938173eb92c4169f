/*
 * A provider whose get builds one of two services, chosen by index, from five dependencies. The
 * two DoubleCheck2 values are read directly from their instance field, and the three Provider3
 * values are asked with get on every call, so each get returns a new service. The same five fields
 * play different roles in each mode; for example, contextProvider supplies a TimeoutConfig when
 * index is 0 but a Context otherwise, so the field names fit only one wiring.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory implements Provider4 {

    public final DoubleCheck2 contextProvider;
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;
    public final DoubleCheck2 configProvider;
    public final Provider3 thirdProvider;
    public final int index;

    public ProviderFactory(DoubleCheck2 doubleCheck2, Provider3 provider3, Provider3 provider32, DoubleCheck2 doubleCheck22, Provider3 provider33, int i) {
        this.index = i;
        this.contextProvider = doubleCheck2;
        this.firstProvider = provider3;
        this.secondProvider = provider32;
        this.configProvider = doubleCheck22;
        this.thirdProvider = provider33;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider3 provider3 = this.thirdProvider;
        DoubleCheck2 doubleCheck2 = this.configProvider;
        Provider3 provider32 = this.secondProvider;
        Provider3 provider33 = this.firstProvider;
        DoubleCheck2 doubleCheck22 = this.contextProvider;
        // Only index 0 builds ExecutorBackedService; every other index takes the default branch
        // and builds ContextBackedService.
        switch (i) {
            case 0:
                // The casts are checked only when get runs, so a dependency wired with the wrong
                // type fails here with a ClassCastException.
                TimeoutConfig timeoutConfig = (TimeoutConfig) doubleCheck22.instance;
                Object first = provider33.get();
                WorkScheduler workScheduler = (WorkScheduler) provider32.get();
                ExecutorService executorService = (ExecutorService) doubleCheck2.instance;
                Monitor2 monitor = (Monitor2) provider3.get();
                return new ExecutorBackedService(timeoutConfig, (ProviderHolder) first, workScheduler, executorService, monitor);
            default:
                Context context = (Context) doubleCheck22.instance;
                Monitor2 monitor2 = (Monitor2) provider33.get();
                PoolSource poolSource = (PoolSource) provider32.get();
                TimeoutConfig timeoutConfig2 = (TimeoutConfig) doubleCheck2.instance;
                ServiceOptions serviceOptions = (ServiceOptions) provider3.get();
                return new ContextBackedService(context, monitor2, poolSource, timeoutConfig2, serviceOptions);
        }
    }
}
