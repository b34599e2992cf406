package unnamed;

/**
 * A node that draws from a cache that it builds once per size (Compose's CacheDrawModifierNode):
 * block builds the cache in cacheDrawScope; invalidateDrawCache makes the next draw build it again.
 */
public final class DrawCacheNode extends BaseNode {
    public final DensityScope cacheDrawScope;
    public final kotlin.jvm.functions.Function1 block;
    public boolean isCacheValid;
    public Object cached;

    public DrawCacheNode(DensityScope cacheDrawScope, kotlin.jvm.functions.Function1 block) {
        this.cacheDrawScope = cacheDrawScope;
        this.block = block;
    }

    /** The cache, built by block on first use after an invalidation. */
    public Object getOrBuildCache() {
        if (!this.isCacheValid) {
            this.cached = this.block.invoke(this.cacheDrawScope);
            this.isCacheValid = true;
        }
        return this.cached;
    }

    public void invalidateDrawCache() {
        this.isCacheValid = false;
        this.cached = null;
    }
}
