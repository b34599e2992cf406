/*
 * Dependency factory for AdsController. It holds three providers and reads all three on each
 * get(). Every call builds a fresh controller that registers its own listener on the supplied
 * AnalyticsCollector. Each instance therefore needs its own dispose() call to stop handling
 * events.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.store.PlayerStore;

import unnamed.Provider;
import unnamed.Supplier;

public final class PlaybackEventListenerFactory implements Supplier {
   private final Provider emitterProvider;
   private final Provider playerConfigProvider;
   private final Provider storeProvider;

   public PlaybackEventListenerFactory(Provider storeProvider, Provider emitterProvider, Provider playerConfigProvider) {
      this.storeProvider = storeProvider;
      this.emitterProvider = emitterProvider;
      this.playerConfigProvider = playerConfigProvider;
   }

   @Override
   public AdsController get() {
      // The third provider, held as playerConfigProvider, supplies the AnalyticsCollector that the
      // controller listens to.
      return newInstance((PlayerStore) this.storeProvider.get(), (EventEmitter) this.emitterProvider.get(), (AnalyticsCollector) this.playerConfigProvider.get());
   }

   public static PlaybackEventListenerFactory create(Provider storeProvider, Provider emitterProvider, Provider playerConfigProvider) {
      return new PlaybackEventListenerFactory(storeProvider, emitterProvider, playerConfigProvider);
   }

   /**
    * Builds a controller directly from ready instances, bypassing the providers.
    */
   public static AdsController newInstance(PlayerStore store, EventEmitter emitter, AnalyticsCollector player) {
      return new AdsController(store, emitter, player);
   }
}
