/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be loaded, and publishes the
 * answer as a constant.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable ignored) {
            available = false;
        }

        classValueAvailable = available;
    }
}
