/*
 * Builds ordinal-to-case tables for switching over AdPlacementFormat and ModeType, where an
 * ordinal left unassigned stays 0. Each write sits in its own NoSuchFieldError catch, so one
 * failed entry is skipped without stopping the others.
 */
package unnamed;

// Ordinal lookup tables used by switch statements over AdPlacementFormat and ModeType.
public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by AdPlacementFormat ordinal: ordinal 2 maps to 1, 1 to 2, 0 to 3 and 3 to 4; any
     * later ordinal stays 0.
     */
    public static final int[] $SwitchMap$unnamed$AdPlacementFormat = new int[AdPlacementFormat.values().length];
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        try {
            AdPlacementFormat format = AdPlacementFormat.BANNER;
            $SwitchMap$unnamed$AdPlacementFormat[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdPlacementFormat format = AdPlacementFormat.BANNER;
            $SwitchMap$unnamed$AdPlacementFormat[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdPlacementFormat format = AdPlacementFormat.BANNER;
            $SwitchMap$unnamed$AdPlacementFormat[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AdPlacementFormat format = AdPlacementFormat.BANNER;
            $SwitchMap$unnamed$AdPlacementFormat[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Filled the same way by ModeType ordinal: 0 to 1, 1 to 2, 3 to 3 and 2 to 4.
        $SwitchMap$unnamed$ModeType = new int[ModeType.values().length];
        try {
            $SwitchMap$unnamed$ModeType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ModeType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ModeType[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ModeType[2] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
