/*
 * Builds TrackChangeNotifier objects from three providers, resolving all three afresh on every
 * get() call. create() is a static route to a factory, and newInstance() builds a notifier from
 * values that are already resolved.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.config.PlayerConfig2;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Each get() builds a new TrackChangeNotifier. eventSink yields the MediaEventSource and
 * exoPlayerHolder the PlayerConfig2.
 */
public final class TrackDataFactory implements Factory {
   private final Provider eventSink;
   private final Provider exoPlayerHolder;
   /**
    * Yields the ScopeProvider that get() passes to the notifier as its third argument.
    */
   private final Provider scopeProvider;

   public TrackDataFactory(Provider eventSink, Provider exoPlayerHolder, Provider scopeProvider) {
      this.eventSink = eventSink;
      this.exoPlayerHolder = exoPlayerHolder;
      this.scopeProvider = scopeProvider;
   }

   @Override
   public TrackChangeNotifier get() {
      // Casts fail at runtime if a provider yields another type.
      return newInstance((MediaEventSource)this.eventSink.get(), (PlayerConfig2)this.exoPlayerHolder.get(), (ScopeProvider)this.scopeProvider.get());
   }

   public static TrackDataFactory create(Provider eventSink, Provider exoPlayerHolder, Provider scopeProvider) {
      return new TrackDataFactory(eventSink, exoPlayerHolder, scopeProvider);
   }

   /**
    * Takes no providers; get() calls this after casting each provider's result.
    */
   public static TrackChangeNotifier newInstance(MediaEventSource eventSource, PlayerConfig2 playerConfig, ScopeProvider scopeProvider) {
      return new TrackChangeNotifier(eventSource, playerConfig, scopeProvider);
   }
}
