/*
 * Turns a warning code and message into a SourceEvent.Warning emitted on the player source's event
 * emitter. It takes the two-argument function form so SourceWarningListenerAdapter can wrap it as
 * a SourceWarningListener.
 */
package com.bitmovin.player.core.datasource;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.playback.PlayerSource;

import unnamed.FunctionLambdaBase;
import unnamed.SuspendFunction2;
import unnamed.UnitObject;

final class SourceWarningEmitter extends FunctionLambdaBase implements SuspendFunction2 {
   final @NonNull PlayerSource playerSource;

   public final void emitWarning(@NonNull SourceWarningCode code, @NonNull String message) {
      this.playerSource.getEventEmitter().emit(new SourceEvent.Warning(code, message));
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The arguments are cast to a code and a message, so other types throw ClassCastException;
      // the call returns the unit instance.
      this.emitWarning((SourceWarningCode)p1, (String)p2);
      return UnitObject.INSTANCE;
   }

   public SourceWarningEmitter(@NonNull PlayerSource playerSource) {
      super(2);
      this.playerSource = playerSource;
   }

}
