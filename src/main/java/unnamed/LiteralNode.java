package unnamed;

/** A declaration that a visitor handles as a function (ComponentAdapter.visitLiteral passes it to visitCall). */
public interface LiteralNode extends FunctionDescriptor {
}
