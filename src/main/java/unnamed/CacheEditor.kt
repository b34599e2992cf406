package unnamed

/** An open edit of one disk cache entry: the cache, the entry it writes, and the commit (true) or abort (false). */
interface CacheEditor {
    val cache: Any

    val entry: Any

    fun complete(success: Boolean)
}
