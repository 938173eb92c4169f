package unnamed;

public final class MessageWrapper2 extends WrapperBase {

    public MessageWrapper2(WrappedMessage message) {
        super(message);
    }
}
