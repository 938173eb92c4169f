package unnamed;

/**
 * An exception that wraps a cause together with an associated detail.
 */
public final class DetailedException extends Exception {
    public final ErrorInfo2 detail;

    /**
     * The wrapped exception becomes the cause, and the detail is kept beside it.
     */
    public DetailedException(Exception e, ErrorInfo2 d) {
        super(e);
        detail = d;
    }
}
