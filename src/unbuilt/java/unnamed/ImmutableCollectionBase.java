/*
 * Serves as the base for read-only collections. Every mutating method is final and throws
 * UnsupportedOperationException. Subclasses supply size, iteration and copyInto, and may expose a
 * backing array with its start and end index, which toArray then copies straight from. The stream
 * and spliterator methods bridge the desugared j$ library types to the java.util ones.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable, Collection {
    public static final Object[] emptyArray = new Object[0];

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        // Only needed when internalArray returns non-null, since toArray calls both index methods
        // in that case; a subclass exposing an array must override them.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach((Iterable) this, (Consumer) consumer);
    }

    public abstract boolean isPartialView();

    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract int copyInto(Object[] objArr);

    public Object[] internalArray() {
        // Null makes toArray allocate a fresh array and fill it through copyInto.
        return null;
    }

    @Override
    public Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf((Collection) this, (Predicate) predicate);
    }

    @Override
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public final Object[] toArray() {
        return toArray(emptyArray);
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray((Collection) this, (IntFunction) intFunction);
    }

    @Override
    public Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public final Object[] toArray(Object[] tArr) {
        // Null check: a null argument throws NullPointerException before any work.
        tArr.getClass();
        int size = size();
        int length = tArr.length;
        // With size 3: an array of length 5 gets index 3 set to null and elements in 0 to 2; an
        // array of length 2 is replaced by a new one of length 3 of the same component type.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Copies only the live range of the backing array, typed like the caller's array.
                return Arrays.copyOfRange(internalArray, startIndex(), endIndex(), tArr.getClass());
            }
            // allocate a new array of the same component type and the needed size
            if (length != 0) {
                tArr = Arrays.copyOf(tArr, 0);
            }
            tArr = Arrays.copyOf(tArr, size);
        } else if (length > size) {
            tArr[size] = null;
        }
        // Fills from index 0; with a backing array present and a short argument, the branch above
        // has already returned.
        copyInto(tArr);
        return tArr;
    }

    @Override
    public j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream((Collection) this);
    }

    @Override
    public final j$.util.Spliterator spliterator_2() {
        // Builds the spliterator from this collection with the fixed characteristics value 1296.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream((Collection) this);
    }
}
