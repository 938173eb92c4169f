/*
 * Single-method interface whose provide() returns an untyped value on demand.
 */
package unnamed;

public interface ValueProvider2 {
    Object provide();
}
