/*
 * A holder that reports its current value and whether it has been initialized.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();

    boolean isInitialized();
}
