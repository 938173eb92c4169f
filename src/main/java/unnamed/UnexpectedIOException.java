/*
 * Wraps any throwable in an IOException; for example, IllegalStateException("bad") gives
 * "Unexpected IllegalStateException: bad".
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {
    public UnexpectedIOException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
