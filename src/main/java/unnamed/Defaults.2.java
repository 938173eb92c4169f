package unnamed;

abstract class Defaults {
    /**
     * Always 0. It is assigned in the static initializer.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Defaults.class.getClassLoader();
    }
}
