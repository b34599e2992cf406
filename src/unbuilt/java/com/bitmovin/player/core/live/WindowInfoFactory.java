/*
 * Injection factory that builds a WindowInfoProvider from one provider, whose value must be the
 * PlayerStore. get constructs a new instance on every call.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.actions.PlayerStore;

import unnamed.Factory;
import unnamed.Provider;

public final class WindowInfoFactory implements Factory {
    private final Provider playerProvider;

    public WindowInfoFactory(Provider playerProvider) {
        this.playerProvider = playerProvider;
    }

    public static WindowInfoFactory create(Provider playerProvider) {
        return new WindowInfoFactory(playerProvider);
    }

    public static WindowInfoProvider create(PlayerStore playerStore) {
        return new WindowInfoProvider(playerStore);
    }

    @Override
    public WindowInfoProvider get() {
        return create((PlayerStore) this.playerProvider.get());
    }
}
