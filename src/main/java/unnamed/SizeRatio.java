/*
 * Immutable holder of pixel width, height and pixel width-to-height ratio. Equality compares all
 * three fields exactly, and hashCode folds the same three fields.
 */
package unnamed;

public final class SizeRatio {
    /**
     * Zero width and height with a pixel ratio of 1.
     */
    public static final SizeRatio UNIT_RATIO = new SizeRatio(/* width= */ 0, /* height= */ 0, /* pixelWidthHeightRatio= */ 1f);

    static {
        String deviceInfo = Util.DEVICE_INFO;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
    }

    /**
     * The width in pixels.
     */
    public final int width;
    /**
     * The height in pixels.
     */
    public final int height;
    /**
     * The width to height ratio of pixels.
     */
    public final float pixelRatio;

    public SizeRatio(int width, int height,
                     float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelWidthHeightRatio;
    }

    // Object overrides.

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SizeRatio) {
            SizeRatio other = (SizeRatio) obj;
            // Width, height and ratio must all match; the float ratio is compared with ==.
            return width == other.width
                    && height == other.height
                    && pixelRatio == other.pixelRatio;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts at 7 and folds each field with factor 31; for example, width 2 and
        // height 3 give (7*31+2)*31+3 = 6792 before the ratio bits are added.
        int result = 7;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + Float.floatToRawIntBits(pixelRatio);
        return result;
    }
}
