package unnamed;

/**
 * The chain of modifier nodes of a layout node (Compose's NodeChain, internal to Compose): head is
 * its first node, tail its last (a walk up the tree starts there), outer the outermost coordinator.
 */
public final class NodeChain {
    public Object head;
    public Object tail;
    public Object outer;
}
