/*
 * Mutable holder of layout sizes, spacing, gravity, visibility and clipping.
 */
package unnamed;

public final class LayoutConfig {
    public int maxWidth;
    public boolean visible;
    public int maxHeight;
    public int margin;
    public int padding;
    public boolean clipped;
    public int gravity;
}
