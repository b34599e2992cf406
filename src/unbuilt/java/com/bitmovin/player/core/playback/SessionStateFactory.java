/*
 * Dependency factory for PlayerErrorHandler. It reads three providers on each get() and returns a
 * new handler every time. The providers are used by position rather than by name: sessionProvider
 * supplies the EventSink, configProvider the AnalyticsCollector, and stateProvider the
 * SourceHolder.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.errors2.EventSink;

import unnamed.Provider;
import unnamed.Supplier;

public final class SessionStateFactory implements Supplier {
   private final Provider configProvider;
   private final Provider sessionProvider;
   private final Provider stateProvider;

   public SessionStateFactory(Provider sessionProvider, Provider configProvider, Provider stateProvider) {
      this.sessionProvider = sessionProvider;
      this.configProvider = configProvider;
      this.stateProvider = stateProvider;
   }

   @Override
   public PlayerErrorHandler get() {
      // Casts each provider's result to the type in the matching constructor argument position, so
      // each provider must supply exactly that type.
      return newInstance((EventSink) this.sessionProvider.get(), (AnalyticsCollector) this.configProvider.get(), (SourceHolder) this.stateProvider.get());
   }

   public static SessionStateFactory create(Provider sessionProvider, Provider configProvider, Provider stateProvider) {
      return new SessionStateFactory(sessionProvider, configProvider, stateProvider);
   }

   /**
    * Builds a handler from ready instances without going through the providers.
    */
   public static PlayerErrorHandler newInstance(EventSink eventSink, AnalyticsCollector analyticsCollector, SourceHolder sourceHolder) {
      return new PlayerErrorHandler(eventSink, analyticsCollector, sourceHolder);
   }
}
