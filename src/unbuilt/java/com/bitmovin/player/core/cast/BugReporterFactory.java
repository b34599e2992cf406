/*
 * Builds a new BugReporter on every get() call, as a gf2 implementation over three gc6 providers.
 * get() reads a SourceFactory, a ScopeProvider and an EventEmitter2 from the providers and hands
 * them to newInstance. create only wraps the constructor, so the factory holds providers rather
 * than resolved values.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.util.SourceFactory;

import unnamed.gc6;
import unnamed.gf2;

public final class BugReporterFactory implements gf2 {
   private final gc6 sourceFactoryProvider;
   private final gc6 scopeProviderProvider;
   private final gc6 eventEmitterProvider;

   public BugReporterFactory(gc6 sourceFactoryProvider, gc6 scopeProviderProvider, gc6 eventEmitterProvider) {
      this.sourceFactoryProvider = sourceFactoryProvider;
      this.scopeProviderProvider = scopeProviderProvider;
      this.eventEmitterProvider = eventEmitterProvider;
   }

   @Override
   public BugReporter get() {
      // Each provider value is cast to its expected type, so a provider yielding another type
      // fails here with ClassCastException.
      return newInstance((SourceFactory) sourceFactoryProvider.get(), (ScopeProvider) scopeProviderProvider.get(),
            (EventEmitter2) eventEmitterProvider.get());
   }

   public static BugReporterFactory create(gc6 sourceFactoryProvider, gc6 scopeProviderProvider, gc6 eventEmitterProvider) {
      return new BugReporterFactory(sourceFactoryProvider, scopeProviderProvider, eventEmitterProvider);
   }

   public static BugReporter newInstance(SourceFactory sourceFactory, ScopeProvider scopeProvider, EventEmitter2 eventEmitter) {
      return new BugReporter(sourceFactory, scopeProvider, eventEmitter);
   }
}
