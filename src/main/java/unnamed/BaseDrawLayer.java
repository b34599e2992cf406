/*
 * Holds the owner view, draw block and parent invalidator of one layer. reuse swaps in a new block
 * and invalidator, then invalidates the owner view.
 */
package unnamed;

/**
 * The draw block and parent invalidator that a layer of a composed view holds.
 */
public class BaseDrawLayer implements DrawLayer {
    public final AndroidComposeView ownerView;
    public kotlin.jvm.functions.Function2 drawBlock;
    public ParentInvalidator invalidateParentLayer;

    public BaseDrawLayer(AndroidComposeView ownerView, kotlin.jvm.functions.Function2 drawBlock, ParentInvalidator invalidateParentLayer) {
        this.ownerView = ownerView;
        this.drawBlock = drawBlock;
        this.invalidateParentLayer = invalidateParentLayer;
    }

    @Override
    public void reuse(kotlin.jvm.functions.Function2 drawBlock, ParentInvalidator invalidateParentLayer) {
        this.drawBlock = drawBlock;
        this.invalidateParentLayer = invalidateParentLayer;
        // The owner is invalidated only after both fields are replaced, so the redraw it asks for
        // sees the new block.
        this.ownerView.invalidate();
    }
}
