/*
 * Maps SourceEvent.DurationChanged to and from a structure of two doubles, "from" at index 0 and
 * "to" at index 1. Decoding loops over the indices the decoder reports, with -1 ending the loop.
 * It stores each value and sets its bit, then requires both bits before creating the event.
 * Encoding writes from and then to.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;

import unnamed.Encoder;
import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.KSerializer;
import unnamed.CompositeEncoder;
import unnamed.BundleUtil;
import unnamed.MessageFormatter;
import unnamed.SerialDescriptor;
import unnamed.Errors;
import unnamed.StructuredEncoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class DurationChangedSerializer implements KSerializer {
   public static final DurationChangedSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      DurationChangedSerializer serializer = new DurationChangedSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor descriptor = BundleUtil.newDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2, "from", false);
      descriptor.addElement("to", false);
      DESCRIPTOR = descriptor;
   }

   private DurationChangedSerializer() {
   }

   @Override
   public SourceEvent.DurationChanged deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      double from = 0.0D;
      int seen = 0;
      boolean reading = true;
      // Zero is only a placeholder; the bitmask check makes sure both values were actually decoded
      // before they are used.
      double to = 0.0D;

      while (reading) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            // Index 1 reads "to" and index 0 reads "from" in the else branch. Any other index goes
            // to Errors.unknownField and no event is returned.
            if (index != 0) {
               if (index != 1) {
                  Errors.unknownField(index);
                  return null;
               }

               to = compositeDecoder.decodeDoubleElement(descriptor, 1);
               seen |= 2;
            } else {
               from = compositeDecoder.decodeDoubleElement(descriptor, 0);
               seen |= 1;
            }
            // continue skips the loop-exit assignment below, so that assignment is reached only
            // when the index is -1.
            continue;
         }

         reading = false;
      }

      compositeDecoder.endStructure(descriptor);
      // both elements are required
      if (3 != (seen & 3)) {
         // For example, input containing only "to" leaves seen = 2, and 2 & 3 = 2, which is not 3.
         // The missing "from" is then reported against mask 3.
         MessageFormatter.throwMissingFieldException(seen, 3, descriptor);
         throw null;
      }
      return new SourceEvent.DurationChanged(from, to);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (SourceEvent.DurationChanged) value);
   }

   public void serialize(Encoder encoder, SourceEvent.DurationChanged changed) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      double from = changed.getFrom();
      StructuredEncoder structuredEncoder = (StructuredEncoder) compositeEncoder;
      structuredEncoder.encodeDoubleElement(descriptor, 0, from);
      // Elements are written in descriptor order, from and then to, matching the indices
      // deserialize expects.
      structuredEncoder.encodeDoubleElement(descriptor, 1, changed.getTo());
      structuredEncoder.endStructure(descriptor);
   }
}
