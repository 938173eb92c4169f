/*
 * Runnable that performs one of three Settings2 updates, chosen by kind.
 */
package unnamed;

public final class StateRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Settings2 owner;

    public StateRunnable(Settings2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 resets the store and does a non-forced update only while the source is
                // inactive; if the source is active it does nothing.
                if (!SettingsUtil.isActive(owner.source)) {
                    owner.store.reset();
                    owner.update(false);
                    return;
                }
                return;
            // Kind 1 clears the pending flag, then runs a non-forced update.
            case 1:
                Settings2 obj = owner;
                obj.pendingFlag.set(false);
                obj.update(false);
                return;
            // Any other kind clears the forced flag, then runs a forced update.
            default:
                Settings2 obj2 = owner;
                obj2.forcedPendingFlag.set(false);
                obj2.update(true);
                return;
        }
    }
}
