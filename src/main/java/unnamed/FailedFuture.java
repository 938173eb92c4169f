/*
 * Holds the Throwable of a failed future, and builds one such instance when the class loads.
 */
package unnamed;

public final class FailedFuture {
    public final Throwable exception;

    public FailedFuture(Throwable exception) {
        boolean unused = AbstractFuture.traceEnabled;
        // Throws NullPointerException for a null exception, so the field is never null.
        exception.getClass();
        this.exception = exception;
    }

    static {
        new FailedFuture(new EventTracker("Failure occurred while trying to finish a future.", 1));
    }
}
