/*
 * Message type with no declared fields, following the generated lite-protobuf pattern.
 * dynamicMethod answers the runtime's numbered requests: it reports the message as initialized,
 * supplies the schema info, makes new instances and builders, and returns the shared default
 * instance. The static block creates that default instance and registers it under this class.
 */
package unnamed;

public final class KeyProtoMessage extends GeneratedMessageBase {

    private int bits;
    private boolean initialized;
    private boolean memoized;

    // --- Dynamic method dispatch ---

    @Override
    public final Object dynamicMethod(int operation) {
        // The switch subtracts 1, so operation 1 maps to case 0, operation 3 to case 2, and so on
        // through operation 6 to case 5.
        switch (operation - 1) {
            case 0:
                // Returning 1 tells the caller the message is always initialized, since it has no
                // required fields.
                return (byte) 1;

            case 2:
                return new RawMessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ""}
                );

            case 3:
                return new KeyProtoMessage();

            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                // Operation 2, and any value outside 1 and 3 to 6, throws a NullPointerException.
                throw null;
        }
    }

    // --- Static init ---

    static {
        KeyProtoMessage instance = new KeyProtoMessage();
        DEFAULT_INSTANCE = instance;
        // Registration maps this class to its default instance so the runtime can find it.
        GeneratedMessageBase.registerDefaultInstance(KeyProtoMessage.class, instance);
    }

    private static final KeyProtoMessage DEFAULT_INSTANCE;
}
