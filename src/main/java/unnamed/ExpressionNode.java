package unnamed;

/** a value parameter declaration, one of the node kinds that ComponentVisitor takes. */
public interface ExpressionNode {
}
