/*
 * Has the same code as the CastStopped listener class, built from the same super arguments.
 * RemoteAdsController.dispose creates a new instance and hands it to the emitter's off method.
 * invoke throws ClassCastException for any event that is not CastStopped.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.b43;
import unnamed.q23;
import unnamed.q98;

final class CastStoppedRemover extends b43 implements q23 {
   public CastStoppedRemover(Object target) {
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
