package unnamed;

import androidx.collection.LruCache;

/**
 * Two independent caches, each created with the argument 25.
 */
public abstract class CacheHolder {
    public static final LruCache primaryCache;
    public static final LruCache secondaryCache;

    static {
        primaryCache = new LruCache(25);
        secondaryCache = new LruCache(25);
    }

    /** The cached entry and its file, set when the file is ready (ContinuationCallback's onFileReady). */
    public CacheEntry entry;
    public java.io.File file;
    /** Runs once entry and file are set. */
    public Runnable onReady;
}
