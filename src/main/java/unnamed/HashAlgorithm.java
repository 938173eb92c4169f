/*
 * Serves two roles: named algorithm constants whose toString yields the name, and a
 * separator-based joiner that turns list items into one string. hashHex produces a hex digest
 * string, falling back to a local MessageDigest path and finally to an empty string. The kind
 * field records which constructor built the object, and toString returns the stored string only
 * for kinds 0 and 1.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HashAlgorithm {
    public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1", 0);
    public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224", 0);
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256", 0);
    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384", 0);
    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512", 0);
    public static final HashAlgorithm SHA256_ALT = new HashAlgorithm("SHA256", 1);
    public static final HashAlgorithm SHA384_ALT = new HashAlgorithm("SHA384", 1);
    public static final HashAlgorithm SHA512_ALT = new HashAlgorithm("SHA512", 1);
    /**
     * 0 or 1 for the named constants, 2 for a joiner from the one-argument constructor, 3 for the
     * no-argument constructor.
     */
    public final int kind;
    /**
     * Holds the algorithm name for the constants and the text placed between items when joining.
     */
    public String separator;

    public HashAlgorithm() {
        this.kind = 3;
    }


    public HashAlgorithm(final String algo, final int initialByteValue) {
        this.kind = initialByteValue;
        this.separator = algo;
    }

    public HashAlgorithm(final String input) {
        this.kind = 2;
        Objects.requireNonNull(input);
        this.separator = input;
    }

    public static String hashHex(final String input) {
        final AdLogger logger = AdLogger.INTERNAL;
        try {
            return ConnectionCallback.digest(input);
        } catch (Exception digestException) {
            Logger2.INSTANCE.log(digestException);
            logger.log(digestException.toString());
            try {
                String algorithm = "";
                MessageDigest md = MessageDigest.getInstance(algorithm);
                md.update(input.getBytes());

                byte[] byteData = md.digest();

                StringBuilder sb = new StringBuilder();
                for (byte b : byteData) {
                    // Masking with 0xFF maps a negative byte into 0 to 255, e.g. -1 becomes 255
                    // and prints ff; a value of 10 prints a and is padded to 0a, so every byte
                    // gives two characters.
                    String hex = Integer.toHexString(b & 0xFF);
                    if (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    sb.append(hex);
                }
                return sb.toString();
            } catch (Exception fallbackException) {
                Logger2.INSTANCE.log(fallbackException);
                logger.log(fallbackException.toString());
                // When both paths fail the caller gets an empty string rather than an exception.
                return "";
            }
        }
    }

    public static HashAlgorithm commaJoiner() {
        return new HashAlgorithm(String.valueOf(','));
    }

    public final String join(List list) {
        // Example: commaJoiner().join of [a, 1, b] gives a,1,b; an empty list gives an empty
        // string.
        Iterator iterator = list.iterator();
        StringBuilder sb = new StringBuilder();
        this.appendTo(sb, iterator);

        return sb.toString();
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 0) {
            return this.separator;
        } else if (i == 1) {
            return this.separator;
        } else {
            return super.toString();
        }
    }

    // Appends the remaining items of the iterator, separated by the separator.
    public final void appendTo(StringBuilder sb, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object firstItem = iterator.next();
                Objects.requireNonNull(firstItem);
                // Items that are not CharSequences are converted with toString; a null item throws
                // NullPointerException, leaving the text already appended in sb.
                CharSequence firstStr = firstItem instanceof CharSequence ? (CharSequence) firstItem : firstItem.toString();
                ((Appendable) sb).append(firstStr);

                while (iterator.hasNext()) {
                    ((Appendable) sb).append(this.separator);
                    Object nextItem = iterator.next();
                    Objects.requireNonNull(nextItem);
                    CharSequence nextStr = nextItem instanceof CharSequence ? (CharSequence) nextItem : nextItem.toString();
                    ((Appendable) sb).append(nextStr);
                }
            }
        } catch (IOException e) {
            // The catch is required because Appendable.append declares IOException; appending to a
            // StringBuilder does not throw it.
            ErrorReporter.report(e);
        }
    }

}
