/*
 * Holds one eagerly created instance in INSTANCE; the class has no state or methods of its own.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
