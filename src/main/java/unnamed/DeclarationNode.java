package unnamed;

/** A declaration that a visitor handles as a function (ComponentAdapter.visitDeclaration passes it to visitCall). */
public interface DeclarationNode extends FunctionDescriptor {
}
