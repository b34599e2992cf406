/*
 * Pairs a fixed cache key with a mutable hit count, timestamp and revision; both counts start at
 * zero.
 */
package unnamed;

import java.util.Date;

public final class CacheEntry {
    public final Object key;
    public int hits;
    public Date timestamp;
    public int revision;

    public CacheEntry(Object key, Date timestamp) {
        this.key = key;
       hits = 0;
        this.timestamp = timestamp;
        revision = 0;
    }
}
