package unnamed;

/**
 * A layout node that a semantics node belongs to.
 */
public class LayoutElement {
}
