/*
 * Holds three int settings and records which of them have been set by giving each its own bit in
 * presenceBits. A single default instance is registered with the base class when the class loads.
 * The override maps its mode argument through HashUtil.modeOf: 2 yields a B9KarzeqzRxq built on
 * the default instance, 3 yields a fresh instance, 4 yields a builder, and any other value yields
 * null.
 */
package unnamed;

public final class ConfigSettings extends DOYy76kg2UKoarVXxo {

    public static final int FIRST_MODE = 1;
    public static final int SECOND_MODE = 2;
    public static final int THIRD_MODE = 3;

    /**
     * Declared before the static block, so the instance is already created when it is registered
     * there.
     */
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    private int presenceBits;   // -- bit field to track if a value is set for a field.
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    @Override
    public final Object kcxgMVJfBBF4f7UHd6kJeXNfcqi(int mode, DOYy76kg2UKoarVXxo message) {
        int modeType = HashUtil.modeOf(mode);
        switch (modeType) {
            case 2: {
                Object[] objectFields = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };

                String message1 = "";
                return new B9KarzeqzRxq(DEFAULT_INSTANCE, message1, objectFields);
            }
            case 3: return new ConfigSettings();
            case 4: return new ConfigSettingsBuilder(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        DOYy76kg2UKoarVXxo.DJ6LNxUqelTAQC5p9(
                ConfigSettings.class,
                DEFAULT_INSTANCE);
    }

    public static ConfigSettingsBuilder newBuilder() {
        // The cast assumes the base method returns a ConfigSettingsBuilder; any other type would
        // throw ClassCastException.
        ConfigSettingsBuilder configB = (ConfigSettingsBuilder) DEFAULT_INSTANCE.Ox15pBruyeyXlX8RFOt();
        return configB;
    }

    public final void setFirstValue(int settings) {
        // The setters use bits 1, 2 and 4, so setting the first and third values leaves
        // presenceBits at 5.
        this.presenceBits |= 0x00000001;
        this.firstValue = settings;
    }

    public final void setSecondValue(int settings) {
        this.presenceBits |= 0x00000002;
        this.secondValue = settings;

    }

    public final void setThirdValue(int settings) {
        this.presenceBits |= 0x00000004;
        this.thirdValue = settings;
    }
}
