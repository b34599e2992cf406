package unnamed;

/**
 * The owner of a composed layout tree (the view that hosts it): its registry of nodes and the
 * manager of their rectangles, the hook that a detached node is reported to, and its focus manager.
 */
public interface ComposeOwner {
    NodeRegistry getRectManager();

    Object getNodeRegistry();

    void K(Object change);

    /** The focus manager of the tree that this owner hosts. */
    Object getFocusOwner();
}
