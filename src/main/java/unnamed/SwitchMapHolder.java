package unnamed;

// Maps AdFormat constants to the case labels used by switch statements.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$AdFormat;

    static {
        int[] ordinals = new int[AdFormat.values().length];
        try {
            AdFormat format = AdFormat.BANNER;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdFormat format = AdFormat.BANNER;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdFormat format = AdFormat.BANNER;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AdFormat = ordinals;
    }
}
