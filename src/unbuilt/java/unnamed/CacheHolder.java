package unnamed;

/**
 * Two independent caches, each created with the argument 25.
 */
public abstract class CacheHolder {
    public static final BoundedCache primaryCache;
    public static final BoundedCache secondaryCache;

    static {
        primaryCache = new BoundedCache(25);
        secondaryCache = new BoundedCache(25);
    }
}
