/*
 * Exposes a MultiMap's entries as a Set. size and contains read the map's backing entry set, while
 * clear, isEmpty and iteration go to the map or to an EntryIterator over it. Removals write
 * through to the parent ListParent's backingMap. Removing an entry drops its whole key and keeps
 * the parent's totalSize in step with the values removed.
 */
package unnamed;

import java.util.Objects;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EntrySetView extends SetBase {
    public final MultiMap map;

    public EntrySetView(MultiMap multiMap) {
        this.map = multiMap;
    }

    @Override 
    public final void clear() {
        this.map.clear();
    }

    @Override 
    public final boolean contains(Object o) {
        Set entrySet = this.map.backing.entrySet();
        entrySet.getClass();
        // Arguments that make the backing set throw ClassCastException or NullPointerException are
        // answered with false instead.
        try {
            return entrySet.contains(o);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override 
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override 
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override 
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        // From here on only the entry's key is used, so removing one matching entry removes every
        // value stored under that key.
        Map.Entry entry = (Map.Entry) o;
        Objects.requireNonNull(entry);
        ListParent listParent = this.map.parent;
        Object key = entry.getKey();
        Map map = listParent.backingMap;
        map.getClass();
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        // The removed collection is emptied and its size subtracted from totalSize; for example, a
        // key holding three values lowers totalSize by 3. A failed map removal leaves totalSize
        // unchanged, but the method still returns true.
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            listParent.totalSize -= size;
        }
        return true;
    }

    @Override 
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            // Only an UnsupportedOperationException from the superclass switches to per-element
            // removal, which reports true if any single remove succeeded.
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= remove(it.next());
            }
            return changed;
        }
    }

    @Override 
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Gathers the keys of given entries that are present here, then keeps only those keys
            // in the map's key set, so retention works by key.
            HashSet hashSet = new HashSet(HashCapacity.forSize(collection.size()));
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (contains(next) && next instanceof Map.Entry) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override 
    public final int size() {
        return this.map.backing.size();
    }
}
