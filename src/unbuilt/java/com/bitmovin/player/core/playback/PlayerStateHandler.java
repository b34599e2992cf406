/*
 * Function object the remote player calls with each PlayerState event: invoke casts the event,
 * null-checks it and hands it to CastPlayer.handleRemoteState with the stored receiver, returning
 * the unit object; CastPlayer subscribes it in its constructor.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class PlayerStateHandler extends FunctionReference implements Consumer2 {
   public PlayerStateHandler(Object receiver) {
      super(1, 0, CastPlayer.class, receiver, "syncRemotePlayerState",
            "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V");
   }

   public final void handlePlayerState(PrivateCastEvent.PlayerState p1) {
      p1.getClass();
      CastPlayer.handleRemoteState((CastPlayer) this.receiver, p1);
   }

   @Override
   public Object invoke(Object o) {
      this.handlePlayerState((PrivateCastEvent.PlayerState) o);
      return UnitObject.INSTANCE;
   }
}
