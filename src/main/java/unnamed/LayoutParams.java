/*
 * Immutable holder for nineteen layout settings, each assigned straight from the constructor with
 * no checks or defaults.
 */
package unnamed;

public final class LayoutParams {
    public final int left;
    public final int right;
    public final int bottom;
    public final float weight;
    public final int minWidth;
    public final int minHeight;
    public final int paddingMode;
    public final int width;
    public final int height;
    public final int columns;
    public final int spacing;
    public final int maxLines;
    public final int extraFlags;
    public final int type;
    public final int top;
    public final int gravity;
    /**
     * In the constructor, clipToPadding and fillViewport come right after minHeight, and enabled
     * comes after height, between the int arguments.
     */
    public final boolean clipToPadding;
    public final boolean fillViewport;
    public final boolean enabled;

    /**
     * The argument order differs from the field order: type comes first, then left, top, right,
     * bottom, gravity and weight. Callers must follow this list rather than the field list,
     * because swapping two arguments of the same type still compiles.
     */
    public LayoutParams(int type, int left, int top, int right, int bottom, int gravity, float weight, int minWidth, int minHeight, boolean clipToPadding, boolean fillViewport, int paddingMode, int width, int height, boolean enabled, int columns, int spacing, int maxLines, int extraFlags) {
        this.type = type;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.gravity = gravity;
        this.weight = weight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.clipToPadding = clipToPadding;
        this.fillViewport = fillViewport;
        this.paddingMode = paddingMode;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.columns = columns;
        this.spacing = spacing;
        this.maxLines = maxLines;
        this.extraFlags = extraFlags;
    }
}
