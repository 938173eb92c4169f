/*
 * Draws a layout node through a shared draw scope and records snapshot reads during the draw when
 * the node is a ParentLayout. performDraw points the shared scope and its density, direction,
 * canvas and size at this node. It wraps the node's draw in a canvas save and restore, then puts
 * the saved values back, so that nested draws using the same scope each see their own state.
 * onRebind re-reads the parent layout and flags the node as invalidated, and isValid reports
 * whether the draw block is attached.
 */
package unnamed;

public final class SnapshotDrawNode extends BaseDrawNode implements Validatable {
    public ParentLayout parentLayout;
    public boolean observing;
    public final SnapshotObserver snapshotObserver;
    public final ListenerTask commitTask;
    public static final DrawCommitCallback drawKey = DrawCommitCallback.INSTANCE;

    public SnapshotDrawNode(DrawBlock drawBlock, LayoutNode layoutNode) {
        super(drawBlock, layoutNode);
        LayoutNode parentLayoutNode = layoutNode;
        // parentLayout stays null unless the node is a ParentLayout, and a null value turns off
        // read observation in performDraw.
        this.parentLayout = parentLayoutNode instanceof ParentLayout ? (ParentLayout) parentLayoutNode : null;
        this.snapshotObserver = new SnapshotObserver(this, drawBlock);
        this.observing = true;
        this.commitTask = new ListenerTask(13, this);
    }

    @Override
    public final void onRebind() {
        LayoutNode parentLayoutNode = (LayoutNode) this.layoutNode;
        // This is recomputed on rebind because the bound layout node may have changed type.
        this.parentLayout = parentLayoutNode instanceof ParentLayout ? (ParentLayout) parentLayoutNode : null;
        this.observing = true;
        this.invalidated = true;
    }

    @Override
    public final boolean isValid() {
        return this.drawBlock.isAttached();
    }

    public final void performDraw(DrawingSurface drawCanvas) {
        DrawBlock drawBlock = this.drawBlock;
        long nodeSize = drawBlock.size;
        HostNode backgroundBlockRunner = drawBlock.viewHost;
        long drawSize = AdRegistry.toSize(nodeSize);
        // Reads are recorded under drawKey with commitTask only while observing is true and a
        // parent layout exists.
        if (this.parentLayout != null && this.observing) {
            ResultUtils.drawOutline(backgroundBlockRunner).getSnapshotObserver()
                    .observeReads(this, drawKey, this.commitTask);
        }
        DelegatingDrawScope sharedDrawScope = ResultUtils.drawOutline(backgroundBlockRunner).getSharedDrawScope();
        // The previous scope is kept here and restored on the last line, so a draw nested inside
        // another node's draw hands the scope back intact.
        SnapshotDrawNode snapshotDrawNode = sharedDrawScope.scope;
        sharedDrawScope.scope = this;
        ScrollState scrollState = sharedDrawScope.delegate;
        MeasuredNode ownerNode = this.drawBlock.getOwnerNode();
        LayoutOrientation ownerLayoutDirection = this.drawBlock.getOwnerNode().delegate.layoutDirection;
        DrawParameters drawParameters = scrollState.delegate;
        DensityProvider density = drawParameters.density;
        LayoutOrientation layoutDirection = drawParameters.layoutDirection;
        DrawingSurface canvas = drawParameters.canvas;
        long size = drawParameters.size;
        // Point the shared scope at this node's parameters while drawing, then restore the previous ones.
        drawParameters.density = ownerNode;
        drawParameters.layoutDirection = ownerLayoutDirection;
        drawParameters.canvas = drawCanvas;
        drawParameters.size = drawSize;
        // The save and restore pair stops canvas transforms applied by the node's draw from
        // leaking into later draws on the same canvas.
        drawCanvas.save();
        ((LayoutNode) this.layoutNode).draw(sharedDrawScope);
        drawCanvas.restore();
        DrawParameters restoredParameters = scrollState.delegate;
        restoredParameters.density = density;
        restoredParameters.layoutDirection = layoutDirection;
        restoredParameters.canvas = canvas;
        restoredParameters.size = size;
        sharedDrawScope.scope = snapshotDrawNode;
    }
}
