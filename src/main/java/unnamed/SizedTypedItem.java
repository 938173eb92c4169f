/*
 * Holds three integer codes given at construction. It reports a fixed type constant that never
 * depends on those codes.
 */
package unnamed;

public final class SizedTypedItem implements TypedElement {
    public final int widthCode;
    public final int heightCode;
    public final int depthCode;

    public SizedTypedItem(int widthCode, int heightCode, int depthCode) {
        this.widthCode = widthCode;
        this.heightCode = heightCode;
        this.depthCode = depthCode;
    }

    @Override
    public final int getType() {
        return 1751742049;
    }
}
