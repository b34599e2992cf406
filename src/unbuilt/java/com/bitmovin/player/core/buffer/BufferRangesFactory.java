/*
 * Provider-backed factory whose product is a PlayerStateSync. get takes a ScopeProvider from
 * videoProvider, an EventEmitter2 from audioProvider and a PlaybackSink from clockProvider, and
 * passes them in that order to newInstance.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.EventEmitter2;
import com.bitmovin.player.core.renderer.PlaybackSink;

import unnamed.Factory;
import unnamed.Provider;

public final class BufferRangesFactory implements Factory {
    private final Provider videoProvider;
    private final Provider audioProvider;
    private final Provider clockProvider;

    public BufferRangesFactory(
            final Provider videoProvider,
            final Provider audioProvider,
            final Provider clockProvider) {
        this.videoProvider = videoProvider;
        this.audioProvider = audioProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public PlayerStateSync get() {
        // Each call builds a new PlayerStateSync. If a provider returns a type other than the cast
        // expects, the call fails with ClassCastException.
        return newInstance((ScopeProvider) videoProvider.get(), (EventEmitter2) audioProvider.get(),
                (PlaybackSink) clockProvider.get());
    }

    public static BufferRangesFactory create(
            final Provider videoProvider,
            final Provider audioProvider,
            final Provider clockProvider) {
        return new BufferRangesFactory(
                videoProvider, audioProvider, clockProvider);
    }

    public static PlayerStateSync newInstance(
            final ScopeProvider scopeProvider,
            final EventEmitter2 eventEmitter,
            final PlaybackSink sinkController) {
        return new PlayerStateSync(scopeProvider, eventEmitter, sinkController);
    }
}
