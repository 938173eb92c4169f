/*
 * Draws an action bar container's backgrounds by reading its fields on every call, so the drawable
 * follows the container's current split and stacked state without holding its own drawables. In
 * split mode only the split background is used, for both drawing and outline. Otherwise the main
 * background is used, and the stacked background is layered over it when the container is stacked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // Split mode draws only the split background and returns, so the main and stacked
        // backgrounds are skipped even when non-null.
        if (this.container.mIsSplit) {
            Drawable drawable = this.container.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = this.container.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // Drawn after the main background so it paints on top; it needs both a non-null drawable
        // and the stacked flag.
        Drawable drawable3 = this.container.mStackedBackground;
        if (drawable3 != null && this.container.mIsStacked) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        if (this.container.mIsSplit) {
            Drawable drawable = this.container.mSplitBackground;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        // The outline comes only from the main background; the stacked background never
        // contributes.
        Drawable drawable2 = this.container.mBackground;
        if (drawable2 != null) {
            drawable2.getOutline(outline);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
