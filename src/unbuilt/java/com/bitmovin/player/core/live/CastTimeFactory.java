/*
 * Injection factory that builds a CastTimeController from three providers: the cast remote player,
 * an event emitter and app info. get resolves each provider on every call and returns a new
 * controller each time. The static create overloads build either the factory or a controller
 * directly.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AppInfo;

import unnamed.Factory;
import unnamed.Provider;

public final class CastTimeFactory implements Factory {
    private final Provider playbackProvider;
    private final Provider playerProvider;
    private final Provider sourceProvider;

    public CastTimeFactory(Provider playerProvider, Provider playbackProvider, Provider sourceProvider) {
        this.playerProvider = playerProvider;
        this.playbackProvider = playbackProvider;
        this.sourceProvider = sourceProvider;
    }

    public static CastTimeFactory create(Provider playerProvider, Provider playbackProvider, Provider sourceProvider) {
        return new CastTimeFactory(playerProvider, playbackProvider, sourceProvider);
    }

    public static CastTimeController create(CastRemotePlayer castRemotePlayer, EventEmitter2 eventEmitter2, AppInfo appInfo) {
        return new CastTimeController(castRemotePlayer, eventEmitter2, appInfo);
    }

    @Override
    public CastTimeController get() {
        // Providers bind by position, not by name. playbackProvider must yield the EventEmitter2
        // and sourceProvider the AppInfo, and a wrong type fails here with ClassCastException.
        return create((CastRemotePlayer) this.playerProvider.get(), (EventEmitter2) this.playbackProvider.get(), (AppInfo) this.sourceProvider.get());
    }
}
