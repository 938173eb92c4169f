/*
 * Message type that plugs into BaseMessage's registry. The static initializer creates and
 * registers a default instance, and parseFrom, newBuilder and newMessage all work from that
 * instance. Six byte-string fields start as a shared empty value and can only be replaced with
 * non-null values. The options field tracks whether it was set through bit 0 of bitField0, and
 * getOptions falls back to the shared default when it is unset.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage2 extends BaseMessage {
    public static final int MOCHA = 0;
    /**
     * Set once in the static block below; parseFrom and newBuilder need it to be non-null.
     */
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits; only bit 0 is used here, set by setOptions and never cleared in this class.
     */
    private int bitField0;
    private int mode;
    private OptionsMessage options;
    private ByteString2 prefix;
    private ByteString2 suffix;
    private ByteString2 trailer;
    private ByteString2 separator;
    private ByteString2 header;
    private ByteString2 footer;

    public ConfigMessage2() {
        // All six fields share one empty value, so their getters never return null on a fresh
        // instance.
        Segment empty = ByteString2.EMPTY;
        prefix = empty;
        separator = empty;
        header = empty;
        footer = empty;
        trailer = empty;
        suffix = empty;
    }

    public static ConfigMessage2 parseFrom(ByteString2 data, ExtensionLookup extensionRegistry) {
        return (ConfigMessage2) BaseMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Always resets mode to 0, the value of MOCHA, whatever argument is passed.
     */
    public final void clearMode(int value) {
        this.mode = 0;
    }

    public final void setHeader(Segment value) {
        Objects.requireNonNull(value);
        this.header = value;
    }

    public final void setFooter(Segment value) {
        Objects.requireNonNull(value);
        this.footer = value;
    }

    public final void setTrailer(Segment value) {
        Objects.requireNonNull(value);
        this.trailer = value;
    }

    public final void setSeparator(Segment value) {
        Objects.requireNonNull(value);
        this.separator = value;
    }

    public final void setSuffix(Segment value) {
        Objects.requireNonNull(value);
        this.suffix = value;
    }

    public final void setPrefix(Segment value) {
        Objects.requireNonNull(value);
        this.prefix = value;
    }

    /**
     * Unlike the byte-string setters, this does not reject null; it still marks options as present
     * in bit 0.
     */
    public final void setOptions(OptionsMessage pb) {
        this.options = pb;
        this.bitField0 |= 1;
    }

    public final int getMode() {
        return this.mode;
    }

    public final ByteString2 getPrefix() {
        return this.prefix;
    }

    public final ByteString2 getSuffix() {
        return this.suffix;
    }

    public final ByteString2 getSeparator() {
        return this.separator;
    }

    public final ByteString2 getFooter() {
        return this.footer;
    }

    public final ByteString2 getHeader() {
        return this.header;
    }

    public final ByteString2 getTrailer() {
        return this.trailer;
    }

    public final OptionsMessage getOptions() {
        OptionsMessage pb = this.options;
        // An unset options field reads as the shared default, so callers never get null.
        return pb == null ? OptionsMessage.getDefaultInstance() : pb;
    }

    @Override
    public final Object newMessage(int methodToInvoke, BaseMessage arg) {
        String b;

        // Operation 2 returns schema info tied to the default instance, 3 a new empty message, 4 a
        // builder based on the default instance; any other operation returns null.
        switch (CoreUtils.getOperation(methodToInvoke)) {
            case 2:
                b = "";
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, b, objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ConfigMessage2 defaultMessage;

        // Registration lets BaseMessage find this default by class, so it must run before any
        // parse or build call.
        defaultMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultMessage;
        BaseMessage.registerDefaultInstance(ConfigMessage2.class, defaultMessage);
    }
}
