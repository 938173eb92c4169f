package unnamed;

/**
 * A named hash algorithm.
 */
final class HashAlgorithm {

  /** The SHA-256 hash algorithm. */
  public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");

  /** The SHA-384 hash algorithm. */
  public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");

  /** The SHA-512 hash algorithm. */
  public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");

  /**
   * Returned by toString. With no equals override, instances with the same name are still
   * distinct.
   */
  public final String name;

  public HashAlgorithm(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
