package unnamed;

/**
 * Message class with a single settings field, set up like other GeneratedMessage subclasses: a
 * default instance is registered at class load, builders start from it, and dynamicMethod answers
 * the base class's requests for message info, new instances and builders.
 */
public final class SettingsMessage3 extends GeneratedMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsData settings;

    static {
        // Must run before newBuilder or dynamicMethod, since both read DEFAULT_INSTANCE.
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setSettings(SettingsData value) {
        this.settings = value;
        // Bit 0 of bitField0 records that settings has been set.
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke,
            GeneratedMessage arg1) {
        // CoreUtils.methodToInvoke maps the raw code to a case: 2 returns message info built on
        // the default instance, 3 a fresh instance, 4 a builder, and any other value null.
        switch (CoreUtils.methodToInvoke(methodToInvoke)) {
            case 2:
                Object[] objects = {"", ""};
                SettingsMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
