/*
 * A cache task that removes one slot from a DiskCache: it appends a journal record with code 9 for
 * the slot, then removes the slot from the entries while holding the cache's monitor, and returns
 * -1. Both modes chosen by the two constructors run these same steps. An IOException from the
 * journal write is swallowed, and the entry is then left in place.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemoveEntryTask extends CacheOperation {
    public final DiskCache cache;
    public final int mode;
    public final int slot;

    private long removeEntry() {
        final DiskCache diskCache = this.cache;
        int key = this.slot;
        diskCache.lock.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            // The journal write comes first, so the entry is removed only after it succeeds.
            diskCache.journal.append(key, 9);
            synchronized (diskCache) {
                diskCache.entries.remove(key);
            }
        } catch (IOException e) {

        }
        return -1L;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            case 0:
                return removeEntry();
        }
        final DiskCache diskCache = this.cache;
        int key = this.slot;
        diskCache.lock.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            diskCache.journal.append(key, 9);
            synchronized (diskCache) {
                diskCache.entries.remove(key);
            }
        } catch (IOException e) {

        }
        return -1L;
    }

    /**
     * The constructor taking a boolean selects mode 0; the list and flag arguments are not stored.
     */
    public RemoveEntryTask(String item, final DiskCache diskCache, int d, List list, boolean flag) {
        super(item, true);
        mode = 0;
        cache = diskCache;
        slot = d;
    }

    /**
     * Selects mode 1; the list argument is not stored.
     */
    public RemoveEntryTask(String key, final DiskCache diskCache, int n, List list) {
        super(key, true);
        mode = 1;
        cache = diskCache;
        slot = n;
    }
}
