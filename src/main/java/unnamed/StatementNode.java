package unnamed;

/** a statement declaration, one of the node kinds that ComponentVisitor takes. */
public interface StatementNode {
}
