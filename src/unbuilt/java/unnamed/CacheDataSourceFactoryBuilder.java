/*
 * Configures and produces caching data sources: set the cache, the upstream factory and the
 * options through the public fields, then call build or createDataSource. Each call creates a
 * fresh upstream source, decides whether a cache writer is attached and wraps everything in a
 * CachingDataSource. build passes flag bits 1 and createDataSource passes 0.
 */
package unnamed;

import java.util.Objects;

public final class CacheDataSourceFactoryBuilder implements DataSourceFactory {
    public MediaCache cache;
    public DataSourceFactory upstreamFactory;
    public PushCallbacks cacheKeyFactory;
    public boolean cacheWriteDisabled;
    public CacheHolder cacheKeyWrapper;
    public CacheFlags flags;

    public CacheDataSourceFactoryBuilder() {
        // Both defaults can be replaced before building. cache has no default and must be set
        // first.
        this.cacheKeyFactory = new PushCallbacks(17);
        this.flags = CacheFlags.DEFAULT;
    }

    public final CachingDataSource build() {
        DataSource2 upstreamDataSource = null;
        DataSourceFactory upstreamDataSourceFactory = this.upstreamFactory;
        if (upstreamDataSourceFactory != null) {
            upstreamDataSource = upstreamDataSourceFactory.createDataSource();
        }
        return createDataSourceWithFlags(upstreamDataSource, 1);
    }

    public final CachingDataSource createDataSourceWithFlags(DataSource2 upstream, int flagsBits) {
        MediaCache cache = this.cache;
        // getClass throws a NullPointerException here when no cache was set, before any source is
        // built.
        cache.getClass();
        CacheSink cacheWriter;
        // There is no writer when writes are disabled or there is no upstream. Otherwise the
        // writer targets the cacheKeyWrapper's cache when that wrapper is set, or the main cache
        // if it is not.
        if (!this.cacheWriteDisabled && upstream != null) {
            CacheHolder holder = this.cacheKeyWrapper;
            if (holder != null) {
                cacheWriter = new CacheSink(Objects.requireNonNull((MediaCache) holder.cache));
            } else {
                cacheWriter = new CacheSink(cache);
            }
        } else {
            cacheWriter = null;
        }
        // Every call also creates a new source from cacheKeyFactory and passes it with the
        // upstream, the writer, the flags and the given flag bits.
        return new CachingDataSource(cache, upstream, this.cacheKeyFactory.createDataSource(), cacheWriter, this.flags, flagsBits);
    }

    @Override
    public final DataSource2 createDataSource() {
        DataSource2 upstreamDataSource = null;
        DataSourceFactory upstreamDataSourceFactory = this.upstreamFactory;
        if (upstreamDataSourceFactory != null) {
            upstreamDataSource = upstreamDataSourceFactory.createDataSource();
        }
        return createDataSourceWithFlags(upstreamDataSource, 0);
    }
}
