/*
 * Builds a new PlaybackStateStore on each get, pulling its CastConfigStore and PlayerStore from
 * two injected providers; create and newInstance are static shortcuts to the two constructors.
 */
package com.bitmovin.player.core.actions;

import unnamed.gc6;
import unnamed.gf2;

public final class PlaybackStateStoreProvider implements gf2 {
    private final gc6 storeProvider;
    private final gc6 playbackStateProvider;

    public PlaybackStateStoreProvider(gc6 storeProvider, gc6 playbackStateProvider) {
        this.storeProvider = storeProvider;
        this.playbackStateProvider = playbackStateProvider;
    }

    public static PlaybackStateStoreProvider create(gc6 storeProvider, gc6 playbackStateProvider) {
        return new PlaybackStateStoreProvider(storeProvider, playbackStateProvider);
    }

    public static PlaybackStateStore newInstance(CastConfigStore castConfigStore, PlayerStore playerStore) {
        return new PlaybackStateStore(castConfigStore, playerStore);
    }

    @Override
    public PlaybackStateStore get() {
        // Both providers are queried on every call, so whether stores and player states are shared
        // depends on what those providers return.
        return newInstance((CastConfigStore) this.storeProvider.get(), (PlayerStore) this.playbackStateProvider.get());
    }
}
