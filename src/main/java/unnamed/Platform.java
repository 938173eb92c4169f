/*
 * Lists platforms with protobuf wire numbers 0 to 3. UNRECOGNIZED stands for values outside that
 * set, and getNumber refuses to return its -1.
 */
package unnamed;

public enum Platform implements com.google.protobuf.Internal.EnumLite {
    PLATFORM_UNSPECIFIED(0),
    PLATFORM_ANDROID(1),
    PLATFORM_IOS(2),
    PLATFORM_WEB(3),
    UNRECOGNIZED(-1);

    Platform(int i) {
        this.number = i;
    }

    public final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number; 0 comes back only if throwIllegalArgument returns.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
