package unnamed;

/** a field declaration, one of the node kinds that ComponentVisitor takes. */
public interface FieldNode {
}
