package unnamed;

public final class AppConstants {
    public static final int DEFAULT_VALUE = 0;

    private AppConstants() {
    }
}
