/*
 * Factory that creates a new N on each get() from three providers, for the player store, the
 * source repository and the time-shift store, resolved and cast in that order.
 */
package com.bitmovin.player.core.l;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class O implements InstanceFactory {
    private final InstanceProvider a;
    private final InstanceProvider b;
    private final InstanceProvider c;

    public O(InstanceProvider storeProvider, InstanceProvider sourceRepositoryProvider, InstanceProvider seekerProvider) {
        this.a = storeProvider;
        this.b = sourceRepositoryProvider;
        this.c = seekerProvider;
    }

    @Override
    public N get() {
        // N's constructor rejects null, so a provider returning null makes this call throw a
        // NullPointerException.
        return a((com.bitmovin.player.core.o.n) this.a.get(), (g0) this.b.get(), (com.bitmovin.player.core.live.O) this.c.get());
    }

    public static O a(InstanceProvider storeProvider, InstanceProvider sourceRepositoryProvider, InstanceProvider seekerProvider) {
        return new O(storeProvider, sourceRepositoryProvider, seekerProvider);
    }

    public static N a(com.bitmovin.player.core.o.n playerStore, g0 sourceRepository, com.bitmovin.player.core.live.O seeker) {
        return new N(playerStore, sourceRepository, seeker);
    }
}
