/*
 * Holds a settings message whose static setters mark each assigned field with a bit in flags. One
 * default instance is made and registered with the base class when the class loads. newBuilder and
 * the builder case of runMethod both start from that instance. runMethod answers numbered requests
 * with a marker byte, message info, a fresh instance, a builder or the default instance.
 */
package unnamed;

public final class ProbeSettings extends GeneratedMessageBase {
    private int delaySeconds;
    private static final ProbeSettings defaultInstance;
    /**
     * Bits set by the setters: 1 delaySeconds, 4 name, 8 hostName, 16 label, 32 token.
     */
    private int flags;
    private String hostName = "";
    private String label = "";
    private String name = "";
    private int retryCount;
    private String token = "";

    public static void setHostName(ProbeSettings message, String value) {
        // Throws NullPointerException on a null value before flags or the field change.
        value.getClass();
        message.flags |= 8;
        message.hostName = value;
    }

    public static ProbeSettingsBuilder newBuilder() {
        return (ProbeSettingsBuilder) ProbeSettings.defaultInstance.newBuilderForType();
    }

    public static void setDelaySeconds(ProbeSettings message) {
        message.flags = 1 | message.flags;
        // Always stores 24, whatever the caller wants, and sets bit 1.
        message.delaySeconds = 24;
    }

    public static void setLabel(ProbeSettings message, String value) {
        value.getClass();
        message.flags |= 16;
        message.label = value;
    }

    public static void setName(ProbeSettings message, String value) {
        message.flags |= 4;
        message.name = value;
    }

    public static void setToken(ProbeSettings message, String value) {
        value.getClass();
        message.flags |= 32;
        message.token = value;
    }

    @Override
    public final Object runMethod(int method) {
        // Codes are shifted to start at zero, so request 1 reaches case 0 and request 6 reaches
        // case 5.
        switch(method - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                return new RawMessageInfo2(ProbeSettings.defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            }
            case 3: {
                return new ProbeSettings();
            }
            case 4: {
                return new ProbeSettingsBuilder(ProbeSettings.defaultInstance);
            }
            case 5: {
                return ProbeSettings.defaultInstance;
            }
        }
        throw null;
    }

    static {
        ProbeSettings instance = new ProbeSettings();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefaultInstance(ProbeSettings.class, instance);
    }
}
