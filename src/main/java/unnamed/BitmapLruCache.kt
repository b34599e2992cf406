package unnamed

/**
 * The strong memory cache of decoded bitmaps, bounded by their bytes; a bitmap evicted from it
 * moves to the weak cache.
 */
class BitmapLruCache(maxSize: Int, private val weakCache: WeakBitmapCache) : BaseLruCache(maxSize) {
    override fun sizeOf(key: Any?, value: Any?): Int = (value as CachedBitmap).size

    override fun entryRemoved(evicted: Boolean, key: Any?, oldValue: Any?, newValue: Any?) {
        val old = oldValue as CachedBitmap
        weakCache.put(key, old.bitmap, old.extras, old.size)
    }
}
