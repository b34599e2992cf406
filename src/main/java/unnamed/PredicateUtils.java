package unnamed;

/**
 * Names of descriptors.
 */
public abstract class PredicateUtils {
    /** A descriptor's fully qualified name (kotlin-reflect's DescriptorUtils.getFqName). */
    public static kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe nameOf(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor descriptor) {
        return kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(descriptor);
    }
}
