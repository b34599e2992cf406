package unnamed;

/**
 * Called when a layer needs its parent layer redrawn (Compose's invalidateParentLayer).
 */
public interface ParentInvalidator {
    void invalidateParent();
}
