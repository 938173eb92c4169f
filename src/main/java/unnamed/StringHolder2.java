/*
 * Immutable holder for one string that is set when it is constructed.
 */
package unnamed;

public final class StringHolder2 {
  public final String value;

  public StringHolder2(final String value) {
    this.value = value;
  }
}
