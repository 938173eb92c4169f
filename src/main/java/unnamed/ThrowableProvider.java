/*
 * Single-method interface for anything that can supply a Throwable.
 */
package unnamed;

public interface ThrowableProvider {
    Throwable getThrowable();
}
