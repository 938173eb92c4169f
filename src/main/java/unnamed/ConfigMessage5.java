/*
 * Defines a message type with two int bit fields and a nested config, backed by one shared default
 * instance that is created and registered with MessageBase when the class loads. dynamicMethod
 * answers the runtime's numbered requests using that instance.
 */
package unnamed;

public final class ConfigMessage5 extends MessageBase {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private int bitFieldA;
    private int bitFieldB;
    private NestedConfig extra;

    static {
        ConfigMessage5 msg = new ConfigMessage5();
        DEFAULT_INSTANCE = msg;
        MessageBase.registerDefaultInstance(ConfigMessage5.class, msg);
    }

    public ConfigMessage5() { super(); }

    // Answers the message runtime's numbered requests.
    @Override
    public final Object dynamicMethod(int op) {
        // The switch works on op minus one, so op 1 returns byte 1, op 3 builds the message info
        // from the field table, op 4 a new instance, op 5 a ProtoMapValue wrapper and op 6 the
        // default instance; any other op, 2 included, throws.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = { "", "", ValueVerifiers.DEFAULT_VERIFIER, "" };
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ProtoMapValue(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
