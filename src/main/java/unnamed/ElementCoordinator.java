package unnamed;

/**
 * The coordinator that measures a layout element: the layout node it measures for.
 */
public final class ElementCoordinator {
    public final LayoutNode layoutNode;

    public ElementCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
