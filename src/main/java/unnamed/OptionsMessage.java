/*
 * Lite protobuf message with a shared default instance registered at class load; newInstanceOfType
 * hands out metadata, new instances, a wrapper or the default, chosen by index.
 */
package unnamed;

public final class OptionsMessage extends GeneratedLiteMessage {
    private int bitField;
    private DefaultProtoMessage nameValue;
    private ExtraValueMessage extraValue;

    private static final OptionsMessage DEFAULT_INSTANCE;

    static {
        OptionsMessage defaultInstance = new OptionsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.registerDefaultInstance(OptionsMessage.class, defaultInstance);
    }

    @Override // GeneratedLiteMessage
    public final Object newInstanceOfType(int i) {
        // The index is shifted by one: i = 4 reaches case 3 and returns a new message, while i = 2
        // or any value outside 1 and 3–6 throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new OptionsMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
