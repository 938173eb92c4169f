/*
 * Runnable whose action is picked by kind. Kind zero releases the owner's active resource and
 * clears it, and any other kind forwards to the owner's handleCallback.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {

    public final int kind;

    public final ResourceOwner owner;

    public CleanupRunnable(ResourceOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ResourceOwner holder = this.owner;
                ReleasableResource current = (ReleasableResource) holder.activeResource;
                // A missing resource makes this branch a no-op.
                if (current != null) {
                    current.release();
                    // Clearing the field after release means a second run finds null and does not
                    // release the same resource twice.
                    holder.activeResource = null;
                }
                return;
            default:
                this.owner.handleCallback();
                return;
        }
    }
}
