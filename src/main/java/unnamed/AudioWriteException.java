/*
 * Exception for a failed audio write that carries the error code, an ErrorInfo2 write result and a
 * recoverable flag copied from isConnectionError.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final ErrorInfo2 writeResult;
    public final boolean recoverable;
    public final int errorCode;

    public AudioWriteException(int errorCode, ErrorInfo2 writeResult, boolean isConnectionError) {
        super(StringFormatter.format(errorCode, "AudioTrack write failed: ", new StringBuilder(String.valueOf(errorCode).length() + 25)));
        this.recoverable = isConnectionError;
        this.errorCode = errorCode;
        this.writeResult = writeResult;
    }
}
