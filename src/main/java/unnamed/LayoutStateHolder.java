package unnamed;

/** A layout node's layout state (Compose's LayoutNodeLayoutDelegate): the node and the counter of its children's place order. */
public class LayoutStateHolder {
    public final LayoutNode node;
    public int placeOrderCounter;

    public LayoutStateHolder(LayoutNode node) {
        this.node = node;
    }
}
