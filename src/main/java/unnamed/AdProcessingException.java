/*
 * Checked exception that passes a message and its underlying cause straight to Exception.
 */
package unnamed;

public final class AdProcessingException extends Exception {

    public AdProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

}
