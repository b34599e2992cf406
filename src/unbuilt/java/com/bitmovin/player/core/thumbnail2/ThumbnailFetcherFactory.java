/*
 * Provider that builds a new ThumbnailController on each get() from a ThumbnailLoader, a
 * ThumbnailSource and an AudioQualityStore pulled from three ProviderRefs.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.core.store.AudioQualityStore;
import com.bitmovin.player.core.thumbnail.ThumbnailLoader;

import unnamed.Provider;
import unnamed.ProviderRef;

public final class ThumbnailFetcherFactory implements Provider {
    /**
     * Ref names do not follow the types: cacheProvider must supply the ThumbnailSource and
     * configProvider the AudioQualityStore, and a mismatch surfaces as ClassCastException in
     * get().
     */
    private final ProviderRef sourceProvider;
    private final ProviderRef cacheProvider;
    private final ProviderRef configProvider;

    public ThumbnailFetcherFactory(ProviderRef sourceProvider, ProviderRef cacheProvider, ProviderRef configProvider) {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ThumbnailController get() {
        return this.newInstance(
                (ThumbnailLoader) this.sourceProvider.get(),
                (ThumbnailSource) this.cacheProvider.get(),
                (AudioQualityStore) this.configProvider.get()
        );
    }

    public static ThumbnailFetcherFactory create(ProviderRef sourceProvider,
                                                 ProviderRef cacheProvider,
                                                 ProviderRef configProvider) {
        return new ThumbnailFetcherFactory(sourceProvider, cacheProvider, configProvider);
    }

    /**
     * Builds a controller directly from resolved values, in the same order get() uses.
     */
    public static ThumbnailController newInstance(ThumbnailLoader loader,
                                                  ThumbnailSource source,
                                                  AudioQualityStore store) {
        return new ThumbnailController(loader, source, store);
    }
}
