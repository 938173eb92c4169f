package unnamed;

/**
 * A named hash algorithm.
 */
final class HashAlgorithm3 {

  /** The SHA-256 hash algorithm. */
  public static final HashAlgorithm3 SHA256 = new HashAlgorithm3("SHA256");

  /** The SHA-384 hash algorithm. */
  public static final HashAlgorithm3 SHA384 = new HashAlgorithm3("SHA384");

  /** The SHA-512 hash algorithm. */
  public static final HashAlgorithm3 SHA512 = new HashAlgorithm3("SHA512");

  /**
   * Returned by toString. With no equals override, instances with the same name are still
   * distinct.
   */
  public final String name;

  public HashAlgorithm3(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
