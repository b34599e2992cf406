/*
 * Both methods lock on the instance, and a get counts as a use.
 */
package unnamed

/** A least-recently-used map holding at most maxSize entries. */
class CapacityCache(private val maxSize: Long) {
    /**
     * Access order puts the least recently used key first, so the loop in put evicts that key
     * first.
     */
    private val map = LinkedHashMap<Any?, Any?>(16, 0.75f, true)

    @Synchronized
    fun get(key: Any?): Any? = map[key]

    @Synchronized
    fun put(key: Any?, value: Any?): Any? {
        val previous = map.put(key, value)
        while (map.size > maxSize) map.remove(map.keys.first())
        return previous
    }
}
