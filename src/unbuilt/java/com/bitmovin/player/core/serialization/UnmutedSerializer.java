/*
 * Treats PlayerEvent.Unmuted as a structure with no fields. Writing emits an empty structure, and
 * reading accepts one only when the decoder reports no element before the end.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Encoder;
import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.Errors;
import unnamed.PluginGeneratedSerialDescriptor;

public final class UnmutedSerializer implements KSerializer {
   public static final UnmutedSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      UnmutedSerializer serializer = new UnmutedSerializer();
      INSTANCE = serializer;
      // Zero elements are declared, so any element index the decoder reports is foreign to this
      // type.
      DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Unmuted", null, 0);
   }

   private UnmutedSerializer() {
   }

   @Override
   public PlayerEvent.Unmuted deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // Only the first index is checked. -1 means the structure is empty, and a new Unmuted is
      // returned. Any other index goes to Errors.unknownField and no event is returned.
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
         compositeDecoder.endStructure(descriptor);
         return new PlayerEvent.Unmuted();
      }
      Errors.unknownField(index);
      return null;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (PlayerEvent.Unmuted) value);
   }

   public void serialize(Encoder encoder, PlayerEvent.Unmuted unmuted) {
      SerialDescriptor descriptor = this.getDescriptor();
      // The unmuted argument is not read; only an empty structure is opened and closed, which is
      // all deserialize accepts.
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.endStructure(descriptor);
   }
}
