package unnamed;

/** A callable member declaration, the base of FunctionDescriptor. */
public interface DeclarationBase extends Declaration {
    Declaration getContainingDeclaration();
}
