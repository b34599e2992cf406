/*
 * Dependency factory that resolves a string id, a MediaEventSource and a ScopeProvider, and passes
 * them in that order to a new ScopedData on each get call.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class ScopedDataFactory implements DependencyFactory {
    private final DependencyProvider dataProvider;
    private final DependencyProvider idProvider;
    private final DependencyProvider scopeProvider;

    public ScopedDataFactory(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3) {
        // The argument order fixes the mapping: the first provider must yield a String, the second
        // a MediaEventSource and the third a ScopeProvider. Otherwise get fails with a
        // ClassCastException. Providers are resolved anew on every get.
        this.idProvider = provider;
        this.dataProvider = provider2;
        this.scopeProvider = provider3;
    }

    @Override
    public ScopedData get() {
        return newInstance((String) this.idProvider.get(), (MediaEventSource) this.dataProvider.get(), (ScopeProvider) this.scopeProvider.get());
    }

    public static ScopedDataFactory create(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3) {
        return new ScopedDataFactory(provider, provider2, provider3);
    }

    public static ScopedData newInstance(String str, MediaEventSource mediaEventSource, ScopeProvider scopeProvider) {
        return new ScopedData(str, mediaEventSource, scopeProvider);
    }
}
