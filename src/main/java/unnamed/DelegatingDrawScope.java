/*
 * Implements a drawing scope that passes almost every call to one owned CanvasDrawer. Size,
 * density, font scale, layout direction and draw primitives therefore all come from that drawer's
 * state. The scope field holds the current draw node. drawContent takes the canvas from the
 * drawer's draw context and hands it either to the following node or to the current node's
 * delegate. drawBlurredShape and drawShadowAt skip the forwarding methods and paint directly on
 * the drawer's state canvas. scope must be assigned before drawContent is called.
 */
package unnamed;

public final class DelegatingDrawScope implements DrawingScope {
    /**
     * Every forwarded call and both direct canvas draws go through this one drawer, so its state
     * supplies the canvas, layout direction and density seen by callers.
     */
    public final CanvasDrawer delegate = new CanvasDrawer();
    /**
     * drawContent calls getClass on this node, so it throws NullPointerException if this is still
     * null.
     */
    public SnapshotDrawNode scope;

    @Override
    public final void drawRect(long brush, long size, long topLeft, long style, BitInterleave pointF) {
        // Fails fast with NullPointerException on a null pointF before anything is forwarded.
        pointF.getClass();
        delegate.drawRect(brush, size, topLeft, style, pointF);
    }

    @Override
    public final long getPackedSize() {
        return delegate.getPackedSize();
    }

    @Override
    public final int roundToPx(float value) {
        return delegate.roundToPx(value);
    }

    // Draws the next node in the chain, or the wrapped content when there is none.
    public final void drawContent() {
        DrawingCanvas canvas = this.delegate.drawContext.getCanvas();
        ModifierNode node = this.scope;
        node.getClass();
        // A null next means this is the last node. A non-null next must be a SnapshotDrawNode, or
        // the cast throws ClassCastException.
        SnapshotDrawNode snapshotDrawNode = (SnapshotDrawNode) node.next;
        if (snapshotDrawNode != null) {
            snapshotDrawNode.drawShadowAt(canvas);
        } else {
            // The wrapped content draws onto the same canvas taken from the drawer's draw context.
            node.delegate.drawContent(canvas);
        }
    }

    @Override
    public final float toSp(long value) {
        return delegate.toSp(value);
    }

    @Override
    public final long toPixelsPacked(long value) {
        return delegate.toPixelsPacked(value);
    }

    @Override
    public final void drawImage(ImageSource source, long channelData, long imageOffset, long imageSize, long dstOffset, float dstSize, PaintSpec paint, int cornerRadius) {
        source.getClass();
        delegate.drawImage(source, channelData, imageOffset, imageSize, dstOffset, dstSize, paint, cornerRadius);
    }

    @Override
    public final float toPx(float packedXY) {
        // Computed here rather than forwarded. With a density factor of 2.5, an input of 4f gives
        // 10f.
        return delegate.getDensityFactor() * packedXY;
    }

    @Override
    public final void drawPath(ImageSource source, long brush, BitInterleave pointF) {
        pointF.getClass();
        delegate.drawPath(source, brush, pointF);
    }

    @Override
    public final void drawCircle(long brush, long size, long topLeft, float radius, BitInterleave pointF, PaintSpec paint, int blendMode) {
        delegate.drawCircle(brush, size, topLeft, radius, pointF, paint, blendMode);
    }

    public final void drawBlurredShape(ShapeDef shapeDef, long channelData, long imageOffset, long imageSize, float dstSize, BitInterleave pointF) {
        shapeDef.getClass();
        pointF.getClass();
        CanvasDrawer canvasDrawer = this.delegate;
        canvasDrawer.getClass();
        shapeDef.getClass();
        pointF.getClass();
        DrawingCanvas drawingCanvas = canvasDrawer.state.canvas;
        // The rectangle's left and top are unpacked from channelData, and its width and height
        // come from imageOffset. Corner radii come from imageSize. For example, offset (10, 20)
        // and size 100×50 give left 10, top 20, right 110 and bottom 70.
        drawingCanvas.drawRoundRect(PackedOffsets.unpackX(channelData), PackedOffsets.unpackY(channelData), PackedSizes.width(imageOffset) + PackedOffsets.unpackX(channelData), PackedSizes.height(imageOffset) + PackedOffsets.unpackY(channelData), PackedVectorMath.unpackX(imageSize), PackedVectorMath.unpackY(imageSize), canvasDrawer.createPaint(shapeDef, pointF, dstSize, null, 1));
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        // Read directly from the drawer's state rather than through a drawer method.
        return delegate.state.layoutDirection;
    }

    @Override
    public final DrawingContext getDrawContext() {
        return delegate.drawContext;
    }

    public final void drawShadowAt(ShapeDef shapeDef, long channelData, long imageOffset, float dstSize, BitInterleave pointF) {
        shapeDef.getClass();
        pointF.getClass();
        CanvasDrawer canvasDrawer = this.delegate;
        canvasDrawer.getClass();
        shapeDef.getClass();
        pointF.getClass();
        DrawingCanvas drawingCanvas = canvasDrawer.state.canvas;
        // Uses the same rectangle arithmetic as drawBlurredShape, but with square corners.
        drawingCanvas.drawRect(PackedOffsets.unpackX(channelData), PackedOffsets.unpackY(channelData), PackedSizes.width(imageOffset) + PackedOffsets.unpackX(channelData), PackedSizes.height(imageOffset) + PackedOffsets.unpackY(channelData), canvasDrawer.createPaint(shapeDef, pointF, dstSize, null, 1));
    }

    @Override
    public final void drawArc(long channelData, float packedXY, float width, long packedXY2, long packedVec, ArcPaint arcPaint) {
        delegate.drawArc(channelData, packedXY, width, packedXY2, packedVec, arcPaint);
    }

    @Override
    public final long getCenter() {
        return delegate.getCenter();
    }

    @Override
    public final void drawOutline(ClipShape clipShape, ShapeDef shapeDef, float packedXY, BitInterleave pointF) {
        clipShape.getClass();
        shapeDef.getClass();
        pointF.getClass();
        delegate.drawOutline(clipShape, shapeDef, packedXY, pointF);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final float getDensityFactor() {
        return delegate.getDensityFactor();
    }
}
