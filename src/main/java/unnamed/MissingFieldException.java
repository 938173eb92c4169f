/*
 * An unchecked exception with a fixed message saying that required message fields were missing.
 */
package unnamed;

public final class MissingFieldException extends RuntimeException {
  public MissingFieldException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
