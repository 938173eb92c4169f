/*
 * Signals a failed data read, handing message, I/O cause, error code and severity to its base.
 */
package unnamed;

import java.io.IOException;

public final class DataReadException extends BaseDataException {
    public DataReadException(String message, IOException cause, int errorCode, int severity) {
        super(message, cause, errorCode, severity);
    }
}
