/*
 * Function object standing for CastPlayer.syncRemotePlayerState: invoke casts its argument to a
 * PlayerState event, null-checks it and forwards it with the stored CastPlayer receiver through
 * handleRemoteState, then returns the unit object. CastPlayer.dispose passes a new instance to
 * unsubscribe.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

final class PlayerStateCallback extends FunctionReference implements Consumer2 {
   public PlayerStateCallback(Object receiver) {
      super(1, 0, CastPlayer.class, receiver, "syncRemotePlayerState",
            "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V");
   }

   public final void handlePlayerState(PrivateCastEvent.PlayerState p1) {
      p1.getClass();
      CastPlayer.handleRemoteState((CastPlayer) super.receiver, p1);
   }

   @Override
   public Object invoke(Object o) {
      this.handlePlayerState((PrivateCastEvent.PlayerState) o);
      return UnitObject.INSTANCE;
   }
}
