/*
 * Holds the KotlinBuiltIns reached from a descriptor so built-in classes can be found by fully
 * qualified name. The constructor is private, so instances come from from.
 */
package unnamed;

/**
 * Finds built-in classes of the module that a descriptor belongs to.
 */
public final class ModuleLookup {
    private final kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns builtIns;

    private ModuleLookup(kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    public static ModuleLookup from(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor descriptor) {
        return new ModuleLookup(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getBuiltIns(descriptor));
    }

    public kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor findClass(kotlin.reflect.jvm.internal.impl.name.FqName name) {
        // The lookup uses the built-ins captured at construction, not the descriptor itself.
        return this.builtIns.getBuiltInClassByFqName(name);
    }
}
