/*
 * Exposes a Drawable's top-left bounds corner as a PointF property. set moves the bounds to a new
 * corner and keeps their width and height. Both methods reuse the one bounds Rect as scratch
 * space, so concurrent calls on one instance share it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableBoundsProperty extends Property {
    public Rect bounds = new Rect();

    public DrawableBoundsProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object obj) {
        Drawable drawable = (Drawable) obj;
        Rect rect = this.bounds;
        drawable.copyBounds(rect);
        return new PointF(rect.left, rect.top);
    }

    @Override
    public final void set(Object obj, Object value) {
        Drawable drawable = (Drawable) obj;
        PointF point = (PointF) value;
        Rect rect = this.bounds;
        drawable.copyBounds(rect);
        // Coordinates are rounded, so 3.6 becomes 4. offsetTo moves the Rect without resizing it.
        rect.offsetTo(Math.round(point.x), Math.round(point.y));
        drawable.setBounds(rect);
    }
}
