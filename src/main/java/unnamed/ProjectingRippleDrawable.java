/*
 * A RippleDrawable whose mask layer exists only when it is built with useBackground. Without the
 * mask, isProjected returns true only while super.getDirtyBounds runs, so the superclass computes
 * bounds for the projected case.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectingRippleDrawable extends RippleDrawable {
    public final boolean useBackground;
    public boolean projected = false;
    public Integer colorValue = null;
    public ShapeSpec shapeSpec = null;

    public ProjectingRippleDrawable(boolean useBackground) {
        // The ColorDrawable is passed as the mask argument and exists only when useBackground is
        // true. The content layer is always null.
        super(ColorStateList.valueOf(-16777216), null, useBackground ? new ColorDrawable(-1) : null);
        this.useBackground = useBackground;
    }

    // Without a background the ripple reports itself as projected only while its dirty bounds are computed.
    @Override // android.graphics.drawable.RippleDrawable, android.graphics.drawable.LayerDrawable, android.graphics.drawable.Drawable
    public final Rect getDirtyBounds() {
        if (!this.useBackground) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // getClass acts as a null check on the rectangle the superclass returned.
        dirtyBounds.getClass();
        // Reset after the call so isProjected is false again for every other caller.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
