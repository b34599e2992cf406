package unnamed

/**
 * A least-recently-used cache bounded by the summed sizes of its entries: a put beyond `maxSize`
 * evicts the oldest entries (each told to `entryRemoved`). `lock` guards every read and write.
 */
open class BaseLruCache(maxSize: Int) {
    @JvmField
    val lock: Any = LockObject()

    var maxSize: Int = maxSize
        private set

    var size: Int = 0
        private set

    private val entries = LinkedHashMap<Any?, Any?>(0, 0.75f, true)

    /** The size that one entry counts for (1 unless a subclass measures it). */
    protected open fun sizeOf(key: Any?, value: Any?): Int = 1

    /** Told of each entry that leaves the cache: evicted is false when a put or remove replaced it. */
    protected open fun entryRemoved(evicted: Boolean, key: Any?, oldValue: Any?, newValue: Any?) {}

    fun get(key: Any?): Any? = synchronized(lock) { entries[key] }

    fun put(key: Any?, value: Any?): Any? {
        val previous = synchronized(lock) {
            size += sizeOf(key, value)
            entries.put(key, value)?.also { size -= sizeOf(key, it) }
        }
        if (previous != null) entryRemoved(false, key, previous, value)
        trimToSize(maxSize)
        return previous
    }

    fun remove(key: Any?): Any? {
        val previous = synchronized(lock) {
            entries.remove(key)?.also { size -= sizeOf(key, it) }
        }
        if (previous != null) entryRemoved(false, key, previous, null)
        return previous
    }

    /** Evicts the oldest entries until the total is at most maxSize (-1 empties the cache). */
    fun trimToSize(maxSize: Int) {
        while (true) {
            val eldest = synchronized(lock) {
                if (size <= maxSize || entries.isEmpty()) return
                val entry = entries.entries.iterator().next()
                entries.remove(entry.key)
                size -= sizeOf(entry.key, entry.value)
                entry
            }
            entryRemoved(true, eldest.key, eldest.value, null)
        }
    }
}
