package unnamed;

// Maps Mode ordinals to the case labels used by switch statements.
public abstract class ModeSwitches {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] is = new int[Mode.values().length];
        // Each slot sits in its own try, so a NoSuchFieldError leaves only that slot at zero.
        try {
            ModeValue value = Mode.DEFAULT;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeValue value = Mode.DEFAULT;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
    }
}
