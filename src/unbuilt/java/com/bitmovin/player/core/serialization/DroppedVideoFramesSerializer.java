/*
 * Converts PlayerEvent.DroppedVideoFrames to and from a two-element structure: index 0 is
 * "droppedFrames" as an int and index 1 is "elapsedTime" as a double. Both are primitive elements,
 * so no nested serializers are involved. deserialize collects them in whatever order the decoder
 * yields indices, tracks them in a bitmask and builds the event only when both are present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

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

public final class DroppedVideoFramesSerializer implements KSerializer {
   public static final DroppedVideoFramesSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      DroppedVideoFramesSerializer serializer = new DroppedVideoFramesSerializer();
      INSTANCE = serializer;
      // "droppedFrames" is declared first and takes index 0, and "elapsedTime", added afterwards,
      // takes index 1. serialize and deserialize both depend on this numbering.
      PluginGeneratedSerialDescriptor descriptor = BundleUtil.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2, "droppedFrames", false);
      descriptor.addElement("elapsedTime", false);
      DESCRIPTOR = descriptor;
   }

   private DroppedVideoFramesSerializer() {
   }

   @Override
   public PlayerEvent.DroppedVideoFrames deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // These zero defaults never reach the constructor unread: if either element is missing, the
      // bitmask check below throws first.
      double elapsedTime = 0.0D;
      int seen = 0;
      boolean reading = true;
      int droppedFrames = 0;

      while (reading) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               droppedFrames = compositeDecoder.decodeIntElement(descriptor, 0);
               seen |= 1;
            } else {
               // An index other than -1, 0 or 1 goes to Errors.unknownField and no event is
               // returned.
               if (index != 1) {
                  Errors.unknownField(index);
                  return null;
               }

               elapsedTime = compositeDecoder.decodeDoubleElement(descriptor, 1);
               seen |= 2;
            }
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      // both elements are required
      if (3 != (seen & 3)) {
         // For input holding only droppedFrames, seen is 1 and 1 & 3 = 1, so the missing
         // elapsedTime is reported against the expected mask 3.
         MessageFormatter.throwMissingFieldException(seen, 3, descriptor);
         throw null;
      }
      return new PlayerEvent.DroppedVideoFrames(droppedFrames, elapsedTime);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (PlayerEvent.DroppedVideoFrames) value);
   }

   public void serialize(Encoder encoder, PlayerEvent.DroppedVideoFrames frames) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      int droppedFrames = frames.getDroppedFrames();
      StructuredEncoder structuredEncoder = (StructuredEncoder) compositeEncoder;
      // This call takes its arguments as (index, value, descriptor), while the double call below
      // takes (descriptor, index, value).
      structuredEncoder.encodeIntElement(0, droppedFrames, descriptor);
      structuredEncoder.encodeDoubleElement(descriptor, 1, frames.getElapsedTime());
      structuredEncoder.endStructure(descriptor);
   }
}
