/*
 * Draws a circular progress indicator: a disc filled with the background colour, an
 * accent-coloured ring arc for the remaining share of progress, and in the centre either a bitmap
 * tinted with the accent colour or the display value as text. setStyle and onSizeChanged both call
 * updateBounds, which sets the disc bounds, the centre and the ring bounds that onDraw and
 * computeOffset read. setImage and setProgress store state and request a redraw. While an image is
 * set, only a progress of 100 is accepted, so the ring stays empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CircularProgressView extends View implements Styleable {
    public Bitmap image;
    public RectF imageBounds;
    public Paint textPaint;
    public Rect imageSrcRect;
    public Paint imagePaint;
    public int textStyle;
    public Paint arcPaint;
    public int displayValue;
    public Paint imageBorderPaint;
    public int accentColor = ProgressColors.DEFAULT_ACCENT;
    public int backgroundColor = ProgressColors.DEFAULT_BACKGROUND;
    public boolean hasImageBorder = false;
    /**
     * Shrinks the inscribed-square side by 1 - 2 * 0.0714, about 0.857, when sizing text.
     */
    public final float textSizeRatio = 0.071428575F;
    public final RectF arcBounds = new RectF();
    public final RectF innerArcBounds = new RectF();
    public float centerX = 54.0F;
    public float centerY = 54.0F;
    public float strokeWidth = 5f;
    public float progress = 100F;

    public CircularProgressView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Replaces the 5 px field default with 3 dp in pixels; setStyle later overwrites it.
        strokeWidth = DisplayUtils.dpToPx(context, 3F);
    }

    /**
     * Returns the side of the square inscribed in the disc, sqrt(2) * radius, reduced by 2 * ratio
     * of itself. Example: a 108 px disc with a 5 px stroke counted gives diameter 98, radius 49
     * and side about 69.3. Ratio 0 keeps 69.3, and textSizeRatio gives about 59.4.
     */
    public final float computeOffset(float ratio, boolean considerStroke) {
        float diameter = arcBounds.width() - (considerStroke ? 2 * strokeWidth : 0);
        float radius = diameter / 2.0F;
        float squareDiagonal = (float) (Math.sqrt(2) * radius);
        return squareDiagonal - 2 * ratio * squareDiagonal;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public final void setProgress(float progress, int displayValue) {
        // Once an image is set, progress values other than 100 are dropped, keeping the ring empty
        // behind the image.
        if (image == null || progress == 100F) {
            this.progress = progress;
            this.displayValue = displayValue;
            postInvalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the view has a size, or when there is no image and the value is
        // 0.
        if ((getWidth() != 0 && getHeight() != 0) && (displayValue != 0 || image != null)) {
            if (arcPaint == null) {
                arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            // Progress 25 gives 360 - 90 = 270 degrees and progress 100 gives 0, so the arc
            // shrinks as progress grows.
            float sweepAngle = 360.0F - (progress * 360.0F * 0.01F);
            arcPaint.setColor(backgroundColor);
            arcPaint.setStyle(Paint.Style.FILL);
            canvas.drawArc(arcBounds, 0, 360, false, arcPaint);
            arcPaint.setColor(accentColor);
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(strokeWidth);
            // Starts at 270 degrees, the top of the circle. innerArcBounds keeps the stroke inside
            // arcBounds.
            canvas.drawArc(
                    innerArcBounds,
                    270,
                    sweepAngle,
                    false,
                    arcPaint
            );
            Bitmap bitmap = image;
            if (bitmap != null) {
                if (imagePaint == null) {
                    imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
                    imagePaint.setStyle(Paint.Style.FILL);
                    imagePaint.setAntiAlias(true);
                }
                if (imageSrcRect == null) {
                    imageSrcRect = new Rect();
                }
                if (imageBounds == null) {
                    imageBounds = new RectF();
                }
                // This value is the inscribed-square side at ratio 0, narrowed by the stroke when
                // a border is drawn so the image stays inside the ring.
                float diameter = computeOffset(0f, hasImageBorder);
                float centerX = this.centerX - (diameter / 2.0F);
                float centerY = this.centerY - (diameter / 2.0F);
                imageSrcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                imageBounds.set(centerX, centerY, centerX + diameter, centerY + diameter);
                // SRC_IN keeps the bitmap's alpha but paints every visible pixel in the accent
                // colour, so the image acts as a mask.
                imagePaint.setColorFilter(new PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, imageSrcRect, imageBounds, imagePaint);
                if (hasImageBorder) {
                    if (imageBorderPaint == null) {
                        imageBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        imageBorderPaint.setStyle(Paint.Style.STROKE);
                    }
                    imageBorderPaint.setStrokeWidth(strokeWidth);
                    imageBorderPaint.setColor(accentColor);
                    canvas.drawArc(innerArcBounds, 0F, 360F, false, imageBorderPaint);
                }
            } else {
                if (textPaint == null) {
                    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setAntiAlias(true);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                }
                String text = String.valueOf(displayValue);
                textPaint.setColor(accentColor);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, textStyle));
                textPaint.setTextSize(computeOffset(textSizeRatio, true));
                // ascent is negative, so subtracting the mean of ascent and descent lowers the
                // baseline to centre the glyphs on centerY.
                float y = centerY - ((textPaint.descent() + textPaint.ascent()) / 2.0F);
                canvas.drawText(text, centerX, y, textPaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    public void setImage(@Nullable Bitmap image) {
        this.image = image;
        // Forcing 100 makes the sweep 0. Clearing the image leaves progress at 100 until
        // setProgress changes it.
        if (this.image != null) {
            progress = 100F;
        }
        postInvalidate();
    }

    @Override
    public void setStyle(@NonNull ProgressStyle style) {
        // Null style fields fall back to the normal typeface, the default accent, no border and
        // full opacity.
        textStyle = (style.textStyle == null ? Typeface.NORMAL : style.textStyle);
        accentColor = style.accentColor == null ? ProgressColors.DEFAULT_ACCENT : style.accentColor;
        backgroundColor = style.backgroundColor();
        hasImageBorder = style.hasImageBorder == null ? Boolean.FALSE : style.hasImageBorder;
        strokeWidth = style.strokeWidth(getContext());
        setPadding(
                style.paddingLeft(getContext()),
                style.paddingTop(getContext()),
                style.paddingRight(getContext()),
                style.paddingBottom(getContext())
        );
        setAlpha(style.alpha == null ? 1F : style.alpha);
        // Runs after the stroke width and padding are applied, because both feed the bounds it
        // computes.
        updateBounds();
        postInvalidate();
    }

    /**
     * Fits the largest square into the padded area, centred on the whole view. With a 200x100 view
     * and no padding, diameter is 100 and arcBounds becomes (50, 0, 150, 100).
     */
    public final void updateBounds() {
        int paddingLeft = getWidth() - getPaddingLeft() - getPaddingRight();
        int paddingTop = getHeight() - getPaddingTop() - getPaddingBottom();
        int diameter = Math.min(paddingLeft, paddingTop);
        float area = (float) diameter / 2.0F;
        float cx = (float) getWidth() / 2.0F - area;
        float cy = (float) getHeight() / 2.0F - area;
        arcBounds.set(cx, cy, cx + diameter, cy + diameter);
        centerX = arcBounds.centerX();
        centerY = arcBounds.centerY();
        /*
        * Inset the bounds rectangle by half the progress stroke width:
        * */
        float l = arcBounds.left + strokeWidth / 2.0F;
        float t = arcBounds.top + strokeWidth / 2.0F;
        float r = arcBounds.right - strokeWidth / 2.0F;
        float b = arcBounds.bottom - strokeWidth / 2.0F;
        innerArcBounds.set(l, t, r, b);
    }
}
