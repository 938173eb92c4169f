/*
 * A checked exception whose message is the prefix, a space, then String.valueOf(value), so a null
 * value prints as null.
 */
package unnamed;

public final class TypedValueException extends Exception {

    public TypedValueException(String prefix, Value value) {
        super(buildMessage(prefix, value));
    }

    private static String buildMessage(String prefix, Value value) {
        String text = String.valueOf(value);
        return StringConcat.concat(prefix, " ", text, new StringBuilder(prefix.length() + 1 + text.length()));
    }
}
