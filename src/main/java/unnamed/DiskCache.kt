package unnamed

/** A disk cache as its entry editors read it back: the snapshot of an entry by key, or null. */
interface DiskCache {
    fun get(key: Any?): Any?
}
