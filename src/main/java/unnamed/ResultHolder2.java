/*
 * Mutable holder pairing an int code with a ResultPayload.
 */
package unnamed;

public final class ResultHolder2 {
    public int code;
    public ResultPayload payload;
}
