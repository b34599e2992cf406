package unnamed;

/**
 * Resolves a class descriptor into what the caller walks (null when it has none).
 */
public interface ClassResolver {
    ResolvedClass resolve(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor);
}
