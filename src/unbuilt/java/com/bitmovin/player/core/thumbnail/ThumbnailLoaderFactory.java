/*
 * Builds ThumbnailLoaderImpl instances from an AssetManager and a ScopeProvider that are supplied
 * lazily through two untyped Providers.
 */
package com.bitmovin.player.core.thumbnail;

import android.content.res.AssetManager;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.Factory;
import unnamed.Provider;

public final class ThumbnailLoaderFactory implements Factory {

    private final Provider assetManager;

    private final Provider scopeProvider;

    public ThumbnailLoaderFactory(Provider assetManager, Provider scopeProvider) {
        this.assetManager = assetManager;
        this.scopeProvider = scopeProvider;
    }

    public static ThumbnailLoaderFactory of(Provider assetManager, Provider scopeProvider) {
        return new ThumbnailLoaderFactory(assetManager, scopeProvider);
    }

    public static ThumbnailLoaderImpl create(AssetManager assetManager, ScopeProvider scopeProvider) {
        return new ThumbnailLoaderImpl(assetManager, scopeProvider);
    }

    @Override
    public ThumbnailLoaderImpl get() {
        // Each call queries both providers again and builds a new loader. A provider that yields a
        // value of another type fails here with ClassCastException.
        return create((AssetManager) assetManager.get(), (ScopeProvider) scopeProvider.get());
    }
}
