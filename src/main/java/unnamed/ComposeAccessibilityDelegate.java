package unnamed;

import android.util.SparseIntArray;

/**
 * The compose view's accessibility delegate (Compose's AndroidComposeViewAccessibilityDelegateCompat
 * as the files call it): whether the view's semantics are hidden from accessibility services, and
 * each semantics node's traversal-before target, -1 for none.
 */
public class ComposeAccessibilityDelegate {
    public boolean hiddenFromAccessibility;
    public final TraversalIds traversalBeforeIds = new TraversalIds();

    public boolean isHiddenFromAccessibility() {
        return hiddenFromAccessibility;
    }

    /** Node id to the id of the node it is traversed before. */
    public static final class TraversalIds {
        public final SparseIntArray ids = new SparseIntArray();

        public int get(int nodeId) {
            return ids.get(nodeId, -1);
        }
    }
}
