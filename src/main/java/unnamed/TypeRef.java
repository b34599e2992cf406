package unnamed;

/**
 * A type as a callable names it (Kotlin's KType): the type of a parameter, receiver or result.
 */
public interface TypeRef {
}
