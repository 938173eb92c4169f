package unnamed;

/**
 * The encodings of an (r, s) signature value.
 */
public enum SignatureFormat {
  /**
   * The concatenation of the (r, s) values.
   */
  IEEE_P1363,

  /**
   * The ASN.1 DER encoding of the (r, s) values.
   */
  DER
}
