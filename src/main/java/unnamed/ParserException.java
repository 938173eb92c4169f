/*
 * An exception whose constructors pass the message, the cause, or both to ParserBaseException; the
 * message-taking forms also pass 0 as an extra argument.
 */
package unnamed;

public final class ParserException extends ParserBaseException {
    public ParserException(String str) {
        super(str, 0);
    }

    public ParserException(String str, Throwable th) {
        super(str, th, 0);
    }

    public ParserException(Throwable th) {
        super(th);
    }
}
