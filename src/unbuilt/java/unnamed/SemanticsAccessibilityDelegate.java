/*
 * Fills in the accessibility node info for one semantics node of a compose view. After the default
 * delegate runs, it hides the node when the view's delegate says so, sets the node's parent, and
 * links the traversal-before and traversal-after targets. The parent and any virtual traversal
 * targets are attached to parentView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final SemanticsNode node;
    public final AndroidComposeView parentView;
    public final AndroidComposeView view;

    public SemanticsAccessibilityDelegate(AndroidComposeView androidComposeView, SemanticsNode semanticsNode, AndroidComposeView androidComposeView2) {
        this.view = androidComposeView;
        this.node = semanticsNode;
        this.parentView = androidComposeView2;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void initializeNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // The default delegate runs first, so every change below overrides what it set.
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        AndroidComposeView androidComposeView = this.view;
        ComposeAccessibilityDelegate accessibilityDelegate = androidComposeView.w;
        if (accessibilityDelegate.isHiddenFromAccessibility()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        SemanticsNode semanticsNode = this.node;
        SemanticsNode u = semanticsNode.getParentNode();
        Integer num;
        // Walk up to the nearest ancestor that carries semantics.
        while (true) {
            num = null;
            if (u == null) {
                u = null;
                break;
            }
            if (u.nodes.has(8)) {
                break;
            }
            u = u.getParentNode();
        }
        if (u != null) {
            num = u.semanticsId;
        }
        // A missing ancestor and an ancestor that is the semantics root both map to -1. In that
        // case the parent becomes the host view itself rather than a virtual node.
        if (num != null) {
            int rootId = androidComposeView.getSemanticsOwner().a().g;
            if (num.intValue() == rootId) {
                num = -1;
            }
        } else {
            num = -1;
        }
        // The chosen id is also stored on the wrapper as parentVirtualId.
        int intValue = nodeInfoWrapper.parentVirtualId = num;
        AndroidComposeView parentView = this.parentView;
        accessibilityNodeInfo.setParent(parentView, intValue);
        int nodeId = semanticsNode.semanticsId;
        int intValue2 = accessibilityDelegate.traversalBeforeIds.get(nodeId);
        // A value of -1 means no traversal-before target. A target that is an embedded Android
        // view is linked directly; otherwise it is linked as a virtual node of parentView.
        if (intValue2 != -1) {
            AndroidViewHolder Q = ViewHolders.findHolder(androidComposeView.getAndroidViewsHandler$ui_release(), intValue2);
            if (Q != null) {
                accessibilityNodeInfo.setTraversalBefore(Q);
            } else {
                accessibilityNodeInfo.setTraversalBefore(parentView, intValue2);
            }
            AndroidComposeView.c(androidComposeView, nodeId, accessibilityNodeInfo, accessibilityDelegate.beforeExtraKey);
        }
        int intValue3 = accessibilityDelegate.traversalAfterIds.get(nodeId);
        if (intValue3 != -1) {
            AndroidViewHolder Q2 = ViewHolders.findHolder(androidComposeView.getAndroidViewsHandler$ui_release(), intValue3);
            if (Q2 != null) {
                accessibilityNodeInfo.setTraversalAfter(Q2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(parentView, intValue3);
            }
            AndroidComposeView.c(androidComposeView, nodeId, accessibilityNodeInfo, accessibilityDelegate.afterExtraKey);
        }
    }
}
