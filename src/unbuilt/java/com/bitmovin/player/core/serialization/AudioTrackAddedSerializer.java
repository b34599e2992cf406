/*
 * Converts SourceEvent.AudioTrackAdded to and from a structure with one element, index 0, which
 * holds the audio track. The static block creates the single INSTANCE and a one-element descriptor
 * named track. deserialize walks element indices until the decoder reports -1, and
 * encodeAudioTrackAdded writes the track at the same index. The track is handled through a
 * contextual serializer for AudioTrack that is built anew on each call.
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

public final class AudioTrackAddedSerializer implements ValueSerializer {
   public static final AudioTrackAddedSerializer INSTANCE;
   private static final GeneratedDescriptor descriptor;

   private AudioTrackAddedSerializer() {
   }

   @Override
   public SourceEvent.AudioTrackAdded deserialize(ValueDecoder decoder) {
      TypeDescriptor desc = this.getDescriptor();
      StructureDecoder input = decoder.beginStructure(desc);
      int reading = 1;
      // Becomes 1 once the track element has been read, and stays 0 if it never appears.
      int presentMask = 0;
      AudioTrack track = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            track = (AudioTrack)input.decodeSerializableElement(desc, 0, new ContextualValueSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new ValueSerializer[0]), track);
            // Assigned rather than OR-ed because there is only one element, so a repeated track
            // element leaves the mask at 1.
            presentMask = 1;
            break;
         default:
            // Any index besides 0 and -1 raises the unknown-field error before a result is built.
            DecodingErrors.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(desc);
      // The track is required.
      if (1 != presentMask) {
         // Example: an empty structure yields -1 at once, so presentMask stays 0 and the
         // missing-field error runs with mask 0 against the expected 1.
         MessageFormatter.throwMissingFields(presentMask, 1, this.getDescriptor());
         throw null;
      } else {
         return new SourceEvent.AudioTrackAdded(track);
      }
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      this.encodeAudioTrackAdded(encoder, (SourceEvent.AudioTrackAdded)value);
   }

   public void encodeAudioTrackAdded(ValueEncoder encoder, SourceEvent.AudioTrackAdded value) {
      TypeDescriptor desc = this.getDescriptor();
      StructureEncoder output = encoder.beginStructure(desc);
      ContextualValueSerializer trackSerializer = new ContextualValueSerializer(Reflection.factory.getOrCreateKotlinClass(AudioTrack.class), null, new ValueSerializer[0]);
      AudioTrack audioTrack = value.getAudioTrack();
      // Writes the track at index 0, the index deserialize reads it from.
      output.encodeSerializableElement(desc, 0, trackSerializer, audioTrack);
      output.endStructure(desc);
   }

   static {
      AudioTrackAddedSerializer instance = new AudioTrackAddedSerializer();
      INSTANCE = instance;
      descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded", null, 1, "track", false);
   }
}
