/*
 * Checked exception with constructors taking no argument, a cause, or an int reason.
 */
package unnamed;

public final class RenderException extends Exception {
    public RenderException() {
    }

    public RenderException(Throwable cause) {
        super(cause);
    }

    public RenderException(IllegalArgumentException e) {
        super(e);
    }

    public RenderException(int reason) {
    }
}
