package unnamed;

public final class ExtendedSerializerWrapper extends BufferViewBase {
    public ExtendedSerializerWrapper(final BaseGeneratedMessage baseGeneratedMessage) {
        super(baseGeneratedMessage);
    }
}
