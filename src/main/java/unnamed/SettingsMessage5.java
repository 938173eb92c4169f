/*
 * A lite message type whose single default instance is created and registered when the class
 * loads. dynamicMethod maps an operation code to that default, a new instance, a builder, layout
 * info or an initialized flag.
 */
package unnamed;

public final class SettingsMessage5 extends LiteMessage {
    private static final SettingsMessage5 defaultInstance = new SettingsMessage5();
    // Fields are read reflectively through the message layout.
    private int bitField0_;
    private int type_;
    private int maxLength_;
    private int widthPx_;
    private int heightPx_;
    private PayloadMessage payload_;
    /**
     * Starts as the shared empty list rather than null.
     */
    private ValueList defaultValue_ = EmptyValues.EMPTY_LIST;
    private String name_ = "";

    static {
        // Runs after the defaultInstance initializer above, since that field is declared first, so
        // a built instance is registered.
        LiteMessage.registerDefault(SettingsMessage5.class, defaultInstance);
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int i) {
        // With step = i - 1: i=1 returns byte 1, i=3 layout info, i=4 a new message, i=5 a
        // builder, i=6 the default; i=2 and any other code reach throw null, which raises a
        // NullPointerException.
        int step = i - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new MessageBuilder2(defaultInstance);
                }
                return new SettingsMessage5();
            }
            // The verifier objects are placed among the layout entries, and the array goes to
            // MessageInfo with the default instance.
            Object[] objArr = {"", "", "", TypeVerifier.verifier, "", StatusVerifier.verifier, "", ModeVerifier.verifier, "", SourceVerifier.verifier, "", ""};
            return new MessageInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }
}
