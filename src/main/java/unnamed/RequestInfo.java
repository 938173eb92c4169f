/*
 * A generated-message type with name, value and header fields, where each setter records the
 * field's presence in a bit mask. One default instance, registered with the base class when the
 * class loads, backs both the factory switch and the static builder accessor.
 */
package unnamed;

import java.util.Objects;

public final class RequestInfo extends BaseGeneratedMessage {
    private static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();

    /**
     * Presence bits: 1 for name, 2 for header, 4 for value; the setters here set them and never
     * clear them.
     */
    private int bitField;
    private String value = "";
    private String name = "";
    private ClientHeader header;

    @Override
    public final Object newMessageInstance(int method) {
        // method is shifted down by one, so 3 builds the schema object, 4 a fresh instance, 5 a
        // builder, 6 the default instance and 7 the default looked up by class; any other value
        // gives null.
        switch (method - 1) {
            case 2:
                return new gn567xXZOOHlWtrb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RequestInfo();
            case 4:
                return new RequestInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return defaultInstanceOf(RequestInfo.class);
            default:
                return null;
        }
    }

    /**
     * Returns a new builder made from the default instance, not the instance itself.
     */
    public static RequestInfoBuilder getDefaultInstance() {
        return (RequestInfoBuilder) DEFAULT_INSTANCE.newBuilder();
    }
    public final void setValue(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 4;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String txt) {
        Objects.requireNonNull(txt);
        this.bitField |= 1;
        this.name = txt;
    }
    /**
     * Unlike the string setters, this stores null without a check and still marks the header
     * present.
     */
    public final void setHeader(ClientHeader header) {
        this.header = header;
        this.bitField |= 2;
    }

    static {
        BaseGeneratedMessage.registerDefaultInstance(RequestInfo.class, DEFAULT_INSTANCE);
    }
}
