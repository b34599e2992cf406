/*
 * Builds an AudioTrackTracker from a ScopeProvider, a MediaEventSource and an EventEmitter3, each
 * taken from its own Provider.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.actions.MediaEventSource;

import unnamed.Factory;
import unnamed.Provider;

public final class ScopedProviderFactory implements Factory {
   private final Provider scopeProviderProvider;
   private final Provider eventSourceProvider;
   private final Provider eventEmitterProvider;

   public ScopedProviderFactory(Provider scopeProviderProvider, Provider eventSourceProvider, Provider eventEmitterProvider) {
      this.scopeProviderProvider = scopeProviderProvider;
      this.eventSourceProvider = eventSourceProvider;
      this.eventEmitterProvider = eventEmitterProvider;
   }

   @Override
   public AudioTrackTracker get() {
      // Reads all three providers on every call and returns a new AudioTrackTracker each time; the
      // casts fail if a provider yields another type.
      return newInstance((ScopeProvider)this.scopeProviderProvider.get(), (MediaEventSource)this.eventSourceProvider.get(), (EventEmitter3)this.eventEmitterProvider.get());
   }

   /**
    * Keeps the providers unread; they are first queried by get.
    */
   public static ScopedProviderFactory create(Provider scopeProviderProvider, Provider eventSourceProvider, Provider eventEmitterProvider) {
      return new ScopedProviderFactory(scopeProviderProvider, eventSourceProvider, eventEmitterProvider);
   }

   /**
    * Builds the tracker directly from ready dependencies, without any Provider.
    */
   public static AudioTrackTracker newInstance(ScopeProvider scopeProvider, MediaEventSource eventSource, EventEmitter3 eventEmitter) {
      return new AudioTrackTracker(scopeProvider, eventSource, eventEmitter);
   }
}
