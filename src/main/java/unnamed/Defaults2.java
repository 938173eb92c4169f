/*
 * Exposes one static int constant, which is set to zero when the class initializes.
 */
package unnamed;

abstract class Defaults2 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Defaults2.class.getClassLoader();
    }
}
