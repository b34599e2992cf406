/*
 * Encodes and decodes SourceEvent.DrmDataParsed as a structure with one element, "data", at index
 * 0. Its DrmData value is written and read through a ContextualSerializer for DrmData, not a fixed
 * serializer. Decoding walks element indices until the decoder reports -1, then checks that the
 * element was seen before building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.SourceEvent;

import unnamed.Encoder;
import unnamed.Reflection;
import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.KSerializer;
import unnamed.CompositeEncoder;
import unnamed.BundleUtil;
import unnamed.ContextualSerializer;
import unnamed.MessageFormatter;
import unnamed.SerialDescriptor;
import unnamed.Errors;
import unnamed.StructuredEncoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class DrmDataParsedSerializer implements KSerializer {
   public static final DrmDataParsedSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      DrmDataParsedSerializer serializer = new DrmDataParsedSerializer();
      INSTANCE = serializer;
      // The descriptor declares one element, named "data"; both serialize and deserialize address
      // it as index 0.
      DESCRIPTOR = BundleUtil.newDescriptor("com.bitmovin.player.api.event.SourceEvent.DrmDataParsed", null, 1, "data", false);
   }

   private DrmDataParsedSerializer() {
   }

   @Override
   public SourceEvent.DrmDataParsed deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // seen becomes 1 once the data element has been read; with a single element it acts as a
      // flag.
      int seen = 0;
      DrmData data = null;
      boolean reading = true;

      while (reading) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            // Only index 0 exists here. Any other index goes to Errors.unknownField and no event
            // is built.
            if (index != 0) {
               Errors.unknownField(index);
               return null;
            }

            // A new ContextualSerializer is built for each read with a null second argument, which
            // leaves the choice of DrmData serializer to the contextual lookup; serialize builds
            // the same one.
            data = (DrmData) compositeDecoder.decodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(DrmData.class), null, new KSerializer[0]), data);
            seen = 1;
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      // If the input had no "data" element, seen stays 0 and the missing-field path runs instead
      // of building an event with null data.
      if (1 != seen) {
         MessageFormatter.throwMissingFieldException(seen, 1, descriptor);
         throw null;
      }
      return new SourceEvent.DrmDataParsed(data);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (SourceEvent.DrmDataParsed) value);
   }

   public void serialize(Encoder encoder, SourceEvent.DrmDataParsed parsed) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      ContextualSerializer dataSerializer = new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(DrmData.class), null, new KSerializer[0]);
      DrmData data = parsed.getData();
      StructuredEncoder structuredEncoder = (StructuredEncoder) compositeEncoder;
      // This mirrors the read side, with the same index 0 and the same contextual serializer, so
      // what is written here reads back through deserialize.
      structuredEncoder.encodeSerializableElement(descriptor, 0, dataSerializer, data);
      structuredEncoder.endStructure(descriptor);
   }
}
