/*
 * Provider-backed factory for FallbackBufferLevelProvider. get reads a MediaEventSource and a
 * PlaybackBufferCalculator from the two Providers and builds a new instance each time. The static
 * create and newInstance build the factory or the provider directly.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.actions.MediaEventSource;

import unnamed.Factory;
import unnamed.Provider;

public final class FallbackBufferLevelProviderFactory
        implements Factory {
    private final Provider store;
    private final Provider fallback;

    public FallbackBufferLevelProviderFactory(
            final Provider store,
            final Provider fallback) {
        this.store = store;
        this.fallback = fallback;
    }

    @Override
    public FallbackBufferLevelProvider get() {
        // A null from either provider is rejected by the constructor's not-null checks, and a
        // wrong type fails at the cast.
        return newInstance((MediaEventSource) store.get(), (PlaybackBufferCalculator) fallback.get());
    }

    public static FallbackBufferLevelProviderFactory create(
            final Provider store,
            final Provider fallback) {
        return new FallbackBufferLevelProviderFactory(store, fallback);
    }

    public static FallbackBufferLevelProvider newInstance(
            final MediaEventSource store,
            final PlaybackBufferCalculator fallback) {
        return new FallbackBufferLevelProvider(store, fallback);
    }
}
