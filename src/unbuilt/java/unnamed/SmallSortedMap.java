/*
 * Sorted map that keeps up to 16 entries in a sorted ArrayList searched by binary search, with any
 * further entries in a TreeMap overflow. Every overflow key is greater than every list key. Puts
 * that would land at index 16 or later go straight to overflow, a full list pushes its last entry
 * there, and a removal from the list pulls the smallest overflow entry back. Both stores start as
 * shared empty constants and are replaced on the first write. Clear, put and remove call
 * checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int EMPTY_SIZE;
    /**
     * Holds MutableEntry objects in ascending key order, at most 16 of them.
     */
    public List entryList;
    public Map overflowMap;
    public boolean immutable;
    /**
     * Built lazily by entrySet and then reused; volatile, so once one thread writes the view,
     * other threads see it.
     */
    public volatile EntrySetView2 entrySetCache;
    /**
     * Descending view of overflow, refreshed whenever a new TreeMap replaces it.
     */
    public Map descendingOverflow;

    static {
        EMPTY_SIZE = 0;
    }

    public static SmallSortedMap create() {
        SmallSortedMap smallSortedMap = new SmallSortedMap();
        smallSortedMap.entryList = Collections.EMPTY_LIST;
        smallSortedMap.descendingOverflow = smallSortedMap.overflowMap = Collections.EMPTY_MAP;
        return smallSortedMap;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        // The isEmpty checks leave the shared empty constants set by create untouched.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Keys must be Comparable. The list is searched first, then overflow.
        if (binarySearchEntry(comparable) < 0 && !this.overflowMap.containsKey(comparable)) {
            return false;
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView2(this, 2);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int size2 = this.entryList.size();
        if (size2 != smallSortedMap.entryList.size()) {
            // When the list sizes differ, the entries are split differently between list and
            // overflow, so the comparison falls back to the entry sets.
            return ((AbstractSet) entrySet()).equals(smallSortedMap.entrySet());
        }
        // With the same split, list entries compare pair by pair in order, and the overflow maps
        // are compared only when they hold entries.
        for (int i = 0; i < size2; i++) {
            if (!getEntryAt(i).equals(smallSortedMap.getEntryAt(i))) {
                return false;
            }
        }
        if (size2 != size) {
            return this.overflowMap.equals(smallSortedMap.overflowMap);
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearchEntry = binarySearchEntry(comparable);
        if (binarySearchEntry >= 0) {
            return ((MutableEntry) this.entryList.get(binarySearchEntry)).value;
        }
        return this.overflowMap.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entryList.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((MutableEntry) this.entryList.get(i2)).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            return i + this.overflowMap.hashCode();
        }
        return i;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearchEntry = binarySearchEntry(comparable);
        if (binarySearchEntry >= 0) {
            return removeEntryAt(binarySearchEntry);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflowMap.size() + this.entryList.size();
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        Failures.unsupported();
    }

    public final Map.Entry getEntryAt(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    public final Set getOverflowEntrySet() {
        return (Set) (this.overflowMap.isEmpty() ? Collections.EMPTY_SET : this.overflowMap.entrySet());
    }

    public final SortedMap getOverflowSortedMap() {
        checkMutable();
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int binarySearchEntry = binarySearchEntry(comparable);
        if (binarySearchEntry >= 0) {
            // An existing key keeps its slot and only its value changes; the old value is
            // returned.
            return ((MutableEntry) this.entryList.get(binarySearchEntry)).setValue(obj);
        }
        checkMutable();
        // The first insert swaps the shared empty list for a real ArrayList with room for 16.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(16);
        }
        // Recovers the insertion point from the search result; for example, -4 gives index 3.
        int i = -(binarySearchEntry + 1);
        if (i >= 16) {
            return getOverflowSortedMap().put(comparable, obj);
        }
        // A full list moves its last, largest entry to overflow before inserting. For example,
        // inserting at index 5 into 16 entries moves index 15 out and keeps the count at 16.
        if (this.entryList.size() == 16) {
            MutableEntry mutableEntry = (MutableEntry) this.entryList.remove(15);
            getOverflowSortedMap().put(mutableEntry.key, mutableEntry.value);
        }
        this.entryList.add(i, new MutableEntry(this, comparable, obj));
        return null;
    }

    public final Object removeEntryAt(int i) {
        checkMutable();
        Object obj = ((MutableEntry) this.entryList.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            // Refills the freed slot with the smallest overflow entry. It is appended at the end
            // because it exceeds every list key.
            Iterator it = getOverflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new MutableEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    public final int binarySearchEntry(Comparable comparable) {
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            // Checks the last key first, so ascending appends cost one comparison. A larger key
            // returns -(size+2), where size is the last index, meaning the insertion point equals
            // the count; for example, 3 entries give -4.
            int compareTo = comparable.compareTo(((MutableEntry) this.entryList.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((MutableEntry) this.entryList.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 > 0) {
                i = i2 + 1;
            } else {
                return i2;
            }
        }
        // Not found: the result encodes insertion point i as -(i + 1).
        return -(i + 1);
    }
}
