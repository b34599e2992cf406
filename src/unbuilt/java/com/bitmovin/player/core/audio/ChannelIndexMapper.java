/*
 * Adapts a track's channel table into a one-argument function: a boxed channel index goes in, and
 * the normalized channels entry at that index comes out boxed.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.core.decisions.TrackDecisionsKt;

import unnamed.Function1Like;
import unnamed.FunctionLambdaBase;
import unnamed.ProtoField;

final class ChannelIndexMapper extends FunctionLambdaBase implements Function1Like {
   final ProtoField protoField;

   public ChannelIndexMapper(ProtoField protoField) {
      super(1);
      this.protoField = protoField;
   }

   @Override
   public Object invoke(Object value) {
      return TrackDecisionsKt.box(this.mapIndex(((Number)value).intValue()));
   }

   /**
    * An index outside the channels array throws ArrayIndexOutOfBoundsException.
    */
   public final int mapIndex(int channelIndex) {
      return TrackDecisionsKt.normalize(this.protoField.channels[channelIndex]);
   }
}
