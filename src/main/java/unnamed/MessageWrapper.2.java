package unnamed;

public final class MessageWrapper extends WrapperBase {

    public MessageWrapper(WrappedMessage message) {
        super(message);
    }
}
