/*
 * A Painter that fills its draw area with one color, applying the current alpha and optional
 * filter on each draw. Alpha and filter can be changed later and each setter always reports
 * success by returning true, while color and intrinsic size are fixed at construction. Equality
 * and hashing use only the color.
 */
package unnamed;

public final class ColorPainter extends Painter
{
    public final long color;
    public final long intrinsicSize;
    public float alpha;
    public PaintFilter filter;
    
    public ColorPainter(final long color) {
        this.color = color;
        this.alpha = 1.0f;
        // The intrinsic size is the same constant for every instance, whatever the color.
        this.intrinsicSize = AngleCalc.DEFAULT_SIZE;
    }
    
    @Override
    public final void draw(final DrawScope drawScope) {
        // Reads the fields at draw time, so a setAlpha or setColorFilter call made before the next
        // draw takes effect on it.
        final long color = this.color;
        final float alpha = this.alpha;
        final PaintFilter filter = this.filter;
        final long n = 0L;
        final int n2 = 86;
        DrawScope.drawColor$default(drawScope, color, n, alpha, filter, n2);
    }
    
    @Override
    public final boolean setAlpha(final float alpha) {
        this.alpha = alpha;
        return true;
    }
    
    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorPainter)) {
            return false;
        }
        final long color = this.color;
        final long color2 = ((ColorPainter)o).color;
        // Colors are compared with TimeMath.sameTime; alpha and filter are ignored, so two
        // painters differing only in those are equal.
        return TimeMath.sameTime(color, color2);
    }
    
    @Override
    public final int hashCode() {
        final long color = this.color;
        final Sentinel default1 = Ints.DEFAULT;
        return Long.hashCode(color);
    }
    
    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("ColorPainter(color=").append(TimeMath.format(this.color));
        final String string = ")";
        return append.append(string).toString();
    }
    
    @Override
    public final boolean setColorFilter(final PaintFilter filter) {
        this.filter = filter;
        return true;
    }
}
