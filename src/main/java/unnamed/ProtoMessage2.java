/*
 * Defines a lite protobuf-style message with an options submessage, a config submessage and an int
 * flags field. The static block creates one default instance and registers it. newBuilder,
 * parseFrom and the factory cases of dynamicMethod all work from that instance. The setters record
 * presence in a bit mask, and the getters return the submessage's default instance when a field
 * was never set.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLiteBase {
    public static final int NONE;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    /**
     * Presence mask: setOptions ORs in 1 and setConfig ORs in 2, so after both calls the mask is
     * 3.
     */
    private int presenceBits;
    private int bitFieldFlags;
    private OptionsMessage options;
    private ConfigMessage config;

    static {
        NONE = 0;
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage2 parseFrom(FieldType input, ExtensionRegistry extensionRegistry) {
        return (ProtoMessage2) GeneratedMessageLiteBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final ConfigMessage getConfig() {
        ConfigMessage configMessage = this.config;
        return configMessage == null ? ConfigMessage.getDefaultInstance() : configMessage;
    }

    public final OptionsMessage getOptions() {
        OptionsMessage optionsMessage = this.options;
        return optionsMessage == null ? OptionsMessage.getDefaultInstance() : optionsMessage;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLiteBase message) {
        // ordinalOf turns the raw method code into a case number. Case 2 returns the schema info,
        // 3 a new empty message, 4 a builder over the default instance, and any other case returns
        // null.
        switch (HashUtil.ordinalOf(i)) {
            case 2:
                Object[] objects = {"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setOptions(OptionsMessage optionsMessage) {
        this.options = optionsMessage;
        this.presenceBits |= 1;
    }

    public final int getBitFieldFlags() {
        return this.bitFieldFlags;
    }

    public final void setConfig(ConfigMessage configMessage) {
        this.config = configMessage;
        this.presenceBits |= 2;
    }
}
