/*
 * A lite protocol-buffer style message whose fields start empty and whose shared default instance
 * is built and registered with BaseMessage when the class loads. handleOperation answers the
 * runtime's requests for schema info, fresh instances and serializers, building the info and
 * serializer on that default instance.
 */
package unnamed;

public final class ConfigMessage3 extends BaseMessage {

    private int bitField0_;
    private String text_;
    private int number_;
    private int count_;
    private FieldList items_;
    private KeyFormat keyFormat_;
    private ByteString2 data_;
    private static final ConfigMessage3 defaultInstance;

    public ConfigMessage3() {
        super();
        this.text_ = "";
        this.items_ = ProtoDefaults.EMPTY;
        this.keyFormat_ = KeyFormats.EMPTY;
        this.data_ = ByteString2.EMPTY;
    }

    static {
        ConfigMessage3 instance = new ConfigMessage3();
        defaultInstance = instance;
        BaseMessage.registerDefaultInstance(ConfigMessage3.class, instance);
    }

    // 2: message info, 3: new instance, 4: new builder
    @Override
    public final Object handleOperation(int operation, BaseMessage message) {
        // The raw operation code is first turned into an index by HashUtil.operationIndex; any
        // index other than 2, 3 or 4 yields null.
        int index = HashUtil.operationIndex(operation);
        switch (index) {
            case 2:
                return new MessageInfoData(defaultInstance, "", new Object[]{"", "", "", "", "", "", ProtoMessage4.class, ""});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ProtoSerializer(defaultInstance);
            default:
                return null;
        }
    }
}
