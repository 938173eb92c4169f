/*
 * Stateless error result whose message and validity are constant, so any instance can stand for
 * another.
 */
package unnamed;

/**
 * Outcome result representing a parsing error (response body could not be parsed).
 */
public final class ParseErrorResult implements ErrorResult {

    @Override
    public final String getMessage() {
        return "Parse Error - Unable to parse the response";
    }

    @Override
    public final boolean isValid() {
        // Always true regardless of state; the error is conveyed by the type and message, not by
        // this flag.
        return true;
    }

    public ParseErrorResult() {
    }
}
