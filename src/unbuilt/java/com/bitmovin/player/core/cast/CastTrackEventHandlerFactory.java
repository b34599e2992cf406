/*
 * Provider-based factory for CastTrackEventHandler. get obtains a StateStore and CastRemotePlayer
 * from its providers and builds a new handler, which subscribes to the cast player at once, so
 * each get adds a separate pair of subscriptions. create and newInstance are static shortcuts.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.actions.StateStore;

import unnamed.InstanceProvider;
import unnamed.ProviderFactory;

public final class CastTrackEventHandlerFactory
implements ProviderFactory {
   private final InstanceProvider emitterProvider;
   private final InstanceProvider eventBusProvider;

   public CastTrackEventHandlerFactory(InstanceProvider emitterProvider, InstanceProvider eventBusProvider) {
      this.emitterProvider = emitterProvider;
      this.eventBusProvider = eventBusProvider;
   }

   @Override
   public CastTrackEventHandler get() {
      // Provider values are cast; a provider that returns another type fails here with
      // ClassCastException.
      return newInstance((StateStore)this.emitterProvider.get(), (CastRemotePlayer)this.eventBusProvider.get());
   }

   public static CastTrackEventHandlerFactory create(InstanceProvider emitterProvider, InstanceProvider eventBusProvider) {
      return new CastTrackEventHandlerFactory(emitterProvider, eventBusProvider);
   }

   public static CastTrackEventHandler newInstance(StateStore emitter, CastRemotePlayer eventBus) {
      return new CastTrackEventHandler(emitter, eventBus);
   }
}
