package unnamed

import coil3.memory.MemoryCache

/** The weak part of the memory cache: values whose bitmaps may already be collected. */
class WeakMemoryCache {
    @JvmField val entriesByKey = HashMap<MemoryCache.Key, ArrayList<WeakCacheEntry>>()
    @JvmField var operationCount = 0

    /** Drops the entries whose bitmaps were collected, and keys left without entries. */
    fun cleanUp() {
        operationCount = 0
        val keys = entriesByKey.keys.iterator()
        while (keys.hasNext()) {
            val entries = entriesByKey[keys.next()] ?: continue
            entries.removeAll { it.bitmapRef.get() == null }
            if (entries.isEmpty()) keys.remove()
        }
    }
}
