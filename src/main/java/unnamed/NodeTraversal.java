package unnamed;

/**
 * The walks of a focus search over the layout tree (Compose's internal node traversal helpers):
 * the layout node and owner of a modifier node, and the stack of nodes still to visit.
 */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static LayoutNode findLayoutNode(BaseNode node) {
        LayoutNode layoutNode = (LayoutNode) node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static ComposeOwner getOwner(BaseNode node) {
        ComposeOwner owner = findLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** Pushes the first chain node of each child layout node of node's layout node, last child on top. */
    public static void pushNodes(MutableVector vector, BaseNode node) {
        MutableVector children = findLayoutNode(node).children;
        for (int i = 0; i < children.size; i++) {
            Object head = ((LayoutNode) children.content[i]).nodes.head;
            if (head != null) {
                vector.add(head);
            }
        }
    }

    public static BaseNode popNode(MutableVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (BaseNode) vector.removeAt(vector.size - 1);
    }
}
