package unnamed;

public abstract class FlagConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // reading the field initializes that class
        int i = BaseFlags.DEFAULT_VALUE;
    }
}
