package unnamed;

public final class SettingsBuilder2 extends MessageBuilder {
    public SettingsBuilder2(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
