/*
 * Wraps a TypeDescriptor and forwards the annotation, argument and classifier queries to it
 * unchanged, but defines its own equality. Equality needs the other object to be a KTypeWrapper
 * whose delegate passes CurrentUserKt.equalsOrBothNull against this one. Both sources must also be
 * ClassDescriptors that ClassMappings.javaClassOf maps to equal Java classes. The hash code uses
 * the delegate alone.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements TypeDescriptor {

    public final TypeDescriptor delegate;


    @Override
    public final boolean getHasEmptyAnnotations() {
        return delegate.getHasEmptyAnnotations();
    }

    @Override
    public final List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final List getArguments() {
        return delegate.getArguments();
    }

    @Override
    public final TypeClassifier getSource() {
        return delegate.getSource();
    }


    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;

        // When other is not a KTypeWrapper, null stands in for its delegate in the check below.
        KTypeWrapper self = other instanceof KTypeWrapper ? (KTypeWrapper) other : null;
        if (!CurrentUserKt.equalsOrBothNull(this.delegate, self != null ? self.delegate : null))
            return false;

        TypeClassifier selfClassifier = this.delegate.getSource();
        if (selfClassifier instanceof ClassDescriptor) {

            // Reaching this point means other passed the delegate check, and other's source is
            // read through the TypeDescriptor interface.
            TypeDescriptor otherType = other instanceof TypeDescriptor ? (TypeDescriptor) other : null;
            TypeClassifier otherClassifier = otherType != null ? otherType.getSource() : null;
            ClassDescriptor klass2 = otherClassifier instanceof ClassDescriptor ? (ClassDescriptor) otherClassifier : null;
            if (klass2 != null) {
                return ClassMappings.javaClassOf((ClassDescriptor) selfClassifier).equals(ClassMappings.javaClassOf(klass2));
            }
        }
        // Reached whenever either source is not a ClassDescriptor. Such wrappers are never equal,
        // not even to themselves.
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }

    public KTypeWrapper(TypeDescriptor delegate) {
        // getClass() throws NullPointerException on a null argument, so delegate is never null
        // after construction.
        delegate.getClass();
        this.delegate = delegate;

    }
}
