package unnamed;

/**
 * A layout node that a kind-15 holder registers for its passes (both, or the second only).
 */
public class ComponentBinding extends SemanticsNode {
}
