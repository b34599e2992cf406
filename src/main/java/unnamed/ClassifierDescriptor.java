package unnamed;

/**
 * The classifier (class, type alias or type parameter) that a type names.
 */
public interface ClassifierDescriptor {
    Object getName();
}
