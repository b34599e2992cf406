package unnamed

/** The image loader's memory cache: a strong cache backed by a weak one. */
class MemoryCacheStore(maxEntries: Int) {
    @JvmField val strongCache = StrongMemoryCache(maxEntries)
    @JvmField val weakCache = WeakMemoryCache()
}
