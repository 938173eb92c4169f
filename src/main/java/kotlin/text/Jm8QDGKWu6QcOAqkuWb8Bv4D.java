/*
 * Tests two chars for equality, optionally ignoring case.
 */
package kotlin.text;

public class Jm8QDGKWu6QcOAqkuWb8Bv4D
        extends CharsKt__CharJVMKt {
    public Jm8QDGKWu6QcOAqkuWb8Bv4D() {
        super();
    }

    public static final boolean equals(char receiver, char other, boolean ignoreCase) {
        // Identical chars match even when ignoreCase is false.
        if (receiver == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        final char aUpperChar = Character.toUpperCase(receiver);
        final char bUpperChar = Character.toUpperCase(other);
        // The lowercase comparison catches pairs whose uppercase forms differ but whose lowercase
        // forms agree.
        return aUpperChar == bUpperChar || Character.toLowerCase(aUpperChar) == Character.toLowerCase(bUpperChar);
    }

    public Jm8QDGKWu6QcOAqkuWb8Bv4D(int ignored) {
        super();
    }
}
