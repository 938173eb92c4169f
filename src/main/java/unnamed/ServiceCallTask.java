/*
 * Runs one of the owner's DataBridge lookups with three stored string arguments, chosen by mode
 * when the task is called. Modes 0 and 1 call loadEntries, while mode 2 and any other value call
 * loadRecords.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {

    public final ServiceHost owner;
    public final String firstArg, secondArg, thirdArg;
    public final int mode;

    public ServiceCallTask(ServiceHost owner, String fa, String sa, String ta, int mode) {
        this.mode = mode;
        this.firstArg = fa;
        this.secondArg = sa;
        this.thirdArg = ta;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Every branch first calls ensureReady on the service and only then reads its bridge
        // field, which is passed to checkNotNull before use.
        switch (this.mode) {
            case 0:
                this.owner.service.ensureReady();
                DataBridge cBridge = this.owner.service.bridge;
                Checks.checkNotNull(cBridge);
                return cBridge.loadEntries(this.firstArg, this.secondArg, this.thirdArg);
            case 1:
                this.owner.service.ensureReady();
                DataBridge aBridge = this.owner.service.bridge;
                Checks.checkNotNull(aBridge);
                return aBridge.loadEntries(this.firstArg, this.secondArg, this.thirdArg);
            case 2:
                this.owner.service.ensureReady();
                DataBridge bBridge = this.owner.service.bridge;
                Checks.checkNotNull(bBridge);
                return bBridge.loadRecords(this.firstArg, this.secondArg, this.thirdArg);
            // Any mode outside 0 to 2, negative ones included, lands here and behaves exactly like
            // mode 2.
            default:
                this.owner.service.ensureReady();
                DataBridge baseBridge = this.owner.service.bridge;
                Checks.checkNotNull(baseBridge);
                return baseBridge.loadRecords(this.firstArg, this.secondArg, this.thirdArg);
        }
    }
}
