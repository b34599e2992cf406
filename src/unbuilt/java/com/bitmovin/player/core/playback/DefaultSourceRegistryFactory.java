/*
 * Builds DefaultSourceRegistry instances from four gc6 providers. Each get reads every provider
 * once and casts the results to EventEmitter, StateStore, PlaylistConfig and PlayerConfig, in that
 * order. It passes them to newInstance, so each call produces a separate registry with its own
 * source list, listener map and session map.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.state.StateStore;

import unnamed.gc6;
import unnamed.gf2;

public final class DefaultSourceRegistryFactory implements gf2 {
   /**
    * The order of these four fields must match the order of the casts in get: emitter, store,
    * playlist config, player config.
    */
   private final gc6 eventEmitterProvider;
   private final gc6 stateStoreProvider;
   private final gc6 playlistConfigProvider;
   private final gc6 playerConfigProvider;

   public DefaultSourceRegistryFactory(gc6 eventEmitterProvider, gc6 stateStoreProvider, gc6 playlistConfigProvider, gc6 playerConfigProvider) {
      this.eventEmitterProvider = eventEmitterProvider;
      this.stateStoreProvider = stateStoreProvider;
      this.playlistConfigProvider = playlistConfigProvider;
      this.playerConfigProvider = playerConfigProvider;
   }

   @Override
   public DefaultSourceRegistry get() {
      // The providers are read on each call, so two registries built at different times may
      // receive different values if the providers return different objects.
      return newInstance((EventEmitter)this.eventEmitterProvider.get(), (StateStore)this.stateStoreProvider.get(),
            (PlaylistConfig)this.playlistConfigProvider.get(), (PlayerConfig)this.playerConfigProvider.get());
   }

   /**
    * Static shortcuts for the two constructors that take their arguments in the same order.
    */
   public static DefaultSourceRegistryFactory createProvider(gc6 eventEmitterProvider, gc6 stateStoreProvider, gc6 playlistConfigProvider, gc6 playerConfigProvider) {
      return new DefaultSourceRegistryFactory(eventEmitterProvider, stateStoreProvider, playlistConfigProvider, playerConfigProvider);
   }

   public static DefaultSourceRegistry newInstance(EventEmitter eventEmitter, StateStore stateStore, PlaylistConfig playlistConfig, PlayerConfig playerConfig) {
      return new DefaultSourceRegistry(eventEmitter, stateStore, playlistConfig, playerConfig);
   }
}
