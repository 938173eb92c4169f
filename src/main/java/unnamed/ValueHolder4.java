/*
 * Holds a single mutable Object reference, which starts as null.
 */
package unnamed;

public final class ValueHolder4 {
  public Object value;

  public ValueHolder4() {}
}
