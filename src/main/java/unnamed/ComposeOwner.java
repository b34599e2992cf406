package unnamed;

/**
 * The owner of a composed layout tree (the view that hosts it): its registry of nodes and the
 * manager of their rectangles, and the hook that a detached node is reported to.
 */
public interface ComposeOwner {
    NodeRegistry getRectManager();

    Object getNodeRegistry();

    void K(Object change);
}
