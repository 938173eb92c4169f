/*
 * Enumeration of SHA hash variants, SHA1 through SHA512, with no attached data.
 */
package unnamed;

public enum HashAlgorithm2 {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512;

    private HashAlgorithm2() {
    }
}
