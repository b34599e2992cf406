/*
 * Lets RemoteAdsController's CastStarted handling serve as a q23 callback. The b43 superclass
 * keeps the constructor's target as receiver. invoke casts its argument to CastStarted, forwards
 * it through access$handleCastStarted and returns q98.a.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.b43;
import unnamed.q23;
import unnamed.q98;

final class CastStartedListener extends b43 implements q23 {
   public CastStartedListener(Object target) {
      super(1, 0, RemoteAdsController.class, target, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V");
   }

   public final void handle(PlayerEvent.CastStarted event) {
      RemoteAdsController.access$handleCastStarted((RemoteAdsController) receiver, event);
   }

   @Override
   public Object invoke(Object event) {
      this.handle((PlayerEvent.CastStarted) event);
      return q98.a;
   }
}
