/*
 * Dependency-injection factory that builds a CastListenerRegistration from a provided player and
 * listener. The registration subscribes in its constructor, so every get() call adds the listener
 * again, and each returned object needs its own dispose.
 */
package com.bitmovin.player.core.cast;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.ym0;

public final class CastListenerRegistrationFactory implements Factory {
    private final Provider playerProvider;
    private final Provider listenerProvider;

    public CastListenerRegistrationFactory(Provider playerProvider, Provider listenerProvider) {
        this.playerProvider = playerProvider;
        this.listenerProvider = listenerProvider;
    }

    public static CastListenerRegistrationFactory create(Provider playerProvider, Provider listenerProvider) {
        return new CastListenerRegistrationFactory(playerProvider, listenerProvider);
    }

    @Override // unnamed.Factory
    public CastListenerRegistration get() {
        return createInstance((ym0) this.playerProvider.get(), (CastStateListener) this.listenerProvider.get());
    }

    public static CastListenerRegistration createInstance(ym0 player, CastStateListener listener) {
        return new CastListenerRegistration(player, listener);
    }
}
