/*
 * Immutable major, minor and patch version triple, with fixed keys for bundle serialization.
 */
package unnamed;

public final class Version implements BundleSerializable {
    /**
     * The keys are the base-36 forms of 0, 1 and 2, which are "0", "1" and "2".
     */
    public static final String MAJOR_KEY = Integer.toString(0, 36);
    public static final String MINOR_KEY = Integer.toString(1, 36);
    public static final String PATCH_KEY = Integer.toString(2, 36);
    
    public final int major;
    public final int minor;
    public final int patch;

    static {
        // Forces Util to be initialized.
        int sdkInt = Util.SDK_INT;
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
