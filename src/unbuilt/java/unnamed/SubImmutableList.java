/*
 * Read-only view of a window of another ImmutableListBase. It stores the delegate, a start offset
 * and a length, and maps each index and backing-array position by adding the offset instead of
 * copying elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubImmutableList extends ImmutableListBase {
    public final transient int offset;
    public final transient int length;
    public final ImmutableListBase delegate;

    public SubImmutableList(ImmutableListBase delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public int internalArrayStart() {
        // Offsets stack: a view at offset 3 over a delegate whose array starts at 2 reads from
        // index 5.
        return offset + delegate.internalArrayStart();
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @Override
    public Object[] internalArray() {
        return delegate.internalArray();
    }

    @Override
    public int internalArrayEnd() {
        return internalArrayStart() + length;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        LifecycleScopes.checkRangeIndexes(fromIndex, toIndex, length);
        // The range is checked against this view's length and then shifted onto the delegate, so
        // with offset 3, subList(1, 3) becomes delegate.subList(4, 6).
        return delegate.subList(offset + fromIndex, offset + toIndex);
    }

    @Override
    public Object get(int index) {
        LifecycleScopes.checkElementIndex(index, length);
        // Example: with offset 3 and length 4, get(2) maps to delegate.get(5), while get(4) fails
        // the index check before the delegate is touched.
        return delegate.get(offset + index);
    }
}
