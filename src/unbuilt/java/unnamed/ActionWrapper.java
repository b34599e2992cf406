/*
 * Node event callback that picks its action by kind. Kind 0 asks a delegate for the node's state
 * and applies it with the info, doing nothing for nodes without state. Any other kind passes only
 * the info to a tooltip manager.
 */
package unnamed;

public final class ActionWrapper extends GeneralUtils {
    public final int kind2;
    public final Object payload;

    public ActionWrapper(int kind, Object payload) {
        super(15);
        this.kind2 = kind;
        this.payload = payload;
    }

    @Override
    public final void dispatchEvent(TreeNode node, NodeInfo info) {
        switch (this.kind2) {
            case 0:
                NodeDelegate delegate = (NodeDelegate) this.payload;
                NodeState state = delegate.findState(node);
                if (state != null) {
                    delegate.applyState(state, info);
                    return;
                }
                return;
            default:
                ((TooltipManager) this.payload).publishState(info);
                return;
        }
    }
}
