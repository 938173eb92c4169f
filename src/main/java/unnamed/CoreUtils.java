package unnamed;

/**
 * Small string helpers shared by the app's classes.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static StringBuilder toBuilder(String s) {
        return new StringBuilder(s);
    }
}
