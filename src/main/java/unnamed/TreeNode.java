package unnamed;

/**
 * A semantics node: its id and the layout node it belongs to (null once detached).
 */
public class TreeNode {
    public final int id;
    public LayoutElement layoutNode;

    public TreeNode(int id, LayoutElement layoutNode) {
        this.id = id;
        this.layoutNode = layoutNode;
    }
}
