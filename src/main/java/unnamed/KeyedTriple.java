package unnamed;

/**
 * A key together with two values that were both given for it.
 */
public final class KeyedTriple {


  public final Object first;
  public final Object second;
  public final Object third;


  public KeyedTriple(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }


  /**
   * Returns rather than throws the exception. The message pairs the key with each of its two
   * values.
   */
  public final IllegalArgumentException duplicateKeyException() {
    return new IllegalArgumentException("Multiple entries with same key: " + first + '=' + second + " and " + first + '=' + third);
  }
}
