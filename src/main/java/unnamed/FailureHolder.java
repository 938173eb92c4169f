/*
 * Wraps a Throwable as a recorded failure; loading the class builds one instance eagerly.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable failure;

    static {
        new FailureHolder(new EventTracker("Failure occurred while trying to finish a future.", 4));
    }

    public FailureHolder(Throwable th) {
        boolean z2 = AbstractFuture.SafeThreadLocalRandom;
        this.failure = th;
    }
}
