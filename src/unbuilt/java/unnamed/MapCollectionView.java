/*
 * Collection of the values of one of three backing structures, chosen by kind: 0 is a multimap, 1
 * a compact map, and 2 or any other value a BackingMap. Each operation casts source to the type
 * its kind needs, so a kind that does not match the source fails with ClassCastException. For kind
 * 2, remove, removeAll and retainAll first try the iterator-based AbstractCollection versions and
 * fall back to editing the map by key when those throw UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapCollectionView extends AbstractCollection {
    /**
     * 0 and 1 get their own branches; every other value, including 2, is handled as a BackingMap.
     */
    public final int kind;
    public final Object source;

    public MapCollectionView(BackingMap source) {
        super();
        this.kind = 2;
        this.source = source;
    }

    /**
     * The caller must pass a source whose type matches kind; nothing checks this here.
     */
    public MapCollectionView(int kind, Serializable serializable) {
        super();
        this.kind = kind;
        this.source = serializable;
    }

    public final void clear() {
        int kind = this.kind;
        Object backing = this.source;
        switch (kind) {
            case 0:
                ((MultimapBase) backing).clearAll();
                return;
            case 1:
                ((CompactMap) backing).clear();
                return;
            default:
                ((BackingMap) backing).clear();
                return;
        }
    }

    public boolean contains(Object value) {
        int kind = this.kind;
        Object backing = this.source;
        switch (kind) {
            case 0:
                // Searches each key's value collection in turn and stops at the first that
                // contains the value.
                Iterator it = ((MultimapBase) backing).asMap().values().iterator();
                while (it.hasNext()) {
                    if (((Collection) it.next()).contains(value)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((BackingMap) backing).containsValue(value);
            default:
                // Kind 1 falls back to AbstractCollection, which walks iterator() and compares
                // each value.
                return super.contains(value);
        }
    }

    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((BackingMap) this.source).isEmpty();
            default:
                // Kinds other than 2 fall back to AbstractCollection, which tests size() == 0.
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        int kind = this.kind;
        Object backing = this.source;
        switch (kind) {
            case 0:
                return new MultimapValueIterator((MultimapBase) backing);
            case 1:
                // A compact map that has switched to a delegate map is read through it; otherwise
                // its own iterator walks the compact storage.
                Map delegate = ((CompactMap) backing).delegateOrNull();
                if (delegate != null) {
                    return delegate.values().iterator();
                }
                return new CompactMapIterator((CompactMap) backing, 2);
            default:
                return new ValueIterator(((BackingMap) backing).entrySet().iterator());
        }
    }

    public boolean remove(Object value) {
        switch (this.kind) {
            case 2:
                BackingMap map = (BackingMap) this.source;
                try {
                    // AbstractCollection.remove removes through the iterator, which throws
                    // UnsupportedOperationException when that iterator cannot remove.
                    return super.remove(value);
                } catch (UnsupportedOperationException e) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Only the first entry whose value matches is removed, so one call removes
                        // a single mapping even if several share the value.
                        if (ObjectsCompat.equal(value, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(value);
        }
    }

    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                BackingMap map = (BackingMap) this.source;
                try {
                    // Fails fast with NullPointerException on a null collection before either path
                    // runs.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are collected first and removed afterwards, which avoids changing the
                    // map while its entry set is being iterated.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                BackingMap map = (BackingMap) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Example: for {a=1, b=2, c=1}, retainAll([1]) keeps keys a and c, removes b,
                    // and returns true.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    public final int size() {
        int kind = this.kind;
        Object backing = this.source;
        switch (kind) {
            case 0:
                // The multimap's total value count across all keys, not its number of keys.
                return ((MultimapBase) backing).totalSize;
            case 1:
                return ((CompactMap) backing).size();
            default:
                // Reads the BackingMap's delegate size directly.
                return ((BackingMap) backing).delegate.size();
        }
    }
}
