/*
 * An exception that carries only a message, handed straight to BaseException.
 */
package unnamed;

public final class LoadException extends BaseException {

    public LoadException(String message) {
        super(message);
    }
}
