/*
 * Shared DefaultPair constant built from byte 0 and 5; class loading also reads
 * ConstantsHolder.VALUE.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultPair DEFAULT = new DefaultPair((byte) 0, 5);

    static {
        int version = ConstantsHolder.VALUE;
    }
}
