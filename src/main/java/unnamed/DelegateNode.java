package unnamed;

/**
 * A node that a pair carries as the one it delegates to.
 */
public interface DelegateNode {
}
