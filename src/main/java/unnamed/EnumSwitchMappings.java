/*
 * A switch lookup table: ordinal 2 maps to case 1, and every other ordinal is left as 0.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SwitchedEnum.valuesFor(3).length];
        mapping[2] = 1;
        $EnumSwitchMapping$0 = mapping;
    }
}
