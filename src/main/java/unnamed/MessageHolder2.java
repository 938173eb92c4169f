package unnamed;

public final class MessageHolder2 extends MessageBase {

    public MessageHolder2(GeneratedMessage message) {
        super(message);
    }
}
