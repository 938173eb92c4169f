/*
 * Builds the layered drawables for a button background from public fields that must be set before
 * build() is called. A white rounded fill and a transparent stroke layer are stacked in a
 * LayerDrawable and inset by the four inset values. A separate white rounded drawable and a
 * pressed/focused ColorStateList derived from rippleColor are built alongside it, and all three
 * are returned in a DrawableHolder. build() keeps the fill drawable in a field so that
 * applyBackgroundTint() can retint it later.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.StateSet;

public final class ButtonBackgroundBuilder {
    public final Host host;
    public int strokeWidth;
    public int cornerRadius;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public final Paint paint = new Paint(1);
    public GradientDrawable backgroundDrawable;
    public GradientDrawable strokeDrawable;
    public GradientDrawable rippleDrawable;
    public boolean isDirty = false;

    public ButtonBackgroundBuilder(Host materialButton) {
        new Rect();
        new RectF();
        this.host = materialButton;
    }

    public final DrawableHolder build() {
        this.backgroundDrawable = new GradientDrawable();
        this.backgroundDrawable.setCornerRadius(((float) this.cornerRadius) + 1.0E-5f);
        // The fill starts as opaque white (-1), and applyBackgroundTint then tints it with
        // backgroundTint.
        this.backgroundDrawable.setColor(-1);
        applyBackgroundTint();
        this.strokeDrawable = new GradientDrawable();
        this.strokeDrawable.setCornerRadius(((float) this.cornerRadius) + 1.0E-5f);
        // The fill of this layer is transparent (0), so only its stroke shows above the background
        // layer.
        this.strokeDrawable.setColor(0);
        this.strokeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        GradientDrawable gradientDrawable = this.strokeDrawable;
        Drawable layerDrawable = new LayerDrawable(new Drawable[]{this.backgroundDrawable, gradientDrawable});
        Drawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new GradientDrawable();
        this.rippleDrawable.setCornerRadius(((float) this.cornerRadius) + 1.0E-5f);
        this.rippleDrawable.setColor(-1);
        ColorStateList colorStateList = this.rippleColor;
        int defaultColor;
        // The pressed-state colour falls back to the list's default colour, and a null rippleColor
        // gives fully transparent 0.
        if (colorStateList != null) {
            defaultColor = colorStateList.getColorForState(StatesConstantsKt.pressedState, colorStateList.getDefaultColor());
        } else {
            defaultColor = 0;
        }
        // Ripple colours use twice the alpha of the configured colour, capped at 255.
        int min = Math.min(Color.alpha(defaultColor) * 2, 255);
        if (min < 0 || min > 255) {
            ArgumentChecks.fail("alpha must be between 0 and 255.");
            return null;
        }
        int defaultColor2;
        // This keeps the RGB bits and replaces the alpha with the doubled value. For example,
        // 0x40FF0000 has alpha 64, which doubles to 128 and gives 0x80FF0000, while alpha 200 is
        // capped at 255.
        int defaultColor3 = defaultColor & 0xffffff | min << 24;
        // The states are matched in order, so pressed wins, and StateSet.NOTHING matches every
        // other state, which then takes the focused-derived colour.
        int[][] iArr = {StatesConstantsKt.pressedState, StateSet.NOTHING};
        ColorStateList colorStateList2 = this.rippleColor;
        if (colorStateList2 != null) {
            defaultColor2 = colorStateList2.getColorForState(StatesConstantsKt.focusedState, colorStateList2.getDefaultColor());
        } else {
            defaultColor2 = 0;
        }
        min = Math.min(Color.alpha(defaultColor2) * 2, 255);
        if (min < 0 || min > 255) {
            ArgumentChecks.fail("alpha must be between 0 and 255.");
            return null;
        }
        defaultColor2 = defaultColor2 & 0xffffff | min << 24;
        // The holder pairs the two-entry colour list with the inset layered background and the
        // white rounded drawable.
        DrawableHolder rippleDrawable2 = new DrawableHolder(new ColorStateList(iArr, new int[]{defaultColor3, defaultColor2}), insetDrawable, this.rippleDrawable);
        return rippleDrawable2;
    }

    public final void applyBackgroundTint() {
        // This does nothing until build() has created the fill drawable, and the tint mode is only
        // changed when one is configured.
        if (this.backgroundDrawable != null) {
            DrawableTinting.setTintList(this.backgroundDrawable, this.backgroundTint);
            if (this.backgroundTintMode != null) {
                DrawableTinting.setTintMode(this.backgroundDrawable, this.backgroundTintMode);
            }
        }
    }
}
