package unnamed;

/**
 * A node of a layout node's modifier chain (Compose's Modifier.Node, whose chain links and kind
 * masks are internal to Compose): the chain runs parent -> child, kindSet holds the kinds of this
 * node, aggregateChildKindSet those of this node and every node after it; layoutNode is the layout
 * node that holds the chain.
 */
public class BaseNode {
    public BaseNode node = this;
    public BaseNode parent;
    public BaseNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public Object layoutNode;
}
