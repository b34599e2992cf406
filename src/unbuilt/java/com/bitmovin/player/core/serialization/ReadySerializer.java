/*
 * Handles PlayerEvent.Ready, which carries no fields, as an empty structure. Serializing opens and
 * closes a structure with nothing inside, and deserializing accepts only a structure that ends at
 * once.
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

public final class ReadySerializer implements KSerializer {
   public static final ReadySerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      ReadySerializer serializer = new ReadySerializer();
      INSTANCE = serializer;
      // Zero elements are declared, so no element index is valid for this type.
      DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready", null, 0);
   }

   private ReadySerializer() {
   }

   @Override
   public PlayerEvent.Ready deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // Only one index is read. -1 means the structure is empty, and a new Ready is created. Any
      // other index names an element Ready does not have; it goes to Errors.unknownField and no
      // event is returned.
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
         compositeDecoder.endStructure(descriptor);
         return new PlayerEvent.Ready();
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
      this.serialize(encoder, (PlayerEvent.Ready) value);
   }

   public void serialize(Encoder encoder, PlayerEvent.Ready ready) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The ready argument is never read; only the empty structure is written.
      compositeEncoder.endStructure(descriptor);
   }
}
