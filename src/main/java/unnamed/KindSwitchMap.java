/*
 * Fills a table sized to the length of Kind.VALUES; any ordinal not set here stays 0. Each store
 * catches NoSuchFieldError on its own, so one failing entry leaves the others in place. For
 * example, ordinal 3 gives label 1 and ordinal 0 gives 6.
 */
package unnamed;

// Maps Kind ordinals to switch case labels.
public abstract class KindSwitchMap {
    public static final int[] ordinalMap = new int[((int[]) Kind.VALUES.clone()).length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
