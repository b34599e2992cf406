/*
 * An annotation collection that is always empty: lookup by name always returns null, the
 * membership test goes through the Annotations default helper, and iteration uses a shared empty
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class EmptySet implements ItemCollection {
    @Override
    public final AnnotationDescriptor findItem(FqName key) {
        // getClass throws NullPointerException on a null key, so a null key fails here rather than
        // returning null.
        key.getClass();
        return null;
    }

    @Override
    public final boolean containsItem(FqName key) {
        return Annotations.DefaultImpls.hasAnnotation(this, key);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
