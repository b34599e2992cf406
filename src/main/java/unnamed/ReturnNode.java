package unnamed;

/** a return declaration, one of the node kinds that ComponentVisitor takes. */
public interface ReturnNode {
}
