/*
 * Generated-style message holding a count, a name, a config, two repeated lists and two flags,
 * with a static default instance registered when the class loads. dynamicMethod gives the field
 * table with its verifiers and the ExtraEntryMessage class, a fresh instance, a builder or the
 * default instance.
 */
package unnamed;

public final class SourceSettingsMessage extends GeneratedMessageBase {

    private static final SourceSettingsMessage DEFAULT_INSTANCE = new SourceSettingsMessage();

    private int bitField0;

    private int count;

    private String name = "";

    private ConfigMessage config;

    private SourceInfoList sourceInfo = SourceInfoLists.EMPTY;

    private ExtrasList extras = ExtrasLists.EMPTY;

    private boolean ready;

    private boolean enabled;

    static {
        GeneratedMessageBase.registerDefaultInstance(SourceSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch works on i minus one, so i = 4 reaches case 3 and returns a fresh empty
        // message. i = 1 returns byte 1, and i = 2 or any value outside 1 and 3 to 6 falls to
        // default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ValueVerifiers.FIELD_VERIFIER, "", ValueVerifiers.ITEM_VERIFIER, "", ExtraEntryMessage.class, "", "", ""};
                SourceSettingsMessage messageLite = DEFAULT_INSTANCE;
                return new RawMessageInfo2(messageLite, "", objArr);
            case 3:
                return new SourceSettingsMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Throwing null raises NullPointerException for any unsupported selector.
                throw null;
        }
    }
}
