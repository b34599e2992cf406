/*
 * Iterator over a tracked collection that records the collection's modification count when it is
 * created and refuses removal, so the collection cannot be changed through it.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, MappedMarker {
    public final TrackedCollection collection;
    public final int index;
    public int cursor;
    public final RandomUtils sink;
    public final int expectedModCount;

    public ReadOnlyIterator(TrackedCollection map, int index, Rule rule, RandomUtils packer) {
        this.collection = map;
        this.index = index;
        this.sink = packer;
        // Snapshot of the collection's modification count at creation time.
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        // Removal always fails with UnsupportedOperationException.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
