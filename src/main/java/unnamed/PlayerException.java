/*
 * Defines a MediaException subtype; the message-only constructor passes no cause, false and type
 * 1.
 */
package unnamed;

public final class PlayerException extends MediaException {
    public PlayerException(String str) {
        super(str, null, false, 1);
    }

    public PlayerException(String message, Throwable cause, boolean flag, int type) {
        super(message, cause, flag, type);
    }
}
