/*
 * Error status for a throttled response: cause and message go to ErrorStatus, while the status
 * code, allowed attempts and retry-after value are kept as final fields.
 */
package unnamed;

public final class ThrottleStatus extends ErrorStatus {
    public final int statusCode;
    public final int maxAttempts;
    public final long retryAfter;

    public ThrottleStatus(
            final int cause,
            final int statusCode,
            final int maxAttempts,
            final long retryAfter,
            final String message
    ) {
        super(cause, message);
        this.statusCode = statusCode;
        this.maxAttempts = maxAttempts;
        this.retryAfter = retryAfter;
    }
}
