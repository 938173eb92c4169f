/*
 * Adapts DrawingCanvas calls onto an android.graphics.Canvas, forwarding transforms, save and
 * restore, clips, and shape or bitmap draws to whichever Canvas is current. The target starts as
 * CanvasProvider.canvas and is replaced by setCanvas, so it must be set before drawing to another
 * surface. Paints arrive in a ConnectivityPaintHolder and are cast to an android Paint. Paths must
 * be AndroidPath, or an error is reported instead of drawing. Positions packed into longs are
 * split with PackedOffsets or by taking their high and low 32-bit halves.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvas implements DrawingCanvas {
    public Canvas canvas = CanvasProvider.canvas;

    /**
     * Source rectangle for drawImageRect; each call overwrites it, so it only holds the last
     * call's values.
     */
    public final Rect srcRect = new Rect();

    /**
     * Destination rectangle for drawImageRect, overwritten on each call like srcRect.
     */
    public final Rect dstRect = new Rect();

    @Override
    public final void translate(float left, float top) {
        this.canvas.translate(left, top);
    }

    @Override
    public final void concatTransform(float[] values) {
        // Scans the column-major 4x4 for any entry that differs from the identity. An all-identity
        // transform concatenates nothing; the first mismatch converts and concatenates the whole
        // matrix once, then returns.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float expected = i == j ? 1.0f : 0.0f;
                if (values[(i * 4) + j] == expected) {
                    continue;
                }
                // Only transforms without a z component can be expressed as an android.graphics.Matrix
                float savedValue2 = values[2];
                float savedValue6 = values[6];
                float savedValue8 = values[8];
                // Every entry involving z (row or column 2, plus index 11) must match the
                // identity, else the transform is reported unsupported and nothing is applied.
                if (!(savedValue2 == 0.0f && savedValue6 == 0.0f && values[10] == 1.0f && values[14] == 0.0f
                        && savedValue8 == 0.0f && values[9] == 0.0f && values[11] == 0.0f)) {
                    ErrorReporter.reportUnsupported("Android does not support arbitrary transforms");
                    return;
                }
                Matrix tmp = new Matrix();
                float scaleX = values[0];
                float skewY = values[1];
                float persp0 = values[3];
                float skewX = values[4];
                float scaleY = values[5];
                float persp1 = values[7];
                float transX = values[12];
                float transY = values[13];
                float persp2 = values[15];
                // Write the column-major 4x4 values as the row-major 3x3 that Matrix expects, then restore them
                values[0] = scaleX;
                values[1] = skewX;
                values[2] = transX;
                values[3] = skewY;
                values[4] = scaleY;
                values[5] = transY;
                values[6] = persp0;
                values[7] = persp1;
                values[8] = persp2;
                // Matrix.setValues reads the first nine entries. For a translation by (5, 7),
                // values[12]=5 and values[13]=7 become the row-major array 1,0,5,0,1,7,0,0,1.
                tmp.setValues(values);
                // Restores indices 0 to 8 so the caller's array is unchanged on return; indices 9
                // to 15 are never written.
                values[0] = scaleX;
                values[1] = skewY;
                values[2] = savedValue2;
                values[3] = persp0;
                values[4] = skewX;
                values[5] = scaleY;
                values[6] = savedValue6;
                values[7] = persp1;
                values[8] = savedValue8;
                this.canvas.concat(tmp);
                return;
            }
        }
    }

    @Override
    public final void flipHorizontally() {
        // Negates x, mirroring about the vertical line through the current origin; mirroring about
        // another line needs a translation beforehand.
        this.canvas.scale(-1.0f, 1.0f);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void clipRect(int op, float left, float top, float right, float bottom) {
        Canvas canvas = this.canvas;
        // Op 0 maps to DIFFERENCE and every other value maps to INTERSECT.
        Region.Op regionOp = op == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
        canvas.clipRect(left, top, right, bottom, regionOp);
    }

    @Override
    public final void clipPath(ClipShape path) {
        Canvas canvas = this.canvas;
        // Only AndroidPath exposes an android.graphics.Path; any other ClipShape reports an error
        // and leaves the clip unchanged.
        if (path instanceof AndroidPath) {
            canvas.clipPath(((AndroidPath) path).path, Region.Op.INTERSECT);
            return;
        }
        ErrorReporter.reportError("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, ConnectivityPaintHolder paint) {
        Canvas canvas = this.canvas;
        // The holder's target must be an android Paint, or this cast throws ClassCastException;
        // the same holds for every draw below.
        Paint obj = (Paint) paint.target;
        canvas.drawRect(left, top, right, bottom, obj);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, ConnectivityPaintHolder paint) {
        Canvas canvas = this.canvas;
        Paint obj = (Paint) paint.target;
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, obj);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, ConnectivityPaintHolder paint) {
        Canvas canvas = this.canvas;
        Paint obj = (Paint) paint.target;
        // useCenter is false, so only the arc segment is drawn, with no radii back to the centre.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, obj);
    }

    @Override
    public final void drawCircle(float radius, long center, ConnectivityPaintHolder paint) {
        Canvas canvas = this.canvas;
        float xPos = PackedOffsets.getX(center);
        float yPos = PackedOffsets.getY(center);
        Paint obj = (Paint) paint.target;
        canvas.drawCircle(xPos, yPos, radius, obj);
    }

    @Override
    public final void drawImage(ImageSource image, long topLeft, ConnectivityPaintHolder paint) {
        Canvas canvas = this.canvas;
        Bitmap b = AppHelper.toBitmap(image);
        float topLeftX = PackedOffsets.getX(topLeft);
        float topLeftY = PackedOffsets.getY(topLeft);
        Paint obj = (Paint) paint.target;
        canvas.drawBitmap(b, topLeftX, topLeftY, obj);
    }

    @Override
    public final void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstOffset, long dstSize, ConnectivityPaintHolder paint) {
        Canvas canvas = this.canvas;
        Bitmap b = AppHelper.toBitmap(image);
        // Offsets and sizes pack x/width in the high 32 bits and y/height in the low 32 bits
        Rect src = this.srcRect;
        int left = (int) (srcOffset >> 32);
        src.left = left;
        int top = (int) (srcOffset & 0xffffffffL);
        src.top = top;
        src.right = left + (int) (srcSize >> 32);
        src.bottom = top + (int) (srcSize & 0xffffffffL);
        Rect dst = this.dstRect;
        int left2 = (int) (dstOffset >> 32);
        dst.left = left2;
        int top2 = (int) (dstOffset & 0xffffffffL);
        dst.top = top2;
        dst.right = left2 + (int) (dstSize >> 32);
        dst.bottom = top2 + (int) (dstSize & 0xffffffffL);
        Paint obj = (Paint) paint.target;
        canvas.drawBitmap(b, src, dst, obj);
    }

    @Override
    public final void drawPath(ClipShape path, ConnectivityPaintHolder paint) {
        Canvas canvas = this.canvas;
        if (path instanceof AndroidPath) {
            Paint obj = (Paint) paint.target;
            canvas.drawPath(((AndroidPath) path).path, obj);
            return;
        }
        ErrorReporter.reportError("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void saveLayer(LayerBounds bounds, ConnectivityPaintHolder paint) {
        // Bounds and paint pass straight through with a fixed flag value; the layer is composited
        // when the matching restore() runs.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.target, 31);
    }

    @Override
    public final void enableHardwareLayer() {
        // Turns the CacheUtils reorder barrier on for the current canvas; disableHardwareLayer
        // turns it off.
        CacheUtils.setReorderBarrier(this.canvas, true);
    }

    @Override
    public final void disableHardwareLayer() {
        CacheUtils.setReorderBarrier(this.canvas, false);
    }

    /**
     * Redirects every later call; save counts and clips live on each Canvas, so they do not carry
     * over to the new one.
     */
    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
