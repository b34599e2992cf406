package unnamed;

/**
 * The qualifiers (nullability, mutability) given to one type position of a predefined Java
 * signature; TreeBuilder keeps them by position.
 */
public final class TypeQualifier {
}
