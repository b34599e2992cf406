/*
 * Function object that lets the event emitter call CastPlayer.castStarted: invoke casts the event,
 * null-checks it and hands it to CastPlayer.handleCastStarted with the stored receiver, returning
 * the unit object; CastPlayer registers it in its constructor.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class CastStartedHandler extends FunctionReference implements Consumer2 {
   public CastStartedHandler(Object receiver) {
      super(1, 0, CastPlayer.class, receiver, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V");
   }

   public final void handleCastStarted(PlayerEvent.CastStarted p1) {
      p1.getClass();
      CastPlayer.handleCastStarted((CastPlayer) this.receiver, p1);
   }

   @Override
   public Object invoke(Object o) {
      this.handleCastStarted((PlayerEvent.CastStarted) o);
      return UnitObject.INSTANCE;
   }
}
