/*
 * Builds a new SourceStateStore on each get, pulling the playback-level EventEmitter2 and the
 * PlayerState2 from two injected providers; create and newInstance are static shortcuts to the two
 * constructors.
 */
package com.bitmovin.player.core.actions;

import unnamed.gc6;
import unnamed.gf2;

public final class SourceStateStoreProvider implements gf2 {
    private final gc6 playbackStoreProvider;
    private final gc6 sourceProvider;

    public SourceStateStoreProvider(gc6 playbackStoreProvider, gc6 sourceProvider) {
        this.playbackStoreProvider = playbackStoreProvider;
        this.sourceProvider = sourceProvider;
    }

    public static SourceStateStoreProvider create(gc6 playbackStoreProvider, gc6 sourceProvider) {
        return new SourceStateStoreProvider(playbackStoreProvider, sourceProvider);
    }

    public static SourceStateStore newInstance(EventEmitter2 eventEmitter2, PlayerState2 playerState2) {
        return new SourceStateStore(eventEmitter2, playerState2);
    }

    @Override
    public SourceStateStore get() {
        // Both providers are queried on every call; a PlayerState2 with a null id makes this call
        // fail in the SourceStateStore constructor.
        return newInstance((EventEmitter2) this.playbackStoreProvider.get(), (PlayerState2) this.sourceProvider.get());
    }
}
