/*
 * Protobuf-style message with three int fields, whose dispatch answers numbered requests from
 * ProtoMessage; its one default instance is created and registered with ProtoMessage when the
 * class loads.
 */
package unnamed;

public final class GeneratedMessage2 extends ProtoMessage {
    private static final GeneratedMessage2 DEFAULT_INSTANCE;
    private int count_;
    private int limit_;
    private int status_;

    @Override
    public final Object dispatch(int i) {
        // Requests are 1-based after the shift: 1 gives byte 1, 3 the message info, 4 a new
        // instance, 5 a ViewModelHolder, 6 the default instance; any other value throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypes.STRING_KIND, "", FieldFlags.DEFAULT_FLAG});
            case 3:
                return new GeneratedMessage2();
            case 4:
                return new ViewModelHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessage2 defaultInstance = new GeneratedMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(GeneratedMessage2.class, defaultInstance);
    }
}
