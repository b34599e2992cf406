package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * The outcome of looking a class up among a package's Kotlin classes (kotlin-reflect keeps its
 * own kind private): found, with the class's descriptor; a synthetic class, which has none; or
 * not found, when the Java class is looked up instead.
 */
public final class ClassLookupResult {
    public static final ClassLookupResult NOT_FOUND = new ClassLookupResult(null);
    public static final ClassLookupResult SYNTHETIC = new ClassLookupResult(null);

    public final ClassDescriptor descriptor;

    public ClassLookupResult(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
