/*
 * Builds DrmSessionSource instances from six gc6 providers. get casts each provider's current
 * value to the constructor's parameter type and passes them in the same order.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.drm.DrmSessionManager;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.actions.EventEmitter2;

import unnamed.gc6;
import unnamed.gf2;

public final class DrmSessionSourceFactory implements gf2 {
   /**
    * Each provider is queried only when get is called, not here.
    */
   private final gc6 sourceIdProvider;
   private final gc6 playerConfigProvider;
   private final gc6 playerProvider;
   private final gc6 sourceProviderProvider;
   private final gc6 drmSessionManagerProvider;
   private final gc6 eventEmitterProvider;

   public DrmSessionSourceFactory(gc6 sourceIdProvider, gc6 playerConfigProvider, gc6 playerProvider, gc6 sourceProviderProvider, gc6 drmSessionManagerProvider, gc6 eventEmitterProvider) {
      this.sourceIdProvider = sourceIdProvider;
      this.playerConfigProvider = playerConfigProvider;
      this.playerProvider = playerProvider;
      this.sourceProviderProvider = sourceProviderProvider;
      this.drmSessionManagerProvider = drmSessionManagerProvider;
      this.eventEmitterProvider = eventEmitterProvider;
   }

   @Override
   public DrmSessionSource get() {
      // The cast order must match the constructor; a provider bound to the wrong type fails here
      // with a ClassCastException.
      return newInstance((String) this.sourceIdProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (EventEmitter2) this.playerProvider.get(), (SourceHolder) this.sourceProviderProvider.get(), (DrmSessionManager) this.drmSessionManagerProvider.get(), (EventEmitter3) this.eventEmitterProvider.get());
   }

   /**
    * Static alias for the constructor, with no caching.
    */
   public static DrmSessionSourceFactory create(gc6 sourceIdProvider, gc6 playerConfigProvider, gc6 playerProvider, gc6 sourceProviderProvider, gc6 drmSessionManagerProvider, gc6 eventEmitterProvider) {
      return new DrmSessionSourceFactory(sourceIdProvider, playerConfigProvider, playerProvider, sourceProviderProvider, drmSessionManagerProvider, eventEmitterProvider);
   }

   /**
    * Bypasses the providers for callers that already hold the dependencies.
    */
   public static DrmSessionSource newInstance(String sourceId, PlayerConfig playerConfig, EventEmitter2 player, SourceHolder sourceProvider, DrmSessionManager drmSessionManager, EventEmitter3 eventEmitter) {
      return new DrmSessionSource(sourceId, playerConfig, player, sourceProvider, drmSessionManager, eventEmitter);
   }
}
