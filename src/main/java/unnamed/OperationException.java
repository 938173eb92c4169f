/*
 * Checked exception for a failed operation, optionally carrying a cause.
 */
package unnamed;

public final class OperationException extends Exception {
    public OperationException() {
    }

    public OperationException(Throwable cause) {
        super(cause);
    }
}
