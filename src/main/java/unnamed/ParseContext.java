/*
 * Immutable bundle of a FieldDescriptorValue source and six ScheduledCallback slots, all set once
 * in the constructor. Through the ContextBase accessors, getSource returns the source itself and
 * getSourceRoot returns that source's own inner source field.
 */
package unnamed;

public final class ParseContext extends ContextBase {
    public final FieldDescriptorValue source;
    public final ScheduledCallback first;
    public final ScheduledCallback second;
    public final ScheduledCallback third;
    public final ScheduledCallback fourth;
    public final ScheduledCallback fifth;
    public final ScheduledCallback sixth;

    public ParseContext(FieldDescriptorValue source, ScheduledCallback first, ScheduledCallback second, ScheduledCallback third, ScheduledCallback fourth, ScheduledCallback fifth, ScheduledCallback sixth) {
        super();
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final DescriptorValue getSource() {
        return this.source;
    }

    @Override
    public final EncryptedData getSourceRoot() {
        // This reads a field of source, so it throws a NullPointerException if the context was
        // built with a null source.
        return this.source.source;
    }
}
