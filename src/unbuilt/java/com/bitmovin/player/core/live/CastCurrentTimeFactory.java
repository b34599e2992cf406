/*
 * Injection factory that builds a CastCurrentTimeTracker from a provided CastRemotePlayer. get()
 * resolves the provider on every call, so each call subscribes a new tracker, and createInstance
 * builds one from a player already at hand.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.cast.CastRemotePlayer;

import unnamed.Factory;
import unnamed.Provider;

public final class CastCurrentTimeFactory implements Factory {
    private final Provider provider;

    public CastCurrentTimeFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public CastCurrentTimeTracker get() {
        return createInstance((CastRemotePlayer) this.provider.get());
    }

    public static CastCurrentTimeFactory create(Provider provider) {
        return new CastCurrentTimeFactory(provider);
    }

    public static CastCurrentTimeTracker createInstance(CastRemotePlayer eventBus) {
        return new CastCurrentTimeTracker(eventBus);
    }
}
