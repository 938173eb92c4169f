/*
 * Protobuf-lite style message with one string field that starts empty, whose default instance is
 * registered with LiteMessage when the class is initialised.
 */
package unnamed;

public final class StringValueMessage extends LiteMessage {
    private static final StringValueMessage DEFAULT_INSTANCE;
    private String stringValue_ = "";

    static {
        StringValueMessage defaultInstance = new StringValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(StringValueMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Only codes 2, 3 and 4 are handled: 2 gives a RecordFactory for the default instance, 3 a
        // fresh instance, and 4 a parser bound to the default instance. Any other code yields
        // null.
        int methodValue = CoreUtils.getMethodValue(i);
        if (methodValue == 2) {
            return new RecordFactory(DEFAULT_INSTANCE, "", new Object[]{""});
        } else if (methodValue == 3) {
            return new StringValueMessage();
        } else {
            if (methodValue != 4) {
                return null;
            }
            return new MessageParser(DEFAULT_INSTANCE);
        }
    }
}
