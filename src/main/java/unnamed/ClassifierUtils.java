package unnamed;

/**
 * Helpers on classifiers.
 */
public abstract class ClassifierUtils {
    /** The built-in classifier that a classifier stands for (by its name), or null. */
    public static Object descriptorOf(ClassifierDescriptor classifier) {
        return TypeNodes.named(String.valueOf(classifier.getName()));
    }
}
