/*
 * Factory for RemoteVideoQualityHandler: stores three providers and, on each get(), reads the cast
 * remote player, event emitter and source holder from them and constructs a new handler through
 * newInstance.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.Factory;
import unnamed.Provider;

public final class RemoteVideoQualityHandlerFactory implements Factory {
    private final Provider castRemotePlayerProvider;
    private final Provider eventEmitterProvider;
    private final Provider sourceHolderProvider;

    public RemoteVideoQualityHandlerFactory(Provider castRemotePlayerProvider, Provider eventEmitterProvider, Provider sourceHolderProvider) {
        this.castRemotePlayerProvider = castRemotePlayerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceHolderProvider = sourceHolderProvider;
    }

    @Override
    public RemoteVideoQualityHandler get() {
        // Provider values are cast to their parameter types here, so a mismatched provider throws
        // ClassCastException on this call.
        return newInstance((CastRemotePlayer) this.castRemotePlayerProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (SourceHolder) this.sourceHolderProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static RemoteVideoQualityHandlerFactory create(Provider castRemotePlayerProvider, Provider eventEmitterProvider, Provider sourceHolderProvider) {
        return new RemoteVideoQualityHandlerFactory(castRemotePlayerProvider, eventEmitterProvider, sourceHolderProvider);
    }

    /**
     * Constructing the handler also registers its cast event listeners.
     */
    public static RemoteVideoQualityHandler newInstance(CastRemotePlayer castRemotePlayer, EventEmitter2 eventEmitter2, SourceHolder sourceHolder) {
        return new RemoteVideoQualityHandler(castRemotePlayer, eventEmitter2, sourceHolder);
    }
}
