/*
 * Shared drawable state that reports its changing configurations from configs and creates
 * DrawableImpl instances from itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {
    public int configs;
    public int gravity;

    @Override
    public final int getChangingConfigurations() {
        return this.configs;
    }

    @Override
    public final Drawable newDrawable() {
        // Each new drawable is built on this same state object.
        return new DrawableImpl(this);
    }
}
