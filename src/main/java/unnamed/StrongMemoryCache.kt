package unnamed

import coil3.memory.MemoryCache

/** The strong part of the memory cache: the most recently used values, least recent dropped first. */
class StrongMemoryCache(private val maxEntries: Int) {
    private val map = object : LinkedHashMap<MemoryCache.Key, MemoryValue>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<MemoryCache.Key, MemoryValue>?) = size > maxEntries
    }

    @Synchronized
    fun lookup(key: MemoryCache.Key): MemoryValue? = map[key]

    @Synchronized
    fun store(key: MemoryCache.Key, value: MemoryValue) {
        map[key] = value
    }
}
