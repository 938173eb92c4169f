/*
 * Protobuf-lite message type whose dynamicMethod answers framework requests by mode with schema
 * info, a fresh instance or a builder, each tied to the single DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtobufMessage extends LiteMessage {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
    private int flags;
    private SubscriptionState config;
    private AdRequestSettings settings;
    /**
     * Each new instance starts with a timeout of 1000 ms.
     */
    private int timeoutMs = 1000;

    static {
        // Registers the default instance at class load, so class-based lookups find it before any
        // message is built.
        LiteMessage.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int mode, LiteMessage message) {
        // The switch matches the value returned by CoreUtils.getMode, not the raw mode, and any
        // case not listed returns null.
        switch (CoreUtils.getMode(mode)) {
            case MODE_TWO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, "", ""});
            case MODE_THREE:
                return new ProtobufMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
