/*
 * Bridges a lookup by fully qualified name onto Kotlin reflection's Annotations interface.
 * hasAnnotation and findAnnotation forward to containsItem and findItem, so implementers provide
 * those lookups instead.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface ItemCollection extends Annotations {
    boolean isEmpty();

    boolean containsItem(FqName key);

    AnnotationDescriptor findItem(FqName key);

    @Override
    default boolean hasAnnotation(FqName key) {
        return containsItem(key);
    }

    @Override
    default AnnotationDescriptor findAnnotation(FqName key) {
        return findItem(key);
    }
}
