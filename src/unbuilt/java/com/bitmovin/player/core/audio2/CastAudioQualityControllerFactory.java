/*
 * Dependency factory that resolves a cast remote player, an event emitter and a source holder from
 * three providers, and builds a new CastAudioQualityController on each get call.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class CastAudioQualityControllerFactory implements DependencyFactory {
    private final DependencyProvider playerProvider;
    private final DependencyProvider sessionProvider;
    private final DependencyProvider sourceProvider;

    public CastAudioQualityControllerFactory(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3) {
        // Names differ from use: sessionProvider supplies the CastRemotePlayer and playerProvider
        // the EventEmitter2. Only the order of the constructor arguments has to line up with the
        // casts in get.
        this.sessionProvider = provider;
        this.playerProvider = provider2;
        this.sourceProvider = provider3;
    }

    @Override
    public CastAudioQualityController get() {
        return newInstance((CastRemotePlayer) this.sessionProvider.get(), (EventEmitter2) this.playerProvider.get(), (SourceHolder) this.sourceProvider.get());
    }

    public static CastAudioQualityControllerFactory create(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3) {
        return new CastAudioQualityControllerFactory(provider, provider2, provider3);
    }

    public static CastAudioQualityController newInstance(CastRemotePlayer remotePlayer, EventEmitter2 emitter, SourceHolder sourceStore) {
        return new CastAudioQualityController(remotePlayer, emitter, sourceStore);
    }
}
