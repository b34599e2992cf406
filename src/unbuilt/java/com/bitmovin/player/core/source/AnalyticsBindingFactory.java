/*
 * Builds AnalyticsListenerBinding instances from three gc6 providers. get pulls the current value
 * from each provider, casts it and passes it to newInstance.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.actions.EventEmitter2;

import unnamed.gc6;
import unnamed.gf2;

public final class AnalyticsBindingFactory implements gf2 {
   /**
    * These names are constructor labels: get casts this provider's value to EventEmitter2 and the
    * second provider's value to SourceHolder.
    */
   private final gc6 playerProvider;
   private final gc6 sourceRegistryProvider;
   private final gc6 analyticsProvider;

   public AnalyticsBindingFactory(gc6 playerProvider, gc6 sourceRegistryProvider, gc6 analyticsProvider) {
      this.playerProvider = playerProvider;
      this.sourceRegistryProvider = sourceRegistryProvider;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public AnalyticsListenerBinding get() {
      // Every call creates a new binding, and each binding registers its own listener on
      // construction. Callers that call get repeatedly get separate registrations.
      return newInstance((EventEmitter2) this.playerProvider.get(), (SourceHolder) this.sourceRegistryProvider.get(), (AnalyticsCollector) this.analyticsProvider.get());
   }

   /**
    * Static alias for the constructor, with no caching.
    */
   public static AnalyticsBindingFactory create(gc6 playerProvider, gc6 sourceRegistryProvider, gc6 analyticsProvider) {
      return new AnalyticsBindingFactory(playerProvider, sourceRegistryProvider, analyticsProvider);
   }

   public static AnalyticsListenerBinding newInstance(EventEmitter2 player, SourceHolder sourceRegistry, AnalyticsCollector analyticsCollector) {
      return new AnalyticsListenerBinding(player, sourceRegistry, analyticsCollector);
   }
}
