/*
 * Converts PlayerEvent.PlaybackFinished, which carries no data, to and from an empty structure
 * described by a descriptor with zero elements. Decoding accepts only a structure that ends at
 * once, and encoding opens and closes the structure with nothing in between. Both static fields
 * are set inline in declaration order, INSTANCE first.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.ValueSerializer;
import unnamed.TypeDescriptor;
import unnamed.DecodingErrors;
import unnamed.GeneratedDescriptor;

public final class PlaybackFinishedSerializer implements ValueSerializer {
   public static final PlaybackFinishedSerializer INSTANCE = new PlaybackFinishedSerializer();
   private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished", null, 0);

   private PlaybackFinishedSerializer() {
   }

   @Override
   public PlayerEvent.PlaybackFinished deserialize(ValueDecoder decoder) {
      TypeDescriptor desc = this.getDescriptor();
      StructureDecoder input = decoder.beginStructure(desc);
      // With no elements declared, the first index must be -1, and any other index is treated as
      // an unknown field.
      int index = input.decodeElementIndex(desc);
      if (index == -1) {
         input.endStructure(desc);
         return new PlayerEvent.PlaybackFinished();
      } else {
         DecodingErrors.throwUnknownField(index);
         return null;
      }
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      this.encodePlaybackFinished(encoder, (PlayerEvent.PlaybackFinished)value);
   }

   public void encodePlaybackFinished(ValueEncoder encoder, PlayerEvent.PlaybackFinished value) {
      TypeDescriptor desc = this.getDescriptor();
      encoder.beginStructure(desc).endStructure(desc);
   }
}
