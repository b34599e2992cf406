package unnamed;

/**
 * An image loader's memory caches: the strong one, trimmed by level, and the weak reference one.
 */
public final class ImageMemoryCache {
    public final TrimmableCache memoryCache;
    public final ReferenceCache referenceCache;

    public ImageMemoryCache(TrimmableCache memoryCache, ReferenceCache referenceCache) {
        this.memoryCache = memoryCache;
        this.referenceCache = referenceCache;
    }
}
