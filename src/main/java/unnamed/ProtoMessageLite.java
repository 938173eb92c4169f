/*
 * A protobuf-lite style message with one list field. Static initialisation creates a single
 * default instance and registers it with the base class. parseFrom parses bytes against that
 * default instance. dispatch answers the base class's numbered requests for message info, new
 * instances, a helper and the default instance.
 */
package unnamed;

import java.util.List;

public final class ProtoMessageLite extends BaseGeneratedMessage {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    /**
     * Never null here: the constructor starts it as the shared empty list.
     */
    private ProtoList items;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        BaseGeneratedMessage.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    public ProtoMessageLite() {
        ProtoList emptyList = StateHolder.EMPTY_LIST;
        this.items = emptyList;
    }

    /**
     * Parsing starts from the registered default instance, and the result is cast back to this
     * type.
     */
    public static ProtoMessageLite parseFrom(byte[] bArr, ExtensionLookup registry) throws ProtoParseException {
        return (ProtoMessageLite) BaseGeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bArr, registry);
    }

    @Override
    public final Object dispatch(int i) {
        Object newMessageInfo;
        ProtoMessageLite protoMessageLite;
        // The request number is shifted down by one before matching. For example, i = 4 reaches
        // case 3 and returns a new message, i = 6 returns DEFAULT_INSTANCE, and i = 1 or 2 returns
        // null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {""};
                protoMessageLite = DEFAULT_INSTANCE;
                newMessageInfo = new MessageFactory(protoMessageLite, "", objArr);
                break;
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new MessageHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Looks the default up through the base class registry rather than returning the
                // static field directly.
                newMessageInfo = BaseGeneratedMessage.getDefaultInstanceOf(ProtoMessageLite.class);
                break;
            default:
                newMessageInfo = null;
                break;
        }
        return newMessageInfo;
    }

    public final List getItems() {
        return this.items;
    }
}
