/*
 * Provider that makes a new ThumbnailParser on each get(), using the ThumbnailFetcher from its
 * single ProviderRef; create and newInstance are static shortcuts for building the factory and the
 * parser.
 */
package com.bitmovin.player.core.thumbnail2;

import unnamed.Provider;
import unnamed.ProviderRef;
import unnamed.ThumbnailFetcher;

public final class ThumbnailParserFactory implements Provider {
    private final ProviderRef sourceProvider;

    public ThumbnailParserFactory(ProviderRef sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ThumbnailParser get() {
        return newInstance((ThumbnailFetcher)this.sourceProvider.get());
    }

    public static ThumbnailParserFactory create(ProviderRef sourceProvider) {
        return new ThumbnailParserFactory(sourceProvider);
    }

    public static ThumbnailParser newInstance(ThumbnailFetcher source) {
        return new ThumbnailParser(source);
    }
}
