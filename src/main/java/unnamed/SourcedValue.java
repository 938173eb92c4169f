/*
 * Pairs a final value with a source copied from a SourceOwner at construction, and exposes both
 * through SourcedHolder.
 */
package unnamed;

public final class SourcedValue implements SourcedHolder {
    public final Object value;
    public Source source;

    public SourcedValue(Object value, SourceOwner sourceOwner) {
        this.value = value;
        this.source = sourceOwner.source;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Source getSource() {
        return this.source;
    }
}
