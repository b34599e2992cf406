package unnamed

/** The image loader's shared parts: its memory cache (made on first use) and its components. */
class LoaderCore(@JvmField val memoryCacheLazy: Lazy<MemoryCacheStore?>, @JvmField val components: LoaderComponents)
