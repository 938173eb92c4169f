/*
 * Wraps a ToggleHandle so that any Throwable from its calls surfaces as a CheckedWrapperException.
 */
package unnamed;

public final class CheckedDelegate {

    public final ToggleHandle delegate;

    public CheckedDelegate(ToggleHandle delegate) {
        this.delegate = delegate;
    }

    public final void setEnabled(boolean enabled) throws CheckedWrapperException {
        try {
            delegate.setEnabled(enabled);
        } catch (Throwable t) {
            // Declared in the throws clause here, so callers must handle it.
            throw new CheckedWrapperException(t);
        }
    }

    public final boolean isEnabled() {
        try {
            return delegate.isEnabled();
        } catch (Throwable t) {
            // isEnabled declares no checked exception, so the wrapper is thrown through rethrow
            // instead of a plain throw.
            throw rethrow(new CheckedWrapperException(t));
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write "throw rethrow(...)" so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
