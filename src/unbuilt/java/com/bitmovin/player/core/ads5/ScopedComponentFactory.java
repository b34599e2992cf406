/*
 * Provider-backed factory whose get resolves the ScopeProvider and returns a new AdSessionRegistry
 * built from it.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.Factory;
import unnamed.Provider;

public final class ScopedComponentFactory implements Factory {
    private final Provider scopeProvider;

    public ScopedComponentFactory(Provider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public AdSessionRegistry get() {
        // Nothing is cached: each call resolves the provider again and builds a separate registry.
        return createInstance((ScopeProvider) this.scopeProvider.get());
    }

    public static ScopedComponentFactory create(Provider scopeProvider) {
        return new ScopedComponentFactory(scopeProvider);
    }

    public static AdSessionRegistry createInstance(ScopeProvider scopeProvider) {
        return new AdSessionRegistry(scopeProvider);
    }
}
