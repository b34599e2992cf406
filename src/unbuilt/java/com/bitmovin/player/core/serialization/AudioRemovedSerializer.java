/*
 * Converts SourceEvent.AudioRemoved to and from a structure with two elements: element 0 is the
 * audio track and element 1 is the time as a double. The static block builds the single INSTANCE
 * and the descriptor once. Both deserialize and encodeAudioRemoved address elements by the indices
 * fixed in the static block, so the descriptor's name order, the decode branches and the encode
 * calls must stay aligned. The track goes through a contextual serializer looked up for
 * AudioTrack, not through a fixed one.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import unnamed.ValueEncoder;
import unnamed.Reflection;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.ValueSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.ContextualValueSerializer;
import unnamed.MessageFormatter;
import unnamed.TypeDescriptor;
import unnamed.DecodingErrors;
import unnamed.GeneratedDescriptor;

public final class AudioRemovedSerializer implements ValueSerializer {
   public static final AudioRemovedSerializer INSTANCE;
   private static final GeneratedDescriptor descriptor;

   private AudioRemovedSerializer() {
   }

   @Override
   public SourceEvent.AudioRemoved deserialize(ValueDecoder decoder) {
      TypeDescriptor desc = this.getDescriptor();
      StructureDecoder input = decoder.beginStructure(desc);
      // Loop flag, cleared when the decoder reports -1, which means no elements remain.
      int reading = 1;
      // Bit 1 is set once the track is read and bit 2 once the time is read, so a mask of 3 means
      // both arrived.
      int presentMask = 0;
      double time = 0.0;
      AudioTrack track = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 is rejected through the unknown-field error.
                  DecodingErrors.throwUnknownField(index);
                  return null;
               } else {
                  time = input.decodeDoubleElement(desc, 1);
                  presentMask |= 2;
               }
            } else {
               // A new contextual serializer for AudioTrack is built on each read, in the same
               // form encodeAudioRemoved uses, so both directions resolve the track serializer the
               // same way.
               track = (AudioTrack)input.decodeSerializableElement(desc, 0, new ContextualValueSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new ValueSerializer[0]), track);
               presentMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // Both the track and the time are required.
      if (3 != (presentMask & 3)) {
         // Example: input holding only the time gives presentMask 2, and 2 & 3 is not 3, so this
         // call gets mask 2, expected mask 3 and the descriptor to report what is absent.
         MessageFormatter.throwMissingFields(presentMask, 3, this.getDescriptor());
         throw null;
      } else {
         return new SourceEvent.AudioRemoved(track, time);
      }
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      this.encodeAudioRemoved(encoder, (SourceEvent.AudioRemoved)value);
   }

   public void encodeAudioRemoved(ValueEncoder encoder, SourceEvent.AudioRemoved value) {
      TypeDescriptor desc = this.getDescriptor();
      StructureEncoder output = encoder.beginStructure(desc);
      ContextualValueSerializer trackSerializer = new ContextualValueSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new ValueSerializer[0]);
      AudioTrack audioTrack = value.getAudioTrack();
      // Writes element 0 before element 1, matching the order in which the static block adds the
      // names.
      output.encodeSerializableElement(desc, 0, trackSerializer, audioTrack);
      output.encodeDoubleElement(desc, 1, value.getTime());
      output.endStructure(desc);
   }

   static {
      AudioRemovedSerializer instance = new AudioRemovedSerializer();
      INSTANCE = instance;
      // Declares two elements and adds track first; time is added next, which gives them indices 0
      // and 1.
      GeneratedDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioRemoved", null, 2, "track", false);
      generated.addElement("time", false);
      descriptor = generated;
   }
}
