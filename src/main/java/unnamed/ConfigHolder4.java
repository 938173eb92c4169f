package unnamed;

/**
 * Builder over the given message that adds nothing to MessageBuilder.
 */
public final class ConfigHolder4 extends MessageBuilder {
    public ConfigHolder4(GeneratedMessageLiteBase data) {
        super(data);
    }
}
