/*
 * A gf2 factory that builds a new UrlFetcher on every get(), using the ScopeProvider its supplier
 * returns at that call. create wraps a supplier, and newInstance builds a fetcher directly.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.gc6;
import unnamed.gf2;

public final class UrlFetcherProvider implements gf2 {
    private final gc6 scopeProviderSupplier;

    public UrlFetcherProvider(gc6 scopeProviderSupplier) {
        this.scopeProviderSupplier = scopeProviderSupplier;
    }

    @Override
    public UrlFetcher get() {
        // The supplier is queried on each call; a result that is not a ScopeProvider throws
        // ClassCastException here.
        return UrlFetcherProvider.newInstance((ScopeProvider) this.scopeProviderSupplier.get());
    }

    public static UrlFetcherProvider create(gc6 scopeProviderSupplier) {
        return new UrlFetcherProvider(scopeProviderSupplier);
    }

    public static UrlFetcher newInstance(ScopeProvider scopeProvider) {
        return new UrlFetcher(scopeProvider);
    }
}
