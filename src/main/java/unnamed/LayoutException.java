/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class LayoutException extends RuntimeException {
    public LayoutException(String errMsg) {
        super(errMsg);
    }
}
