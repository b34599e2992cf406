package unnamed;

/** The focus helpers a focus search asks of a node: its focused child and whether it may be searched. */
public final class FocusUtils {
    private FocusUtils() {
    }

    /** The first child focus node that is focused or holds focus, or null. */
    public static FocusNode getActiveChild(FocusNode focusNode) {
        if (!focusNode.node.isAttached) {
            return null;
        }
        MutableVector stack = new MutableVector(new BaseNode[16]);
        if (focusNode.node.child == null) {
            NodeTraversal.pushNodes(stack, focusNode);
        } else {
            stack.add(focusNode.node.child);
        }
        while (stack.size != 0) {
            BaseNode current = NodeTraversal.popNode(stack);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeTraversal.pushNodes(stack, current);
                continue;
            }
            // Only the first focus-kind node of each branch is a child; deeper ones belong to it.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    if (current instanceof FocusNode && ((FocusNode) current).getFocusState() != FocusState.Inactive) {
                        return (FocusNode) current;
                    }
                    break;
                }
            }
        }
        return null;
    }

    /** A node is searched only while it is attached to a layout node that an owner holds. */
    public static boolean isEligible(FocusNode focusNode) {
        if (!focusNode.node.isAttached || focusNode.node.layoutNode == null) {
            return false;
        }
        return ((LayoutNode) focusNode.node.layoutNode).isAttached();
    }
}
