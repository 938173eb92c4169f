package unnamed;

/**
 * A checked exception, so callers must catch or declare it. It adds no state beyond Exception.
 */
public final class AdSetupException extends Exception {

    // Constructor that initializes the exception without any message.
    public AdSetupException() {
        super();
    }

    // Constructor that initializes the exception with a custom message.
    public AdSetupException(String message) {
        super(message);
    }

    // Constructor that initializes the exception with a specific cause.
    public AdSetupException(Throwable cause) {
        super(cause);
    }
}
