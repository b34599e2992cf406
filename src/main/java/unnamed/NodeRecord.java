package unnamed;

import android.graphics.Rect;

/**
 * A current semantics node as accessibility keeps it: the node and its bounds on screen.
 */
public final class NodeRecord {
    public final TreeNode node;
    public final Rect adjustedBounds;

    public NodeRecord(TreeNode node, Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
