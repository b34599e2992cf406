/*
 * Provider-backed factory for DashImageThumbnailLoader. get reads a ThumbnailGenerator from the
 * Provider and builds a new loader on every call. The static create and newInstance build the
 * factory or the loader directly.
 */
package com.bitmovin.player.core.dashthumbnail;

import com.bitmovin.player.core.thumbnail.ThumbnailGenerator;

import unnamed.Factory;
import unnamed.Provider;

public final class DashThumbnailLoaderFactory
        implements Factory {
    private final Provider source;

    public DashThumbnailLoaderFactory(final Provider source) {
        this.source = source;
    }

    @Override
    public DashImageThumbnailLoader get() {
        return newInstance((ThumbnailGenerator) source.get());
    }

    public static DashThumbnailLoaderFactory create(final Provider source) {
        return new DashThumbnailLoaderFactory(source);
    }

    public static DashImageThumbnailLoader newInstance(final ThumbnailGenerator source) {
        return new DashImageThumbnailLoader(source);
    }
}
