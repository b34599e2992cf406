/*
 * Adapts a type alias descriptor to the TypeConstructor interface by delegating to it. Supertypes
 * come from the constructor of the alias's underlying type, built-ins come from the descriptor,
 * and parameters come from its typeConstructorParameters field. The constructor is always
 * denotable and renders as [typealias Foo] for an alias named Foo.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import java.util.Collection;
import java.util.List;

public final class TypeAliasTypeConstructor implements TypeConstructor {
    public final TypeAliasDescriptor descriptor;

    public TypeAliasTypeConstructor(TypeAliasDescriptor typeAliasDescriptor) {
        this.descriptor = typeAliasDescriptor;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return this.descriptor;
    }

    @Override
    public final java.util.Collection getSupertypes() {
        Object obj = this.descriptor.getUnderlyingType().getConstructor().getSupertypes();
        // getClass() serves as a null check, throwing NullPointerException if the underlying
        // constructor returns null supertypes.
        obj.getClass();
        return (java.util.Collection<?>) obj;
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        return DescriptorUtils.getBuiltIns(this.descriptor);
    }

    @Override
    public final List getParameters() {
        // The parameter list must be set on the descriptor before this call. If it is still null,
        // the helper receives the property name, and throw null ensures the method cannot return
        // normally.
        List list = this.descriptor.typeConstructorParameters;
        if (list != null) {
            return list;
        }
        CurrentUserKt.throwUninitializedProperty("typeConstructorParameters");
        throw null;
    }

    @Override
    public final TypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner) {
        // An alias has nothing of its own to refine.
        return this;
    }

    public final String toString() {
        return "[typealias " + this.descriptor.getName().asString() + ']';
    }
}
