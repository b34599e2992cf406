package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * Finds the class descriptor of a class key, or null when the class is unknown.
 */
public interface ClassFinder {
    ClassDescriptor findClass(ClassKey key);
}
