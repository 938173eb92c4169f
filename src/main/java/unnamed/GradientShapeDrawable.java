/*
 * Draws a rectangle, a rounded rectangle or a path with per-corner radii, filled with a solid
 * color or a gradient and optionally stroked, all configured from a GradientState that
 * getConstantState hands out for sharing. Setters and state callbacks write to the state and the
 * paints, then set rectDirty or pathDirty. draw calls updateShape, which rebuilds the inset rect
 * and the gradient shader only while rectDirty is set, and updatePath, which rebuilds the path
 * only while pathDirty is set. Drawable alpha and the color or tint filter are folded into the
 * paints at draw time, and the paint alphas are put back afterwards.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Build;


public final class GradientShapeDrawable extends Drawable {
    /**
     * Drawing rect: the bounds inset by half the stroke width, so a stroke centred on its edge
     * stays inside the bounds.
     */
    public final RectF rect = new RectF();
    /**
     * Set by bounds, level, stroke and state changes, and cleared by updateShape once the rect and
     * shader are rebuilt.
     */
    public boolean rectDirty;

    public final Path path = new Path();
    /**
     * Starts true so the first updatePath builds the path. It is set again whenever the rect or
     * the corner radii change.
     */
    public boolean pathDirty = true;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint fillPaint = new Paint(1);
    /**
     * Created lazily, so null means no stroke has been set up. Every use checks for null.
     */
    public Paint strokePaint;
    /**
     * Created on the first draw that needs an offscreen layer, then reused.
     */
    public Paint layerPaint;

    /**
     * Rebuilt by updateShape only when there are at least two gradient colors. Otherwise it keeps
     * its previous value.
     */
    public ShaderFactory shader;
    /**
     * Set by setColorFilter. When present, draw uses it instead of tintFilter.
     */
    public ColorFilter colorFilter;
    public BlendModeColorFilter tintFilter;

    /**
     * Drawable alpha from 0 to 255, multiplied into the paint alphas at draw time.
     */
    public int alpha = 255;
    public Rect padding;

    public GradientState state;

    /**
     * Writes the stroke width and color into the state and mirrors them on the stroke paint,
     * creating that paint if needed. Both dirty flags are set so the next draw re-insets the rect
     * by half the new width and rebuilds the path.
     */
    public static void applyStroke(GradientShapeDrawable drawable, int width, int color) {
        GradientState s = drawable.state;
        s.strokeWidth = width;
        s.strokeColor = ColorStateList.valueOf(color);
        s.invalidateCache();

        if (drawable.strokePaint == null) {
            drawable.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            drawable.strokePaint.setStyle(Paint.Style.STROKE);
        }
        drawable.strokePaint.setStrokeWidth(width);
        drawable.strokePaint.setColor(color);
        drawable.strokePaint.setPathEffect(null);
        drawable.rectDirty = true;
        drawable.pathDirty = true;
        drawable.invalidateSelf();
    }

    /**
     * Copies the state into the paints and filters. It runs after construction and after mutate
     * swaps in a new state.
     */
    public final void updateState() {
        final GradientState s = state;
        if (s.solidColor != null) {
            fillPaint.setColor(s.solidColor.getColorForState(getState(), 0));
        } else if (s.gradientColors == null) {
            fillPaint.setColor(0);
        } else {
            // With a gradient, the paint color is opaque black so that the shader is drawn at the
            // paint's full alpha.
            fillPaint.setColor(0xFF000000);
        }
        padding = s.padding;

        final int strokeWidth = s.strokeWidth;
        // A negative width means no stroke, so no stroke paint is created. The width is applied
        // only when the paint is first created here.
        if (strokeWidth >= 0) {
            Paint sp_ = strokePaint;
            if (sp_ == null) {
                sp_ = strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                sp_.setStyle(Paint.Style.STROKE);
                sp_.setStrokeWidth(strokeWidth);
            }
            if (s.strokeColor != null) {
                sp_.setColor(s.strokeColor.getColorForState(getState(), 0));
            }
        }

        tintFilter = updateTintFilter(tintFilter, s.tintList, s.tintBlendMode);
        // Forces the next updateShape to rebuild the rect and shader from the new state.
        rectDirty = true;
        s.invalidateCache();
    }

    public GradientShapeDrawable(GradientState state) {
        this.state = state;
        updateState();
    }

    public GradientShapeDrawable() {
        this(new GradientState(1, null));
    }

    /**
     * An orientation of 0 throws before any state is built.
     */
    public GradientShapeDrawable(int orientation, int[] colors) {
        this(new GradientState(requireOrientation(orientation), colors));
    }

    // 0 stands for a missing orientation
    private static int requireOrientation(int orientation) {
        if (orientation == 0) {
            throw new NullPointerException();
        }
        return orientation;
    }

    /**
     * Returns false when the inset rect is empty, and draw then skips drawing. For example, bounds
     * (0,0,100,50) with a stroke width of 4 give the rect (2,2,98,48).
     */
    public final boolean updateShape() {
        final boolean rectDirty = this.rectDirty;
        final RectF rect = this.rect;
        if (rectDirty) {
            // The flag is cleared before the rebuild, so a draw without any change reuses the rect
            // and shader.
            this.rectDirty = false;
            final Paint sp_ = strokePaint;
            Rect bounds = getBounds();
            float inset = (sp_ != null ? sp_.getStrokeWidth() : 0.0F) * 0.5F;
            GradientState s = state;
            rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);

            // resolve each gradient color list to a single color
            ColorStateList[] gradientColors = s.gradientColors;
            int[] colors;
            if (gradientColors != null) {
                ColorListToColor colorOf = ColorListToColor.INSTANCE;
                colors = new int[gradientColors.length];
                for (int i = 0; i < gradientColors.length; i++) {
                    Integer color = (Integer) colorOf.invoke(gradientColors[i]);
                    // A list that maps to null leaves its entry at 0.
                    if (color != null) {
                        colors[i] = color;
                    }
                }
            } else {
                colors = null;
            }

            // A single color or none at all gets no shader.
            if (colors != null && colors.length > 1) {
                int type = s.gradientType;
                if (type == 0) {
                    // start and end points follow the orientation
                    float x0;
                    float y0;
                    float x1;
                    float y1;
                    // Case by case, the start and end points run top to bottom, top-right to
                    // bottom-left, right to left, bottom-right to top-left, bottom to top,
                    // bottom-left to top-right, and left to right. The default runs top-left to
                    // bottom-right.
                    switch (UnboxedEnums.ordinal(s.orientation)) {
                        case 0:
                            x0 = rect.left;
                            y0 = rect.top;
                            x1 = rect.left;
                            y1 = rect.bottom;
                            break;
                        case 1:
                            x0 = rect.right;
                            y0 = rect.top;
                            x1 = rect.left;
                            y1 = rect.bottom;
                            break;
                        case 2:
                            x0 = rect.right;
                            y0 = rect.top;
                            x1 = rect.left;
                            y1 = rect.top;
                            break;
                        case 3:
                            x0 = rect.right;
                            y0 = rect.bottom;
                            x1 = rect.left;
                            y1 = rect.top;
                            break;
                        case 4:
                            x0 = rect.left;
                            y0 = rect.bottom;
                            x1 = rect.left;
                            y1 = rect.top;
                            break;
                        case 5:
                            x0 = rect.left;
                            y0 = rect.bottom;
                            x1 = rect.right;
                            y1 = rect.top;
                            break;
                        case 6:
                            x0 = rect.left;
                            y0 = rect.top;
                            x1 = rect.right;
                            y1 = rect.top;
                            break;
                        default:
                            x0 = rect.left;
                            y0 = rect.top;
                            x1 = rect.right;
                            y1 = rect.bottom;
                            break;
                    }
                    shader = new ShaderWrapper(8,
                            new LinearGradient(x0, y0, x1, y1, colors, s.positions, Shader.TileMode.CLAMP));
                } else if (type == 1) {
                    float cx = Interpolation.interpolate(rect.right, rect.left, s.centerX, rect.left);
                    float cy = Interpolation.interpolate(rect.bottom, rect.top, s.centerY, rect.top);
                    float radius = s.gradientRadius;
                    int radiusType = s.gradientRadiusType;
                    if (radiusType == 1) {
                        // relative to the intrinsic size, falling back to the bounds
                        int iw = s.intrinsicWidth;
                        float w = iw >= 0 ? iw : rect.width();
                        int ih = s.intrinsicHeight;
                        float h = ih >= 0 ? ih : rect.height();
                        // For example, a gradientRadius of 0.5 with an intrinsic size of -1 and a
                        // 100x60 rect gives 0.5 × 60 = 30.
                        radius *= Math.min(w, h);
                    } else if (radiusType == 2) {
                        // relative to the bounds
                        radius *= Math.min(rect.width(), rect.height());
                    }
                    // RadialGradient rejects a radius of zero or less, so a tiny positive radius
                    // is used in its place.
                    float r = radius <= 0.0F ? 0.001F : radius;
                    shader = new ShaderWrapper(8,
                            new RadialGradient(cx, cy, r, colors, null, Shader.TileMode.CLAMP));
                } else if (type == 2) {
                    float cx = Interpolation.interpolate(rect.right, rect.left, s.centerX, rect.left);
                    float cy = Interpolation.interpolate(rect.bottom, rect.top, s.centerY, rect.top);
                    shader = new ShaderWrapper(8, new SweepGradient(cx, cy, colors, null));
                } else if (type == 3 && colors.length >= 4) {
                    shader = new RectGradientFactory(rect, colors);
                }
                // Without a solid color the fill must be opaque for the shader to show, as in
                // updateState.
                if (s.solidColor == null) {
                    fillPaint.setColor(0xFF000000);
                }
            }
        }
        return !rect.isEmpty();
    }

    @Override
    public void draw(Canvas c) {
        if (!updateShape()) {
            return;
        }

        final Paint fill = fillPaint;
        // The shader source is asked for a shader that matches whether this canvas is hardware
        // accelerated.
        final Shader fillShader = shader != null ? shader.getShader(c.isHardwareAccelerated()) : null;
        fill.setShader(fillShader);
        final int paintA = fill.getAlpha();
        final Paint sp_ = strokePaint;
        int strokeA = 0;
        if (sp_ != null) {
            strokeA = sp_.getAlpha();
        }
        // scale the paint alphas by the drawable alpha
        final int a_ = alpha;
        // alpha + (alpha >> 7) maps 0..255 onto 0..256, so multiplying and shifting right by 8
        // scales like dividing by 255. With alpha 255 and paint alpha 255 this gives 256 × 255 >>
        // 8 = 255, and with alpha 128 it gives 129 × 255 >> 8 = 128.
        final int gA = (a_ >> 7) + alpha;

        int finalA = gA * paintA >> 8;
        final int strokeBorder = a_ + (a_ >> 7);
        int finalStrokeA = strokeBorder * strokeA >> 8;

        float strokeW = sp_ != null ? sp_.getStrokeWidth() : 0.0F;
        // The stroke is skipped when it would be invisible or has zero width.
        boolean useStroke = finalStrokeA > 0 && strokeW > 0.0F;
        boolean useFill = finalA > 0;

        ColorFilter cf = colorFilter != null ? colorFilter : tintFilter;

        // a translucent stroke over a fill is drawn in a separate layer
        boolean useLayer = false;
        if (useStroke && useFill) {
            // If both stroke and fill were given the filter and alpha, the fill would show through
            // the translucent stroke where they overlap. They are drawn instead into a layer that
            // applies alpha and the filter once.
            useLayer = finalStrokeA < 0xFF && (alpha < 0xFF || cf != null);
        }

        RectF r = rect;

        if (useLayer) {
            Paint layer = layerPaint;
            if (layer == null) {
                layer = layerPaint = new Paint();
            }
            layer.setDither(state.dither);
            layer.setAlpha(alpha);
            layer.setColorFilter(cf);
            // The layer is grown by the stroke width on every side so that the stroke is not
            // clipped.
            c.saveLayer(r.left - strokeW, r.top - strokeW, r.right + strokeW, r.bottom + strokeW, layer);
            // The layer paint already applies the filter, so the paints must not apply it a second
            // time.
            fill.setColorFilter(null);
            if (sp_ != null) {
                sp_.setColorFilter(null);
            }
        } else {
            fill.setAlpha(finalA);
            fill.setDither(state.dither);
            fill.setColorFilter(cf);
            if (cf != null && state.solidColor == null) {
                // Gives the fill the drawable alpha in its top byte. With alpha 255 this is opaque
                // black, so a shader or filter has a visible base.
                fill.setColor(alpha << 24);
            }
            if (useStroke && sp_ != null) {
                sp_.setAlpha(finalStrokeA);
                sp_.setDither(state.dither);
                sp_.setColorFilter(cf);
            }
        }
        if (state.radii != null) {
            // Rebuilds the path first if the radii or bounds have changed since the last draw.
            updatePath();
            c.drawPath(path, fill);
            if (useStroke && sp_ != null) {
                c.drawPath(path, sp_);
            }
        } else {
            float cr = state.cornerRadius;
            if (cr > 0.0F) {
                // The radius is capped at half the shorter side. For example, a 100x40 rect with a
                // radius of 30 is drawn with a radius of 20.
                cr = Math.min(cr, Math.min(r.width(), r.height()) * 0.5F);
                c.drawRoundRect(r, cr, cr, fill);
                if (useStroke && sp_ != null) {
                    c.drawRoundRect(r, cr, cr, sp_);
                }
            } else {
                // Skips a fully transparent plain fill that has neither a filter nor a shader.
                if (fill.getColor() != 0 || cf != null || fill.getShader() != null) {
                    c.drawRect(r, fill);
                }
                if (useStroke && sp_ != null) {
                    c.drawRect(r, sp_);
                }
            }
        }
        // In the layer path the paint alphas were not changed, so restoring the canvas is enough.
        if (useLayer) {
            c.restore();
            return;
        }
        // Puts back the alphas overwritten above, so the paints keep their own alpha for the next
        // draw.
        fill.setAlpha(paintA);
        if (useStroke && sp_ != null) {
            sp_.setAlpha(strokeA);
        }
    }

    @Override
    public void setAlpha(int a) {
        if (alpha != a) {
            alpha = a;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (colorFilter != cf) {
            colorFilter = cf;
            invalidateSelf();
        }
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public void setDither(boolean v) {
        // The dither flag lives in the state, so every drawable holding this state sees the
        // change.
        if (state.dither != v) {
            state.dither = v;
            invalidateSelf();
        }
    }

    @Override
    public int getOpacity() {
        if (alpha == 0xFF && state.opaque) {
            final Paint sp_ = strokePaint;
            // -1 is the value of PixelFormat.OPAQUE. It is returned only at full drawable alpha
            // with an opaque state, when the stroke is absent or fully opaque and there is either
            // a gradient or a fill alpha of 255.
            if ((state.strokeWidth < 0 || sp_ == null || (sp_.getColor() >> 24 & 0xFF) == 0xFF) && (state.gradientColors != null || (fillPaint.getColor() >> 24 & 0xFF) == 0x00FF)) {
                return -1;
            }
        }
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return state.intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.intrinsicHeight;
    }

    @Override
    public boolean getPadding(Rect rect) {
        Rect h_ = padding;
        if (h_ != null) {
            rect.set(h_);
            return true;
        }
        return super.getPadding(rect);
    }

    @Override
    public final boolean isStateful() {
        final GradientState s = state;
        // Also stateful when any color list it resolves (fill, stroke or tint) changes with the
        // state.
        return super.isStateful() || (s.solidColor != null && s.solidColor.isStateful()) || (s.strokeColor != null && s.strokeColor.isStateful()) || (s.tintList != null && s.tintList.isStateful());
    }

    public final void setCornerRadius(float radius) {
        GradientState s = state;
        // Negative radii become 0. Clearing the per-corner radii makes draw and getOutline use
        // this single radius.
        s.cornerRadius = radius < 0.0F ? 0.0F : radius;
        s.radii = null;
        s.invalidateCache();
        pathDirty = true;
        invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level) {
        super.onLevelChange(level);
        this.rectDirty = true;
        this.pathDirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.pathDirty = true;
        this.rectDirty = true;
    }

    /**
     * Re-resolves the fill, stroke and tint colors for the new state set. The tint filter is
     * refreshed whenever both tint parts are set, so that case always counts as a change and
     * invalidates.
     */
    @Override
    public final boolean onStateChange(int[] state) {
        boolean changed = false;
        GradientState s = this.state;
        if (s.solidColor != null) {
            int newColor = s.solidColor.getColorForState(state, 0);
            Paint p = this.fillPaint;
            if (p.getColor() != newColor) {
                p.setColor(newColor);
                changed = true;
            }
        }
        Paint p = this.strokePaint;
        if (p != null && s.strokeColor != null) {
            int newColor = s.strokeColor.getColorForState(state, 0);
            if (p.getColor() != newColor) {
                p.setColor(newColor);
                changed = true;
            }
        }
        if (s.tintList != null && s.tintBlendMode != null) {
            this.tintFilter = updateTintFilter(this.tintFilter, s.tintList, s.tintBlendMode);
            changed = true;
        }
        if (changed) {
            invalidateSelf();
            return true;
        }
        return false;
    }

    public final void updatePath() {
        GradientState s = state;
        if (pathDirty) {
            // updateShape runs first so the path is built from the current inset rect.
            updateShape();
            Path p = path;
            p.reset();
            float[] radii = s.radii;
            // Without per-corner radii the path stays empty, since draw then uses drawRect or
            // drawRoundRect.
            if (radii != null) {
                p.addRoundRect(rect, radii, Path.Direction.CW);
            }
            pathDirty = false;
        }
    }

    @Override
    public void getOutline(Outline outline) {
        GradientState s = state;
        Paint sp_ = strokePaint;
        Rect r = getBounds();
        float alpha = 0.0F;
        // The outline alpha stays 0 unless fill alpha is enabled and either no stroke is shown or
        // the stroke alpha equals the fill alpha. It is scaled like draw does, so alpha 255 and
        // fill alpha 255 give 255/255 = 1.0.
        if (s.fillAlphaEnabled) {
            if (s.strokeWidth <= 0 || sp_ == null || sp_.getAlpha() == fillPaint.getAlpha()) {
                int c = fillPaint.getAlpha();
                int a = this.alpha;
                int gA = a + (a >> 7);
                alpha = (gA * c >> 8) / 255.0F;
            }
        }
        outline.setAlpha(alpha);
        float[] radiusArray = s.radii;
        Path p = path;
        // Unlike draw, the outline uses the raw bounds and not the stroke-inset rect.
        if (radiusArray != null) {
            updatePath();
            if (Build.VERSION.SDK_INT >= 30) {
                outline.setPath(p);
            } else {
                // Below API 30 the path is not used for the outline. A round rect whose radius is
                // the largest of the radii stands in, so eight radii of 4 give 4.
                float largest = 0.0F;
                for (float v : radiusArray) {
                    largest = Math.max(largest, v);
                }
                outline.setRoundRect(r, largest);
            }
        } else {
            float rad = s.cornerRadius;
            if (rad > 0.0F) {
                float f = Math.min(r.width(), r.height()) * 0.5F;
                rad = Math.min(rad, f);
            } else {
                rad = 0.0F;
            }
            outline.setRoundRect(r, rad);
        }
    }

    @Override
    public Drawable mutate() {
        // Only the first mutate replaces the state, with a new GradientState built from the
        // current one and re-applied through updateState. From then on this drawable no longer
        // holds a state object it may share with others.
        if (super.mutate() == this) {
            state = new GradientState(state);
            updateState();
        }
        return this;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        // The state records the current changing configurations before it is handed out.
        state.changingConfigurations = getChangingConfigurations();
        return state;
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        GradientState s = state;
        s.tintList = tint;
        tintFilter = updateTintFilter(tintFilter, tint, s.tintBlendMode);
        invalidateSelf();
    }

    @Override
    public void setTintBlendMode(BlendMode blendMode) {
        GradientState s = state;
        s.tintBlendMode = blendMode;
        tintFilter = updateTintFilter(tintFilter, s.tintList, blendMode);
        invalidateSelf();
    }

    /**
     * Returns null unless both a tint list and a blend mode are set. Below API 29 it returns the
     * filter passed in, unchanged. Otherwise the filter is reused when its color for the current
     * state and its mode already match, and a new one is created only when they differ.
     */
    public final BlendModeColorFilter updateTintFilter(BlendModeColorFilter tintFilter, ColorStateList tint, BlendMode blendMode) {
        if (tint != null && blendMode != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                int newColor = tint.getColorForState(getState(), 0);
                if (tintFilter == null || tintFilter.getColor() != newColor || tintFilter.getMode() != blendMode) {
                    tintFilter = ApiCompat.createBlendFilter(newColor, blendMode);
                }
            }
            return tintFilter;
        }
        return null;
    }
}
