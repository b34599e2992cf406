package unnamed;

/** A callable member declaration, the base of FunctionDescriptor. */
public interface DeclarationBase extends Declaration {
    Declaration getContainingDeclaration();

    /** The items that an IndexedSupplier reads by position. */
    java.util.List getItems();

    /** The container whose elements a FieldDescriptors iterable walks. */
    DeclarationContainer getContainer();
}
