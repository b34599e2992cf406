package unnamed;

/**
 * A draw layer on a platform RenderNode (Compose's RenderNodeLayer), for hardware-accelerated views.
 */
public final class RenderNodeDrawLayer extends BaseDrawLayer {
    public final android.graphics.RenderNode renderNode = new android.graphics.RenderNode("Compose");

    public RenderNodeDrawLayer(AndroidComposeView ownerView, kotlin.jvm.functions.Function2 drawBlock, ParentInvalidator invalidateParentLayer) {
        super(ownerView, drawBlock, invalidateParentLayer);
    }
}
