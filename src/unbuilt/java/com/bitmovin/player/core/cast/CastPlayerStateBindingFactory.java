/*
 * Dependency-injection factory that builds a RemoteTracks from an actions-package EventEmitter2
 * and a CastRemotePlayer. RemoteTracks subscribes in its constructor, so each get() creates
 * another live subscription that must be disposed.
 */
package com.bitmovin.player.core.cast;

import unnamed.Factory;
import unnamed.Provider;

public final class CastPlayerStateBindingFactory implements Factory {
    private final Provider playerProvider;
    private final Provider eventBusProvider;

    public CastPlayerStateBindingFactory(Provider playerProvider, Provider eventBusProvider) {
        this.playerProvider = playerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static CastPlayerStateBindingFactory create(Provider playerProvider, Provider eventBusProvider) {
        return new CastPlayerStateBindingFactory(playerProvider, eventBusProvider);
    }

    @Override // unnamed.Factory
    public RemoteTracks get() {
        // Despite the field names, playerProvider must yield the actions-package EventEmitter2 and
        // eventBusProvider the CastRemotePlayer.
        return createInstance((com.bitmovin.player.core.actions.EventEmitter2) this.playerProvider.get(), (CastRemotePlayer) this.eventBusProvider.get());
    }

    public static RemoteTracks createInstance(com.bitmovin.player.core.actions.EventEmitter2 playerStore, CastRemotePlayer eventBus) {
        return new RemoteTracks(playerStore, eventBus);
    }
}
