package unnamed;

/**
 * A layer that a layout node draws into (Compose's OwnedLayer); a released layer is reused with a new
 * draw block and parent invalidator.
 */
public interface DrawLayer {
    void reuse(kotlin.jvm.functions.Function2 drawBlock, ParentInvalidator invalidateParentLayer);
}
