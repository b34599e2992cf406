package unnamed;

/**
 * A node that hands its work to the delegate nodes added to it (Compose's DelegatingNode.delegate):
 * the first is delegate, the rest follow through child.
 */
public class CompositeNode extends DelegatingNode {
    /** Adds node as the last delegate and returns it. */
    public final BaseNode addChild(BaseNode node) {
        node.parent = this;
        if (this.delegate == null) {
            this.delegate = node;
        } else {
            BaseNode last = this.delegate;
            while (last.child != null) {
                last = last.child;
            }
            last.child = node;
        }
        this.kindSet |= node.kindSet;
        this.aggregateChildKindSet |= node.aggregateChildKindSet | node.kindSet;
        return node;
    }
}
