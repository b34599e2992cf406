/*
 * Wraps a Kotlin class descriptor as a KeyedType whose equality, hash and text all come from that
 * descriptor, so two wrappers around equal descriptors act as the same key.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ClassTypeWrapper implements KeyedType {
    public final ClassDescriptor classElement;

    public ClassTypeWrapper(ClassDescriptor classElement) {
        this.classElement = classElement;
    }

    @Override
    public final boolean equals(Object obj) {
        ClassTypeWrapper classTypeWrapper;
        if (obj instanceof ClassTypeWrapper) {
            classTypeWrapper = (ClassTypeWrapper) obj;
        } else {
            classTypeWrapper = null;
        }
        // A non-wrapper argument becomes null here, and the descriptor's equals then returns false
        // for it.
        ClassDescriptor otherElement = classTypeWrapper != null ? classTypeWrapper.classElement : null;
        return this.classElement.equals(otherElement);
    }

    @Override
    public final KotlinType getType() {
        SimpleType classType = this.classElement.getDefaultType();
        // The getClass() call throws NullPointerException if the descriptor has no default type,
        // so null is never returned.
        classType.getClass();
        return classType;
    }

    @Override
    public final int hashCode() {
        return this.classElement.hashCode();
    }

    @Override
    public final String toString() {
        SimpleType classType = this.classElement.getDefaultType();
        classType.getClass();
        return "Class{" + classType + "}";
    }
}
