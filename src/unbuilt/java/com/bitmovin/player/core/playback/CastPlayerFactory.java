/*
 * Builds CastPlayer instances for a Factory-based injection setup. It keeps one Provider per
 * constructor argument and, on each get, pulls a value from every provider, casts it to the
 * expected type and hands them to the CastPlayer constructor. Because each get builds a new
 * player, each call also registers a fresh set of listeners on the emitter, remote player and
 * session provider. create and createPlayer are static shortcuts for building the factory and the
 * player.
 */
package com.bitmovin.player.core.playback;

import android.os.Handler;

import com.bitmovin.player.core.actions.PlaybackStore;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.cast.PlaylistLoader;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.CastContextProvider;
import unnamed.Factory;
import unnamed.Provider;

public final class CastPlayerFactory implements Factory {
   /**
    * Providers are stored unresolved; their values are fetched only inside get.
    */
   private final Provider playbackStoreProvider;
   private final Provider sourceProvider;
   private final Provider playlistLoaderProvider;
   private final Provider sessionProvider;
   private final Provider remotePlayerProvider;
   private final Provider mainHandlerProvider;
   private final Provider eventEmitterProvider;
   private final Provider sessionConfigProvider;

   public CastPlayerFactory(Provider playbackStoreProvider, Provider sourceProvider,
                            Provider playlistLoaderProvider, Provider sessionProvider,
                            Provider remotePlayerProvider, Provider mainHandlerProvider,
                            Provider eventEmitterProvider, Provider sessionConfigProvider) {
      this.playbackStoreProvider = playbackStoreProvider;
      this.sourceProvider = sourceProvider;
      this.playlistLoaderProvider = playlistLoaderProvider;
      this.sessionProvider = sessionProvider;
      this.remotePlayerProvider = remotePlayerProvider;
      this.mainHandlerProvider = mainHandlerProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.sessionConfigProvider = sessionConfigProvider;
   }

   @Override
   public CastPlayer get() {
      // Each cast throws ClassCastException if a provider yields another type, and the argument
      // order must match createPlayer's parameters.
      return createPlayer(
            (PlaybackStore) playbackStoreProvider.get(),
            (SourceHolder) sourceProvider.get(),
            (PlaylistLoader) playlistLoaderProvider.get(),
            (CastContextProvider) sessionProvider.get(),
            (CastRemotePlayer) remotePlayerProvider.get(),
            (Handler) mainHandlerProvider.get(),
            (EventEmitter2) eventEmitterProvider.get(),
            (AppInfo) sessionConfigProvider.get()
      );
   }

   public static CastPlayerFactory create(Provider playbackStoreProvider, Provider sourceProvider,
                                          Provider playlistLoaderProvider, Provider sessionProvider,
                                          Provider remotePlayerProvider, Provider mainHandlerProvider,
                                          Provider eventEmitterProvider, Provider sessionConfigProvider) {
      return new CastPlayerFactory(playbackStoreProvider, sourceProvider, playlistLoaderProvider, sessionProvider,
              remotePlayerProvider, mainHandlerProvider, eventEmitterProvider, sessionConfigProvider);
   }

   /**
    * Builds the player straight from resolved dependencies, with no providers involved.
    */
   public static CastPlayer createPlayer(PlaybackStore playbackStore, SourceHolder sourceProvider,
                                         PlaylistLoader playlistLoader, CastContextProvider sessionProvider,
                                         CastRemotePlayer remotePlayer, Handler mainHandler,
                                         EventEmitter2 eventEmitter,
                                         AppInfo sessionConfig) {
      return new CastPlayer(playbackStore, sourceProvider, playlistLoader, sessionProvider, remotePlayer,
              mainHandler, eventEmitter, sessionConfig);
   }
}
