package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Orders the focus children that a focus search collected: nodes that may be searched come first,
 * and among them the one whose layout node comes earlier in the layout tree (parents before their
 * children, siblings in their order) comes first.
 */
public final class FocusComparator implements Comparator<Object> {
    public static final FocusComparator INSTANCE = new FocusComparator();

    private FocusComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        FocusNode a = (FocusNode) first;
        FocusNode b = (FocusNode) second;
        boolean aEligible = FocusUtils.isEligible(a);
        boolean bEligible = FocusUtils.isEligible(b);
        if (aEligible != bEligible) {
            return aEligible ? -1 : 1;
        }
        if (!aEligible) {
            return 0;
        }
        ArrayList<LayoutNode> aPath = pathTo(NodeTraversal.findLayoutNode(a));
        ArrayList<LayoutNode> bPath = pathTo(NodeTraversal.findLayoutNode(b));
        int common = Math.min(aPath.size(), bPath.size());
        for (int i = 0; i < common; i++) {
            LayoutNode x = aPath.get(i);
            LayoutNode y = bPath.get(i);
            if (x != y) {
                return Integer.compare(indexInParent(x), indexInParent(y));
            }
        }
        return Integer.compare(aPath.size(), bPath.size());
    }

    /** The layout nodes from the root down to node. */
    private static ArrayList<LayoutNode> pathTo(LayoutNode node) {
        ArrayList<LayoutNode> path = new ArrayList<>();
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            path.add(0, n);
        }
        return path;
    }

    private static int indexInParent(LayoutNode node) {
        LayoutNode parent = node.getParent();
        if (parent == null) {
            return 0;
        }
        MutableVector siblings = parent.children;
        for (int i = 0; i < siblings.size; i++) {
            if (siblings.content[i] == node) {
                return i;
            }
        }
        return siblings.size;
    }
}
