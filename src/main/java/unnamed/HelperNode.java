package unnamed;

/** a helper declaration, one of the node kinds that ComponentVisitor takes. */
public interface HelperNode {
}
