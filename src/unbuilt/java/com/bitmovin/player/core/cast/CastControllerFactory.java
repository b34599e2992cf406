/*
 * Builds MediaQueueCastSync instances for a dependency-injection graph. Each get() call pulls a
 * value from all four providers, casts each one to the type the constructor expects and passes the
 * set to createInstance. The static create and createInstance methods let callers build the
 * factory or the product without going through an existing instance.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.CastConfigStore;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.ym0;

public final class CastControllerFactory implements Factory {
    private final Provider playerProvider;
    private final Provider sessionProvider;
    private final Provider configProvider;
    private final Provider scopeProvider;

    public CastControllerFactory(Provider playerProvider, Provider sessionProvider, Provider configProvider, Provider scopeProvider) {
        this.playerProvider = playerProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
    }

    public static CastControllerFactory create(Provider playerProvider, Provider sessionProvider, Provider configProvider, Provider scopeProvider) {
        return new CastControllerFactory(playerProvider, sessionProvider, configProvider, scopeProvider);
    }

    @Override // unnamed.Factory
    public MediaQueueCastSync get() {
        // Every provider is asked again on each call. Whether the dependencies are shared or new
        // therefore depends on the providers, and a provider that yields the wrong type fails here
        // with a ClassCastException.
        return createInstance((ym0) this.playerProvider.get(), (SourceHolder) this.sessionProvider.get(), (CastConfigStore) this.configProvider.get(), (ScopeProvider) this.scopeProvider.get());
    }

    public static MediaQueueCastSync createInstance(ym0 player, SourceHolder sourceStore, CastConfigStore config, ScopeProvider scopeProvider) {
        return new MediaQueueCastSync(player, sourceStore, config, scopeProvider);
    }
}
