/*
 * Builds PlaylistSourceManager instances from eight providers in the dependency-injection style.
 * The constructor only stores the providers; get resolves each one at call time and passes the
 * results to newInstance. Each call to get creates a new manager and reads every provider again.
 * newInstance can be called directly when the dependencies are already at hand, and create is a
 * static shorthand for the constructor with the same argument order.
 */
package com.bitmovin.player.core.playlist2;

import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.cast.PlaylistLoader;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlaylistController;
import com.bitmovin.player.core.playback.SeekHandler;
import com.bitmovin.player.core.playback.SourceHandle;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.Factory;
import unnamed.Provider;

public final class PlaylistSourceManagerFactory implements Factory {
    /**
     * Providers are untyped; get casts each result to the parameter type newInstance expects, so a
     * provider returning another type fails there with a ClassCastException.
     */
    private final Provider connectedSeekHandlerProvider;
    private final Provider eventEmitterProvider;
    private final Provider playerContextProvider;
    private final Provider playlistControllerProvider;
    private final Provider seekHandlerProvider;
    private final Provider sourceListListenerProvider;
    private final Provider sourceListProvider;
    private final Provider sourceStoreProvider;

    /**
     * Argument order matches newInstance and the manager's constructor. sourceListListenerProvider
     * supplies the PlaylistLoader, which the manager tolerates as null.
     */
    public PlaylistSourceManagerFactory(Provider playerContextProvider, Provider sourceStoreProvider, Provider sourceListProvider, Provider eventEmitterProvider, Provider playlistControllerProvider, Provider sourceListListenerProvider, Provider seekHandlerProvider, Provider connectedSeekHandlerProvider) {
        this.playerContextProvider = playerContextProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.sourceListProvider = sourceListProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.playlistControllerProvider = playlistControllerProvider;
        this.sourceListListenerProvider = sourceListListenerProvider;
        this.seekHandlerProvider = seekHandlerProvider;
        this.connectedSeekHandlerProvider = connectedSeekHandlerProvider;
    }

    @Override // unnamed.Factory
    public PlaylistSourceManager get() {
        // The order of the casts must follow newInstance's parameters. Both seek handlers share
        // one type, so swapping their providers would still compile but would send connected seeks
        // to the local handler and local seeks to the connected one.
        return newInstance((PlayerStore) this.playerContextProvider.get(), (SourceHandle) this.sourceStoreProvider.get(), (SourceHolder) this.sourceListProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (PlaylistController) this.playlistControllerProvider.get(), (PlaylistLoader) this.sourceListListenerProvider.get(), (SeekHandler) this.seekHandlerProvider.get(), (SeekHandler) this.connectedSeekHandlerProvider.get());
    }

    public static PlaylistSourceManagerFactory create(Provider playerContextProvider, Provider sourceStoreProvider, Provider sourceListProvider, Provider eventEmitterProvider, Provider playlistControllerProvider, Provider sourceListListenerProvider, Provider seekHandlerProvider, Provider connectedSeekHandlerProvider) {
        return new PlaylistSourceManagerFactory(playerContextProvider, sourceStoreProvider, sourceListProvider, eventEmitterProvider, playlistControllerProvider, sourceListListenerProvider, seekHandlerProvider, connectedSeekHandlerProvider);
    }

    public static PlaylistSourceManager newInstance(PlayerStore playerContext, SourceHandle sourceStore, SourceHolder sourceList, EventEmitter2 eventEmitter, PlaylistController playlistController, PlaylistLoader sourceListListener, SeekHandler seekHandler, SeekHandler connectedSeekHandler) {
        return new PlaylistSourceManager(playerContext, sourceStore, sourceList, eventEmitter, playlistController, sourceListListener, seekHandler, connectedSeekHandler);
    }
}
