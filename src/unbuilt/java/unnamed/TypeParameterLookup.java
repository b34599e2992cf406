/*
 * Lazily computed value for a class descriptor, chosen by kind. Kind 0 delegates to a resolver for
 * the descriptor. Kind 1 turns each of the Java class's type parameters into a resolved descriptor
 * list. Other kinds only check for an owner and touch the settings, then return null in both
 * branches.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class TypeParameterLookup extends Lambda implements Function0 {
    public final int kind;
    public final LazyClassDescriptor receiver;

    public TypeParameterLookup(LazyClassDescriptor descriptor, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = descriptor;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                return CoroutineLauncher.resolveFor(this.receiver);
            case 1:
                LazyClassDescriptor descriptor = this.receiver;
                JavaClassModel javaClass = descriptor.javaClass;
                ArrayList typeParameters = javaClass.getTypeParameters();
                // Presizes the list from the parameter collection, with 10 as the fallback size
                // passed in.
                arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(typeParameters, 10));
                for (JavaTypeParameter parameter : (ArrayList<JavaTypeParameter>) typeParameters) {
                    TypeParameterDescriptor resolved = ((TypeParameterResolver) descriptor.context.typeParameterResolver).resolve(parameter);
                    // Every parameter of this class must resolve. A null stops the build with
                    // AssertionError instead of returning a shorter list.
                    if (resolved != null) {
                        arrayList.add(resolved);
                    } else {
                        throw new AssertionError("Parameter " + parameter + " surely belongs to class " + javaClass + ", so it must be resolved");
                    }
                }
                return arrayList;
            default:
                // Only a descriptor with an owner reaches the settings, where getClass is just a
                // null check.
                if (DescriptorUtils.findOwner(this.receiver) != null) {
                    ((ResolverComponents) this.receiver.outerContext.components).settings.getClass();
                    return null;
                }
                return null;
        }
    }
}
