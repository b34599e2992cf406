/*
 * Treats SourceEvent.Unloaded as a structure with no fields. Writing emits an empty structure, and
 * reading accepts one only if the decoder reports no element before the end.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;

import unnamed.Encoder;
import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.Errors;
import unnamed.PluginGeneratedSerialDescriptor;

public final class UnloadedSerializer implements KSerializer {
   public static final UnloadedSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      UnloadedSerializer serializer = new UnloadedSerializer();
      INSTANCE = serializer;
      // Declares zero elements, so there is no element index this serializer can accept.
      DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);
   }

   private UnloadedSerializer() {
   }

   @Override
   public SourceEvent.Unloaded deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // One index check is enough. -1 on the first read means the structure is empty, and a new
      // Unloaded is returned. Any other index names an element Unloaded lacks; it goes to
      // Errors.unknownField and no event is returned.
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
         compositeDecoder.endStructure(descriptor);
         return new SourceEvent.Unloaded();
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
      this.serialize(encoder, (SourceEvent.Unloaded) value);
   }

   public void serialize(Encoder encoder, SourceEvent.Unloaded unloaded) {
      SerialDescriptor descriptor = this.getDescriptor();
      // The unloaded argument is not read; only an empty structure is opened and closed.
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      compositeEncoder.endStructure(descriptor);
   }
}
