/*
 * Forwards CastStopped events to RemoteAdsController as a q23 callback. The b43 superclass keeps
 * the target as receiver. invoke casts its argument to CastStopped, calls
 * access$handleCastStopped, which resets the controller state, and returns q98.a.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.b43;
import unnamed.q23;
import unnamed.q98;

final class CastStoppedListener extends b43 implements q23 {
   public CastStoppedListener(Object target) {
      super(1, 0, RemoteAdsController.class, target, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V");
   }

   public final void handle(PlayerEvent.CastStopped event) {
      RemoteAdsController.access$handleCastStopped((RemoteAdsController) receiver, event);
   }

   @Override
   public Object invoke(Object event) {
      this.handle((PlayerEvent.CastStopped) event);
      return q98.a;
   }
}
