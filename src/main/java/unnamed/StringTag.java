/*
 * A BaseTag wrapping a string value, always passing 0 as its second argument.
 */
package unnamed;

public final class StringTag extends BaseTag {
    public StringTag(String value) {
        super(value, 0);
    }
}
