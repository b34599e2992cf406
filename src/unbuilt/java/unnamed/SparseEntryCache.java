/*
 * Keeps one CacheEntry per int key in a SparseArray; the first request for a key creates and
 * stores an entry, and later requests return that same entry.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseEntryCache {
    public Set keys;
    public int size;
    public SparseArray entries;

    public final CacheEntry getOrCreate(int i) {
        SparseArray sparseArray = this.entries;
        CacheEntry entry = (CacheEntry) sparseArray.get(i);
        if (entry == null) {
            entry = new CacheEntry();
            sparseArray.put(i, entry);
        }
        return entry;
    }
}
