package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * A read-only collection. Every mutator is final and always throws UnsupportedOperationException.
 * The kind field picks which internal array, end index and fill routine toArray uses.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable, Collection {

    /**
     * Empty array passed to {@link #toArray(Object[])} by {@link #toArray()} for kind 0.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Empty array passed to {@link #toArray(Object[])} by {@link #toArray()} for the other kinds.
     */
    public static final Object[] EMPTY_ARRAY_ALT = new Object[0];

    /**
     * Kind 0 makes toArray use getInternalArray, getFullEndIndex and fillArray. Any other value
     * makes it use getInternalArrayAlt, getEndIndex and copyIntoArray.
     */
    public final int kind;

    public ImmutableCollection(int kind) {
        this.kind = kind;
    }

    /**
     * Always throws {@code UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    public final boolean add(Object e) {
        // Both branches throw the same exception, so the outcome never depends on kind.
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Always throws {@code UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    public final boolean addAll(java.util.Collection c) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Writes elements in iteration order starting at index 0 and returns how many were written.
     * dst needs at least that many slots, or ArrayIndexOutOfBoundsException is thrown partway
     * through.
     */
    public int copyIntoArray(Object[] dst)
    {
        // The iterator must yield exactly size() elements. Fewer leaves trailing slots unfilled,
        // and more overflows an exactly sized array.
        ImmutableIterator i = createIterator();
        int idx = 0;
        while (i.hasNext()) {
            dst[idx++] = i.next();
        }
        return idx;
    }

    /**
     * @return an internal array which can be used in toArray() so that
     *         copyOfRange(getInternalArray(), getStartIndex(), getFullEndIndex()) == this,
     *         or {@code null} if this collection is not backed by an array
     * @see {@link #toArray()}, {@link #toArray(Object[])}, {@link #getStartIndex()}, {@link #getFullEndIndex()}
     */
    public Object[] getInternalArray() {
        // Returning null makes kind 0 toArray allocate and fill a new array instead of copying a
        // range.
        return null;
    }

    /**
     * @return the exclusive end index of this collection within {@link #getInternalArrayAlt()};
     *         this implementation throws {@link UnsupportedOperationException}
     * @see {@link #toArray()}, {@link #toArray(Object[])}, {@link #getStartIndex()}, {@link #getInternalArrayAlt()}
     */
    public int getEndIndex() {
        // A subclass that returns a non-null array from getInternalArrayAlt must also override
        // this and getStartIndex, since toArray calls both.
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws {@code UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    public final void clear() {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * @return an internal array which can be used in toArray() so that
     *         copyOfRange(getInternalArrayAlt(), getStartIndex(), getEndIndex()) == this,
     *         or {@code null} if this collection is not backed by an array
     * @see {@link #toArray(Object[])}, {@link #getStartIndex()}, {@link #getEndIndex()}
     */
    public Object[] getInternalArrayAlt() {
        // Returning null makes toArray for non-zero kinds allocate and iterate instead of copying
        // a range.
        return null;
    }

    /**
     * @return the inclusive index of the start of this collection
     *         within the internal array; this implementation throws
     *         {@link UnsupportedOperationException}
     */
    public int getStartIndex() {
        // Must be overridden whenever either internal-array method returns non-null, because
        // toArray reads it as the copy start.
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Performs the given action for each element, using the default
     * {@code Iterable} implementation.
     *
     * @param action The action to be performed for each element
     */
    public void forEach(Consumer action) {
        switch (kind) {
            case 0: {
                Iterable$_CC.$default$forEach(this, action);
                break;
            }
            default: {
                Iterable$_CC.$default$forEach(this, action);
                break;
            }
        }
    }

    /**
     * Returns the exclusive end index of this collection within {@link #getInternalArray()};
     * this implementation throws {@link UnsupportedOperationException}.
     * @see {@link #toArray()}, {@link #toArray(Object[])}, {@link #getStartIndex()}, {@link #getInternalArray()}
     */
    public int getFullEndIndex() {
        // A subclass that returns a non-null array from getInternalArray must override this as
        // well.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a possibly parallel {@code Stream} with this collection as its
     * source, wrapping {@link #parallelStream_2()}.
     *
     * @return a possibly parallel {@code Stream} over the elements in this
     * collection
     */
    public Stream parallelStream() {
        switch (kind) {
            case 0: {
                // The desugared stream is converted so callers see a standard
                // java.util.stream.Stream.
                return Stream$Wrapper.convert(parallelStream_2());
            }
            default: {
                return Stream$Wrapper.convert(parallelStream_2());
            }
        }
    }

    /**
     * Always throws {@code UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    public final boolean remove(Object o) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Always throws {@code UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    public final boolean removeAll(java.util.Collection c) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Removes all of the elements of this collection that satisfy the given
     * predicate, using the default {@code Collection} implementation.
     *
     * @param filter a predicate which returns {@code true} for elements to be
     *        removed
     * @return {@code true} if any elements were removed
     */
    public boolean removeIf(Predicate filter) {
        switch (kind) {
            case 0: {
                // When no element matches, the default returns false without changing anything. A
                // match goes through this collection's iterator remove.
                return Collection$_CC.$default$removeIf(this, filter);
            }
            default: {
                return Collection$_CC.$default$removeIf(this, filter);
            }
        }
    }

    /**
     * Always throws {@code UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    public final boolean retainAll(java.util.Collection c) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Creates a {@link Spliterator} for the elements of this collection
     * that reports {@code IMMUTABLE}, {@code NONNULL} and {@code ORDERED}.
     *
     * @return the spliterator for this collection
     */
    public final Spliterator spliterator_2() {
        // NONNULL is a promise to stream consumers, so no element of a subclass may be null. The
        // size estimate comes from size().
        switch (kind) {
            case 0: {
                return Spliterators.spliterator(this, Spliterator.IMMUTABLE
                        | Spliterator.ORDERED
                        | Spliterator.NONNULL);
            }
            default: {
                return Spliterators.spliterator(this, Spliterator.IMMUTABLE
                        | Spliterator.ORDERED
                        | Spliterator.NONNULL);
            }
        }
    }

    /**
     * Returns a sequential {@code Stream} with this collection as its
     * source, wrapping {@link #stream_2()}.
     *
     * @return a sequential {@code Stream} over the elements in this collection
     */
    public Stream stream() {
        switch (kind) {
            case 0: {
                return Stream$Wrapper.convert(stream_2());
            }
            default: {
                return Stream$Wrapper.convert(stream_2());
            }
        }
    }

    /**
     * Returns an array containing all of the elements in this collection; the
     * runtime type of the returned array is that of the specified array.
     * If the collection fits in the specified array, it is returned therein,
     * and the element immediately following the end of the collection is set
     * to {@code null} if there is room. Otherwise, a new array of the same
     * runtime type and the size of this collection is returned.
     *
     * @param a the array into which the elements are to be stored, if it is
     *        big enough
     * @return an array containing all of the elements in this collection
     */
    public final Object[] toArray(Object[] a) {
        // Null a throws NullPointerException. An a that is too small gets a new array of its
        // runtime type. An a that is big enough is filled in place and returned.
        switch (kind) {
            case 0: {
                Objects.requireNonNull(a);
                int len = a.length, sz = size();
                if (len < sz) {
                    final Object[] obj = getInternalArray();
                    if (obj != null) {
                        // Copying the backing range produces exactly end minus start elements of
                        // a's runtime type, so no fill step follows.
                        return Arrays.copyOfRange(obj, getStartIndex(), getFullEndIndex(), (Class) a.getClass());
                    } else {
                        int dstSize = Math.max(0, len);
                        if (dstSize != 0) {
                            // Swapping a non-empty a for an empty array of the same component type
                            // means copyOf below only sizes the result and copies nothing. For
                            // example, with a of length 2 and size 5, the result has length 5.
                            a = (Object[]) Array.newInstance(a.getClass().getComponentType(), 0);
                        }
                        a = Arrays.copyOf(a, sz);
                    }
                } else {
                    if (len > sz) {
                        // When a is larger than needed, the slot right after the last element is
                        // nulled. For example, with length 5 and size 3, index 3 becomes null.
                        // When the lengths are equal, no marker is written.
                        a[sz] = null;
                    }
                }
                // The return value is ignored, so fillArray must write all size() elements from
                // index 0.
                fillArray(a);
                return a;
            }
            default: {
                Objects.requireNonNull(a);
                int len = a.length, sz = size();
                if (len < sz) {
                    final Object[] obj = getInternalArrayAlt();
                    if (obj != null) {
                        return Arrays.copyOfRange(obj, getStartIndex(), getEndIndex(), (Class) a.getClass());
                    } else {
                        int dstSize = Math.max(0, len);
                        if (dstSize != 0) {
                            a = (Object[]) Array.newInstance(a.getClass().getComponentType(), 0);
                        }
                        a = Arrays.copyOf(a, sz);
                    }
                } else {
                    if (len > sz) {
                        a[sz] = null;
                    }
                }
                // The count returned is ignored. The iterator alone decides how many slots are
                // written.
                copyIntoArray(a);
                return a;
            }
        }
    }

    /**
     * Returns a possibly parallel {@code Stream} with this collection as its
     * source, using the default {@code Collection} implementation.
     *
     * @return a possibly parallel {@code Stream} over the elements in this
     * collection
     */
    public j$.util.stream.Stream parallelStream_2() {
        switch (kind) {
            case 0: {
                return Collection$_CC.$default$parallelStream(this);
            }
            default: {
                return Collection$_CC.$default$parallelStream(this);
            }
        }
    }

    /**
     * Returns a sequential {@code Stream} with this collection as its
     * source, using the default {@code Collection} implementation.
     *
     * @return a sequential {@code Stream} over the elements in this collection
     */
    public j$.util.stream.Stream stream_2() {
        switch (kind) {
            case 0: {
                return Collection$_CC.$default$stream(this);
            }
            default: {
                return Collection$_CC.$default$stream(this);
            }
        }
    }

    /**
     * Creates a {@link java.util.Spliterator} for the elements of this
     * collection, wrapping {@link #spliterator_2()}.
     *
     * @return the spliterator for this collection
     */
    public java.util.Spliterator spliterator() {
        switch (kind) {
            case 0: {
                return Spliterator$Wrapper.convert(spliterator_2());
            }
            default: {
                return Spliterator$Wrapper.convert(spliterator_2());
            }
        }
    }

    /**
     * Returns an array containing all of the elements in this collection,
     * by calling {@link #toArray(Object[])} with an empty {@code Object} array.
     *
     * @return an array containing all of the elements in this collection
     */
    public final Object[] toArray() {
        // For an empty collection, the length 0 equals size 0, so the shared EMPTY_ARRAY itself is
        // returned rather than a copy.
        switch (kind) {
            case 0: {
                return toArray(EMPTY_ARRAY);
            }
            default: {
                return toArray(EMPTY_ARRAY_ALT);
            }
        }
    }

    /**
     * Returns an array containing all of the elements in this collection,
     * using the provided {@code generator} function to allocate the returned
     * array, with the default {@code Collection} implementation.
     *
     * @param generator a function which produces a new array of the desired
     *	       type and the provided length
     * @return an array containing all of the elements in this collection
     */
    public Object[] toArray(IntFunction generator) {
        switch (kind) {
            case 0: {
                // The default asks the generator for a zero-length array and passes it to
                // toArray(Object[]), so any non-empty collection takes the allocating branch.
                return Collection$_CC.$default$toArray(this, generator);
            }
            default: {
                return Collection$_CC.$default$toArray(this, generator);
            }
        }
    }

    /** Fills in the provided array with this collection elements, starting at index 0.
     * @return the position on the array where the elements end (exclusive) */
    abstract public int fillArray(Object[] a);

    /**
     * @return an iterator over the elements in this collection
     */
    abstract public ImmutableIterator createIterator();
}
