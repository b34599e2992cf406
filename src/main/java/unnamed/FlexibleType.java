package unnamed;

/**
 * A type whose descriptor names its classifier.
 */
public interface FlexibleType {
    Descriptor typeDescriptor();

    /** What a type is made of: its classifier, or null when it has none. */
    interface Descriptor {
        ClassifierDescriptor classifier();
    }
}
