/*
 * Protobuf-lite style message with a bit field and one nested settings message. Its single default
 * instance is created and registered in the static initializer.
 */
package unnamed;

public final class ProtoMessage5 extends LiteMessage {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int bitField;
    private NestedMessage settings;

    static {
        ProtoMessage5 instance = new ProtoMessage5();
        // Registration happens before DEFAULT_INSTANCE is assigned.
        registerDefaultInstance(ProtoMessage5.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Maps method codes to results: 1 returns byte 1, 3 message info, 4 a new instance, 5 a
        // ViewModelHolder around the default, and 6 the default. Code 2 and any other code reach
        // the throw, which raises NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] args = new Object[]{"", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", args);
            }
            if (index == 3) {
                return new ProtoMessage5();
            }
            if (index == 4) {
                return new ViewModelHolder(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                // unsupported operation
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
