package unnamed;

/**
 * A multimap's map view, key to collection of values (Guava's AsMap): backing holds the collections,
 * parent is the multimap whose total size follows removals.
 */
public final class MultiMap extends java.util.AbstractMap {
    public final java.util.Map backing;
    public final ListParent parent;

    public MultiMap(ListParent parent, java.util.Map backing) {
        this.parent = parent;
        this.backing = backing;
    }

    @Override
    public java.util.Set entrySet() {
        return new EntrySetView(this);
    }

    @Override
    public Object get(Object key) {
        return this.backing.get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public int size() {
        return this.backing.size();
    }

    /** Empties every collection of the view and takes their values off the multimap's total. */
    @Override
    public void clear() {
        java.util.Iterator it = new EntryIterator(this);
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
