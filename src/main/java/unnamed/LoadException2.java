/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

public final class LoadException2 extends Exception {
    public LoadException2(String message) {
        super(message);
    }
}
