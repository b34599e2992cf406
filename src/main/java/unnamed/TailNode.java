package unnamed;

/**
 * The last node of a layout node's modifier chain (Compose's TailModifierNode): a walk up the tree
 * starts from it.
 */
public class TailNode extends BaseNode {
}
