package unnamed;

public final class DefaultLiteBuilder extends MessageBuilder {

    public DefaultLiteBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
