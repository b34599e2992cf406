package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An immutable list (the app's copy of Guava's ImmutableList, whose constructor is not open to
 * subclasses): its elements may sit in a range of a backing array, which a copy reads directly.
 */
public abstract class ImmutableSequence extends AbstractList implements RandomAccess, Serializable {
    /** Copies the elements into dest from index on and gives the index after the last. */
    public abstract int copyInto(int index, Object[] dest);

    /** The backing array, or null when there is none. */
    public abstract Object[] internalArray();

    public abstract int internalArrayOffset();

    public abstract int internalArrayEnd();

    /** True when the list is a view of a larger one, so a copy must not share its array. */
    public abstract boolean isPartialView();

    /** An immutable list with the collection's elements, in order; none may be null. */
    public static ImmutableSequence copyOf(Collection elements) {
        if (elements instanceof ImmutableSequence && !((ImmutableSequence) elements).isPartialView()) {
            return (ImmutableSequence) elements;
        }
        Object[] array = elements.toArray();
        for (Object element : array) {
            if (element == null) {
                throw new NullPointerException("at index " + java.util.Arrays.asList(array).indexOf(null));
            }
        }
        return ImmutableLists.create(array.length, array);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    /** Serializes as a plain copy of the elements. */
    public Object writeReplace() {
        return new java.util.ArrayList(this);
    }
}
