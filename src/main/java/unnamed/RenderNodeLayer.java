/*
 * Adapts a platform RenderNode to the GraphicsLayer interface for a Compose view. The node's
 * bounds are also kept in four int fields, which setPosition and the offset methods update
 * together with the node. The getters for edges, width and height read these fields rather than
 * the node. Other properties are read from and written to the node directly. The first instance
 * created in the process sets each node property to its own current value and registers its node
 * with LayerRegistry. recordDrawing points the host's AndroidCanvas at the node's recording canvas
 * for one draw block, then puts the old canvas back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import androidx.compose.ui.platform.AndroidComposeView;

public final class RenderNodeLayer implements GraphicsLayer {

    /**
     * Static, so the one-time property pass in the constructor runs only for the first instance,
     * and every later instance skips it.
     */
    public static boolean sFirstInit = true;

    public final RenderNode renderNode;

    /**
     * Copies of the bounds last given to setPosition, shifted by offsetLeft and offsetTop; all are
     * zero until setPosition is called.
     */
    public int top;
    public int left;
    public int bottom;
    public int right;
    /**
     * Holds the last value passed to setClipToBounds, and isClipToBounds returns it without asking
     * the node.
     */
    public boolean clipEnabled;

    public RenderNodeLayer(AndroidComposeView view) {
        RenderNode node = RenderNode.create("Compose", view);
        this.renderNode = node;

        // On first use, touch every property once so each is set to its current value
        if (sFirstInit) {
            this.renderNode.setScaleX(this.renderNode.getScaleX());
            this.renderNode.setScaleY(this.renderNode.getScaleY());
            this.renderNode.setTranslationX(this.renderNode.getTranslationX());
            this.renderNode.setTranslationY(this.renderNode.getTranslationY());
            this.renderNode.setElevation(this.renderNode.getElevation());
            this.renderNode.setRotation(this.renderNode.getRotation());
            this.renderNode.setRotationX(this.renderNode.getRotationX());
            this.renderNode.setRotationY(this.renderNode.getRotationY());
            this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
            this.renderNode.setPivotX(this.renderNode.getPivotX());
            this.renderNode.setPivotY(this.renderNode.getPivotY());
            this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
            // Bounds clipping is set to false instead of its current value, which agrees with
            // clipEnabled's default of false.
            this.renderNode.setClipToBounds(false);
            this.renderNode.setAlpha(this.renderNode.getAlpha());
            this.renderNode.isValid();
            // Zero bounds match the zero defaults of the four edge fields.
            this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            this.renderNode.offsetLeftAndRight(0);
            this.renderNode.offsetTopAndBottom(0);

            // The shadow colour calls are made only on SDK 28 and later.
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeApi28 api28 = RenderNodeApi28.INSTANCE;
                api28.setSpotShadowColor(this.renderNode, api28.getAmbientShadowColor(this.renderNode));
                api28.setAmbientShadowColor(this.renderNode, api28.getSpotShadowColor(this.renderNode));
            }

            LayerRegistry.INSTANCE.register(this.renderNode);

            sFirstInit = false;
        }
    }

    @Override
    public void offsetLeft(int i) {
        // Both edges move by the same amount, so the width stays the same: left 10, right 50,
        // offset 5 gives 15 and 55, width 40.
        left += i;
        right += i;
        renderNode.offsetLeftAndRight(i);
    }

    @Override
    public void setPivotY(float f) {
        renderNode.setPivotY(f);
    }

    @Override
    public void setElevation(float f) {
        renderNode.setElevation(f);
    }

    @Override
    public void setScaleX(float f) {
        renderNode.setScaleX(f);
    }

    @Override
    public int getTop() {
        return top;
    }

    @Override
    public void resetRotation() {
        renderNode.setRotation(0f);
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas must be a DisplayListCanvas, or the cast throws ClassCastException.
        DisplayListCanvas displayListCanvas = (DisplayListCanvas) canvas;
        displayListCanvas.drawRenderNode(this.renderNode);
    }

    @Override
    public boolean isClipToOutline() {
        return renderNode.getClipToOutline();
    }

    @Override
    public boolean isClipToBounds() {
        return clipEnabled;
    }

    @Override
    public int getBottom() {
        return bottom;
    }

    @Override
    public void register() {
        LayerRegistry.INSTANCE.register(this.renderNode);
    }

    @Override
    public void resetRotationX() {
        renderNode.setRotationX(0f);
    }

    @Override
    public void setAmbientShadowColor(int i) {
        // Below SDK 28 the colour is ignored and nothing is stored.
        if (Build.VERSION.SDK_INT >= 28) {
            RenderNodeApi28.INSTANCE.setAmbientShadowColor(this.renderNode, i);
        }
    }

    @Override
    public void discardDisplayList() {
    }

    @Override
    public void setAlpha(float alpha) {
        renderNode.setAlpha(alpha);
    }

    @Override
    public void setSpotShadowColor(int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            RenderNodeApi28.INSTANCE.setSpotShadowColor(this.renderNode, i);
        }
    }

    @Override
    public void setOutline(Outline outline) {
        renderNode.setOutline(outline);
    }

    @Override
    public boolean setPosition(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Fields are updated before the node, and the result is whatever the node reports for the
        // new bounds.
        return renderNode.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public int getHeight() {
        // Uses the cached edges: top 20 and bottom 80 give 60.
        return bottom - top;
    }

    @Override
    public int getWidth() {
        return right - left;
    }

    @Override
    public void resetTranslationY() {
        renderNode.setTranslationY(0f);
    }

    @Override
    public void recordDrawing(CanvasHost host, ClipShape clipShape, DrawBlock drawBlock) {
        // Recording size comes from the cached bounds, so setPosition must run first; with no
        // bounds set, the size is 0 by 0.
        DisplayListCanvas recordingCanvas = renderNode.start(getWidth(), getHeight());
        // host.context must be an AndroidCanvas, or the cast throws.
        AndroidCanvas androidCanvas = (AndroidCanvas) host.context;
        Canvas original = androidCanvas.canvas;
        // Draw calls from the block now go into the node's display list instead of the previous
        // canvas.
        androidCanvas.canvas = (Canvas) recordingCanvas;

        // Only a non-null shape causes a save and clip, and the restore below is paired with it
        // under the same check.
        if (clipShape != null) {
            androidCanvas.save();
            androidCanvas.clipToShape(clipShape);
        }

        drawBlock.invoke(androidCanvas);

        if (clipShape != null) {
            androidCanvas.restore();
        }

        // The original canvas goes back before end, so later draws on the host reach it again.
        androidCanvas.setCanvas(original);
        renderNode.end(recordingCanvas);
    }

    @Override
    public void setClipToBounds(boolean enabled) {
        clipEnabled = enabled;
        renderNode.setClipToBounds(enabled);
    }

    @Override
    public void setCameraDistance(float f) {
        // The value is negated before it reaches the node: 8 is passed on as -8.
        renderNode.setCameraDistance(-f);
    }

    @Override
    public boolean setHasOverlappingRendering() {
        // Always passes true, whatever the layer draws.
        return renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public void resetTranslationX() {
        renderNode.setTranslationX(0f);
    }

    @Override
    public void setScaleY(float f) {
        renderNode.setScaleY(f);
    }

    @Override
    public float getAlpha() {
        return renderNode.getAlpha();
    }

    @Override
    public boolean isValid() {
        return renderNode.isValid();
    }

    @Override
    public void setClipToOutline(boolean enabled) {
        renderNode.setClipToOutline(enabled);
    }

    @Override
    public void resetRotationY() {
        renderNode.setRotationY(0f);
    }

    @Override
    public int getRight() {
        return right;
    }

    @Override
    public void getMatrix(Matrix matrix) {
        renderNode.getMatrix(matrix);
    }

    @Override
    public void offsetTop(int i) {
        // Shifts both vertical edges so the height stays the same.
        top += i;
        bottom += i;
        renderNode.offsetTopAndBottom(i);
    }

    @Override
    public float getElevation() {
        return renderNode.getElevation();
    }

    @Override
    public void setPivotX(float f) {
        renderNode.setPivotX(f);
    }

    @Override
    public int getLeft() {
        return left;
    }

}
