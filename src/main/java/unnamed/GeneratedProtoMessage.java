/*
 * A protobuf-lite style message. dispatchOperation answers the runtime's numbered requests for
 * initialization status, message info, a new instance, a builder and the shared default instance.
 * The static block creates the default instance and registers it under this class.
 */
package unnamed;

public final class GeneratedProtoMessage extends ProtoMessageBase {

    private static final GeneratedProtoMessage defaultInstance;

    private int bitField;
    private AdUnitConfig adUnitConfig;
    private int schemaVersion;
    private TypeOptions typeOptions;
    private AuctionSettings auctionSettings;

    @Override
    public final Object dispatchOperation(int operation) {
        // Operations are 1-based. For example, 1 gives byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default. Operation 2 and any other value reach throw
        // null, which throws NullPointerException.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] infoObjects = new Object[]{
                        "", "", "", "", "", AppContextProvider.TYPE_EIGHT
                };
                return new RawMessageInfo3(defaultInstance,
                        "", infoObjects);
            }
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    static {
        // Registration happens when the class is loaded, so defaultInstance is set before any
        // dispatch can return it.
        GeneratedProtoMessage defaultInst = new GeneratedProtoMessage();
        defaultInstance = defaultInst;
        registerDefaultInstance(GeneratedProtoMessage.class, defaultInst);
    }
}
