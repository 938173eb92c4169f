/*
 * Gives byte-array hash values equality, a hash code and a hex string, each read from the bytes of
 * the HashValue the instance is cast to. equals matches only arrays of the same length with
 * identical bytes, hashCode packs the leading bytes little-endian, and toString writes two
 * lowercase hex digits per byte.
 */
package unnamed;

public abstract class HashCodeBase {
    public HashCodeBase() {}

    @Override public final boolean equals(Object o) {
        if (o instanceof HashCodeBase) {
            HashCodeBase that = (HashCodeBase) o;
            byte[] bytes = ((HashValue) this).bytes;
            byte[] otherBytes = ((HashValue) that).bytes;
            if (bytes.length * 8 == otherBytes.length * 8) {
                // compares every byte without stopping at the first difference
                int same;
                if (bytes.length != otherBytes.length) {
                    same = 0;
                } else {
                    same = 1;
                    for (int i = 0; i < bytes.length; i++) {
                        same &= bytes[i] == otherBytes[i] ? 1 : 0;
                    }
                }
                if (same != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    // the int value of the first four bytes, using little-endian byte order;
    // fewer bytes are packed the same way
    @Override public final int hashCode() {
        byte[] bytes = ((HashValue) this).bytes;
        if (bytes.length * 8 >= 32) {
            int length = bytes.length;
            if (bytes.length >= 4) {
                // Example: bytes 01 02 03 04 give 0x04030201.
                return (bytes[0] & 0xFF)
                        | ((bytes[1] & 0xFF) << 8)
                        | ((bytes[2] & 0xFF) << 16)
                        | ((bytes[3] & 0xFF) << 24);
            }
            StateChecks.fail(TemplateFormat.lenientFormat(
                    "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", length));
            return 0;
        }
        // Example: bytes AB 01 give 0x01AB; an empty array throws ArrayIndexOutOfBoundsException
        // at bytes[0].
        int val = bytes[0] & 0xFF;
        for (int i = 1; i < bytes.length; i++) {
            val |= (bytes[i] & 0xFF) << (i * 8);
        }
        return val;
    }

    @Override public final String toString() {
        byte[] bytes = ((HashValue) this).bytes;
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Masking after the shift discards sign extension, so byte -1 prints as "ff" and 10 as
            // "0a".
            sb.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }

    public HashCodeBase(int ignored) {}

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
}
