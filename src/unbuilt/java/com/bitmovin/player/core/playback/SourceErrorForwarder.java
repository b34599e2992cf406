/*
 * DefaultSourceRegistry registers one of these on each source's emitter. invoke casts the event to
 * SourceEvent.Error, and the error is re-emitted on the registry's player emitter only while the
 * source is inactive.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.event.SourceEvent;

import unnamed.q23;
import unnamed.q98;
import unnamed.v44;

final class SourceErrorForwarder extends v44 implements q23 {
   final PlayerSource source;
   final DefaultSourceRegistry registry;

   public SourceErrorForwarder(PlayerSource source, DefaultSourceRegistry registry) {
      super(1);
      this.source = source;
      this.registry = registry;
   }

   public final void onSourceError(SourceEvent.Error error) {
      // Only errors of inactive sources are forwarded to the player here
      if (!this.source.isActive()) {
         DefaultSourceRegistry.getEventEmitter(this.registry).emit(error);
      }

   }

   @Override
   public Object invoke(Object event) {
      this.onSourceError((SourceEvent.Error)event);
      // The value returned after forwarding is always q98.a.
      return q98.a;
   }
}
