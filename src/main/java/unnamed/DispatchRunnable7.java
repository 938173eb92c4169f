/*
 * Runnable that forwards to its owner: mode 0 calls logEvent, and any other mode calls
 * updateState(false).
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
    public final int mode;
    public final DispatchTarget owner;

    public DispatchRunnable7(DispatchTarget dispatchTarget, int mode) {
        this.mode = mode;
        this.owner = dispatchTarget;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.logEvent();
                return;
            // Every nonzero mode, negative ones included, ends here.
            default:
                owner.updateState(false);
        }
    }
}
