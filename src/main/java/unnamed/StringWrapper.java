/*
 * Immutable ValueHolder for a string; the constructor rejects null with NullPointerException.
 */
package unnamed;

public final class StringWrapper implements ValueHolder {
    public final String value;

    public StringWrapper(String str) {
        str.getClass();
        this.value = str;
    }
}
