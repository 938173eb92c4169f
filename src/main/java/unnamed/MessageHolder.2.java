package unnamed;

public final class MessageHolder extends MessageBase {

    public MessageHolder(GeneratedMessage message) {
        super(message);
    }
}
