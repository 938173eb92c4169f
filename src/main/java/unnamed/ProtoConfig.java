/*
 * Message type with one shared default instance, registered when the class loads, which parsing
 * and dynamicMethod build from.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageLiteBase {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private ProtoFieldValue unknownFields;
	private ProtoFieldValue defaultUnknownFields;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public ProtoConfig() {
        // Both unknown-field slots start as the same ProtoDefaults.EMPTY object.
        ProtoFieldValue unknownFieldSet = ProtoDefaults.EMPTY;
        this.defaultUnknownFields = unknownFieldSet;
        this.unknownFields = unknownFieldSet;
    }

    public static ProtoConfig parseFrom(byte[] bytes, ExtensionLookup extensionRegistry) throws InvalidProtoException {
        // Parses the bytes with DEFAULT_INSTANCE as the template; a parse failure surfaces as
        // InvalidProtoException.
        return (ProtoConfig) GeneratedMessageLiteBase.parsePartialFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLiteBase message) {
        // Kind 2 yields a RecordFactory over the default instance, kind 3 a fresh ProtoConfig,
        // kind 4 a RecordBuilder, and any other kind null; the message argument is not read.
        int kind = HashUtil.getMethodKind(method);
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    return null;
                }
                return new RecordBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoConfig();
        }
        return new RecordFactory(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
