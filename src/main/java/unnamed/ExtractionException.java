/*
 * An ExtractorException whose constructors always pass 0 as the extra argument.
 */
package unnamed;

public final class ExtractionException extends ExtractorException {
    public ExtractionException(String message) {
        super(message, 0);
    }

    public ExtractionException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
