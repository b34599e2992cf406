package unnamed;

/** a loop declaration, one of the node kinds that ComponentVisitor takes. */
public interface WhileNode {
}
