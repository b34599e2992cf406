package unnamed;

/** a holder declaration, one of the node kinds that ComponentVisitor takes. */
public interface HolderNode {
}
