package unnamed;

/**
 * A memory cache that gives memory back at a trim level (ComponentCallbacks2's levels).
 */
public interface TrimmableCache {
    void trimMemory(int level);
}
