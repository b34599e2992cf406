/*
 * Wraps another iterator and pairs each element it yields with a running count; hasNext defers
 * entirely to the source.
 */
package unnamed;

import java.util.Iterator;

/**
 * Hands out the elements of source as IndexedValues, counting from 0.
 */
public final class IndexingIterator implements Iterator {
    public final Iterator source;
    public int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final IndexedValue next() {
        // The count advances before source.next() is called, so it has already moved on if that
        // call throws.
        int i = this.index;
        this.index = i + 1;
        return new IndexedValue(i, this.source.next());
    }
}
