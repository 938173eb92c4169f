/*
 * Builds a lookup table, indexed by ShopBundle ordinal, that gives each listed constant a switch
 * case number from 1 to 12.
 */
package unnamed;

public abstract class EnumSwitchMappings3 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // indexed by the ordinal of the enum constant
        int[] mapping = new int[ShopBundle.values().length];
        // Ordinals not set here, such as 0, 1 and 10, keep the default 0.
        mapping[4] = 1;
        mapping[2] = 2;
        mapping[3] = 3;
        mapping[5] = 4;
        mapping[7] = 5;
        mapping[8] = 6;
        mapping[9] = 7;
        mapping[11] = 8;
        mapping[12] = 9;
        mapping[13] = 10;
        mapping[14] = 11;
        mapping[6] = 12;
        $EnumSwitchMapping$0 = mapping;
    }
}
