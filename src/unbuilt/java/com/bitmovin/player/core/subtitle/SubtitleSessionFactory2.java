/*
 * Supplies PlayerSubtitleSync instances to a dependency graph. On each get call it resolves a
 * scope provider, an action emitter and a cast remote player from their providers and builds a new
 * instance.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.ActionEmitter2;
import com.bitmovin.player.core.cast.CastRemotePlayer;

import unnamed.DependencyProvider;
import unnamed.Provider;

public final class SubtitleSessionFactory2 implements Provider {
    private final DependencyProvider scopeProviderDep;
    private final DependencyProvider eventEmitterDep;
    private final DependencyProvider castPlayerDep;

    public SubtitleSessionFactory2(DependencyProvider scopeProviderDep, DependencyProvider eventEmitterDep, DependencyProvider castPlayerDep) {
        this.scopeProviderDep = scopeProviderDep;
        this.eventEmitterDep = eventEmitterDep;
        this.castPlayerDep = castPlayerDep;
    }

    @Override // unnamed.Provider
    public PlayerSubtitleSync get() {
        // The value from eventEmitterDep is cast to ActionEmitter2, so that provider must supply
        // an ActionEmitter2.
        return createInstance((ScopeProvider) this.scopeProviderDep.get(), (ActionEmitter2) this.eventEmitterDep.get(), (CastRemotePlayer) this.castPlayerDep.get());
    }

    public static SubtitleSessionFactory2 create(DependencyProvider scopeProviderDep, DependencyProvider eventEmitterDep, DependencyProvider castPlayerDep) {
        return new SubtitleSessionFactory2(scopeProviderDep, eventEmitterDep, castPlayerDep);
    }

    /**
     * Passes its three arguments straight into the PlayerSubtitleSync constructor, in the same
     * order.
     */
    public static PlayerSubtitleSync createInstance(ScopeProvider scopeProvider, ActionEmitter2 playerEventsScope, CastRemotePlayer castRemotePlayer) {
        return new PlayerSubtitleSync(scopeProvider, playerEventsScope, castRemotePlayer);
    }
}
