package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessibility state of a Compose view: its current semantics nodes by id, the focused and
 * accessibility-focused ids with their infos, and the scroll axes waiting to be reported.
 */
public class StateMachine {
    public static final int ROOT_ID = -1;

    public final View view;
    public final Map<Integer, NodeRecord> currentNodes = new HashMap<>();
    public int focusedId = Integer.MIN_VALUE;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public NodeInfo focusedInfo;
    public NodeInfo accessibilityFocusedInfo;
    public final SparseArray<ScrollAxis> pendingHorizontal = new SparseArray<>();
    public final SparseArray<ScrollAxis> pendingVertical = new SparseArray<>();
    public final java.util.List<LayoutElement> changedSubtrees = new java.util.ArrayList<>();
    public int rootNodeId;

    public StateMachine(View view) {
        this.view = view;
    }

    public Map<Integer, NodeRecord> getCurrentNodes() {
        return this.currentNodes;
    }

    /** The virtual id of a node: the root's id is reported as the host view (-1). */
    public int toVirtualId(int nodeId) {
        return nodeId == this.rootNodeId ? ROOT_ID : nodeId;
    }

    /** A node's bounds in the view's coordinates. */
    public Rect boundsOf(NodeRecord record) {
        Rect bounds = new Rect(record.adjustedBounds);
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);
        bounds.offset(-location[0], -location[1]);
        return bounds;
    }

    /** The subtree under this layout node changed: it is reported with the next event batch. */
    public void notifySubtreeChanged(LayoutElement layoutElement) {
        if (!this.changedSubtrees.contains(layoutElement)) {
            this.changedSubtrees.add(layoutElement);
        }
    }
}
