package unnamed;

public final class WrappedConfig extends BufferViewBase {

    public WrappedConfig(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
