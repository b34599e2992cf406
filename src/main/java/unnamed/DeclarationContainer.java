package unnamed;

/** Holds the elements of a declaration (DeclarationBase.getContainer), as one iterable. */
public interface DeclarationContainer {
    Iterable getElements();
}
