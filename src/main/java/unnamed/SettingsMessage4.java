/*
 * Generated-message class with a registered default instance, presence bits in flags and a
 * dispatchMethod that serves message info, new instances and builders.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessage {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int flags;
    private FieldType defaultState = FieldType.DEFAULT;
    private SettingValue value;

    static {
        SettingsMessage4 instance = new SettingsMessage4();
        DEFAULT_INSTANCE = instance;
        // Registration lets the message runtime find the default instance by class.
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, instance);
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 0 of flags marks the first field as set; bit 1 marks value.
     */
    public final boolean hasFlags() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasValue() {
        return (this.flags & 2) != 0;
    }

    public final SettingValue getValue() {
        SettingValue settingValue = this.value;
        // Never returns null: an unset value yields the SettingValue default instance.
        return settingValue == null ? SettingValue.getDefaultInstance() : settingValue;
    }

    public final FieldType getDefaultState() {
        return this.defaultState;
    }

    @Override
    public final Object dispatchMethod(int methodId, GeneratedMessage arg) {
        // Index 2 returns message info, 3 a new empty message, 4 a builder seeded with the
        // default, and any other index null.
        int method = CoreUtils.methodIndex(methodId);
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    return null;
                }
                return new ConfigBuilder2(DEFAULT_INSTANCE);
            }
            return new SettingsMessage4();
        }
        return new RawMessageInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[]{"", "", ""});
    }
}
