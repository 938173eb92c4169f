/*
 * Turns an input into a ListenableFuture by starting a task taken from the host's providers, with
 * opCode choosing which one. Code 2 loads through loadProvider, while 0, 1 and any other value
 * start a RefreshTask from refreshProvider.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureSupplier implements AsyncTransform {
    public final int opCode;
    public final ProviderHost host;

    public ListenableFutureSupplier(ProviderHost host, int opCode) {
        this.opCode = opCode;
        this.host = host;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (opCode) {
            case 0: {
                // A non-Boolean input throws ClassCastException, but the value itself is never
                // read.
                Boolean bool = (Boolean) obj;
                return ((RefreshTask) host.refreshProvider.get()).start();
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                return ((RefreshTask) host.refreshProvider.get()).start();
            }
            case 2: {
                ResultEvent resultEvent = (ResultEvent) obj;
                // The provider is queried again on every apply call.
                return ((LoadTask) host.loadProvider.get()).load();
            }
            default:
                Boolean bool = (Boolean) obj;
                return ((RefreshTask) host.refreshProvider.get()).start();
        }
    }
}
