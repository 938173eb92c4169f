/*
 * Defines a protobuf-lite message type with no declared fields. The shared default instance is
 * created and registered with LiteMessage when the class loads. dynamicMethod answers the
 * runtime's requests by numeric code.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private int memoizedHashCode;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        LiteMessage.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // After subtracting one, index 0 returns 1, index 2 returns the message layout, 3 returns
        // a new instance, 4 returns a builder and 5 returns the default instance. Any other index,
        // including 1, throws a NullPointerException through throw null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage3();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.DEFAULT});
        }
        return (byte) 1;
    }
}
