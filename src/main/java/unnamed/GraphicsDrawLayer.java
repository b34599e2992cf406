package unnamed;

/**
 * A draw layer on a graphics layer of the view's graphics context (Compose's GraphicsLayerOwnerLayer).
 */
public final class GraphicsDrawLayer extends BaseDrawLayer {
    public final Object graphicsLayer;
    public final Object context;

    public GraphicsDrawLayer(Object graphicsLayer, Object context, AndroidComposeView ownerView, kotlin.jvm.functions.Function2 drawBlock, ParentInvalidator invalidateParentLayer) {
        super(ownerView, drawBlock, invalidateParentLayer);
        this.graphicsLayer = graphicsLayer;
        this.context = context;
    }
}
