/*
 * Holds four strings that are set once in the constructor. Any of them may be null, since none is
 * checked.
 */
package unnamed;

public final class TextRecord {

    public final String label;
    public final String value;
    public final String category;
    public final String detail;

    public TextRecord(String label, String value, String category, String detail) {
        this.label = label;
        this.value = value;
        this.category = category;
        this.detail = detail;
    }
}
