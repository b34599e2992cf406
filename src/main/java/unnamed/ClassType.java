package unnamed;

/**
 * A type whose classifier is a class (not a type parameter).
 */
public interface ClassType extends FlexibleType {
}
