/*
 * Builds a SourceAudioTracker from a ScopeProvider, a MediaEventSource and an EventEmitter3, each
 * taken from its own Provider.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.actions.MediaEventSource;

import unnamed.Factory;
import unnamed.Provider;

public final class ScopedStoreFactory implements Factory {
   private final Provider scopeProviderProvider;
   private final Provider eventSourceProvider;
   private final Provider eventEmitterProvider;

   public ScopedStoreFactory(Provider scopeProviderProvider, Provider eventSourceProvider, Provider eventEmitterProvider) {
      this.scopeProviderProvider = scopeProviderProvider;
      this.eventSourceProvider = eventSourceProvider;
      this.eventEmitterProvider = eventEmitterProvider;
   }

   @Override
   public SourceAudioTracker get() {
      // Reads all three providers on every call and returns a new SourceAudioTracker each time; a
      // provider yielding another type fails its cast.
      return newInstance((ScopeProvider)this.scopeProviderProvider.get(), (MediaEventSource)this.eventSourceProvider.get(), (EventEmitter3)this.eventEmitterProvider.get());
   }

   /**
    * Only stores the providers; they are first queried by get.
    */
   public static ScopedStoreFactory create(Provider scopeProviderProvider, Provider eventSourceProvider, Provider eventEmitterProvider) {
      return new ScopedStoreFactory(scopeProviderProvider, eventSourceProvider, eventEmitterProvider);
   }

   /**
    * Constructs the SourceAudioTracker directly from ready dependencies, without any Provider.
    */
   public static SourceAudioTracker newInstance(ScopeProvider scopeProvider, MediaEventSource eventSource, EventEmitter3 eventEmitter) {
      return new SourceAudioTracker(scopeProvider, eventSource, eventEmitter);
   }
}
