package unnamed;

/**
 * The outermost coordinator of a layout node (Compose's NodeCoordinator, internal to Compose): its
 * tail node, and the position of a local offset in the root (packed floats).
 */
public abstract class LayoutNodeWrapper {
    public BaseNode lookahead;

    public abstract long calculatePosition(long offset);
}
