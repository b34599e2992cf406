package unnamed;

/**
 * A node that hands its work to a chain of delegate nodes (Compose's DelegatingNode, whose first
 * delegate is internal): delegate is the first, the rest follow through child.
 */
public class DelegatingNode extends BaseNode {
    public BaseNode delegate;
}
