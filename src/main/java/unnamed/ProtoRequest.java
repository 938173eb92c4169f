/*
 * Protobuf-lite style message whose shared default instance is registered with LiteMessageBase
 * when the class loads. dispatch answers metadata and instance requests by operation number.
 */
package unnamed;

public final class ProtoRequest extends LiteMessageBase {
    private static final ProtoRequest DEFAULT_INSTANCE;
    private int version;
    private int state;
    private PayloadMessage payload;

    /** Returns the message metadata or a new instance depending on the requested operation. */
    @Override
    public final Object dispatch(int i) {
        // The argument is lowered by one before the switch. For example, i = 4 maps to case 3 and
        // returns a new ProtoRequest, while i = 6 returns the shared default instance.
        switch (i -  1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", StateVerifier.INSTANCE, ""};
                return new MessageFactory2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoRequest();
            case 4:
                return new ViewModelHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoRequest();
        LiteMessageBase.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }
}
