/*
 * Walks map.backing's entry set through its own iterator, returning each Map.Entry as is and
 * keeping its value collection, so that remove can take that collection's size off
 * map.parent.totalSize before clearing it.
 */
package unnamed;

/**
 * Walks a multimap view's entries; remove empties the entry's collection and drops its key.
 */
public final class EntryIterator implements java.util.Iterator {
    public final MultiMap map;
    private final java.util.Iterator delegate;
    private java.util.Collection current;

    public EntryIterator(MultiMap map) {
        this.map = map;
        this.delegate = map.backing.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        java.util.Map.Entry entry = (java.util.Map.Entry) this.delegate.next();
        this.current = (java.util.Collection) entry.getValue();
        return entry;
    }

    @Override
    public void remove() {
        if (this.current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.delegate.remove();
        // The size is taken off before clear, while it still counts the values; a key with 3
        // values lowers totalSize by 3.
        this.map.parent.totalSize -= this.current.size();
        this.current.clear();
        this.current = null;
    }
}
