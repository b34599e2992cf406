/*
 * Serializes a source event carrying an old and a new list of audio tracks, and reads it back. The
 * static block builds one shared descriptor with two required elements: index 0 for the old tracks
 * and index 1 for the new tracks. deserialize reads elements in whatever order the decoder reports
 * them, records each one in a bit mask, and builds the event only when both were seen.
 * writeConfig-style writing goes through writeAudioTracksChanged, which always emits both lists in
 * index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import java.util.List;

import unnamed.Encoder;
import unnamed.Reflection;
import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.ContextSerializer;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.ListSerializer;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldUtils;
import unnamed.CurrentUserKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.CompositeEncoder;
import unnamed.BundleUtil;

public final class AudioTracksChangedSerializer implements KSerializer {
   public static final AudioTracksChangedSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      INSTANCE = new AudioTracksChangedSerializer();
      // The element order fixes the indices that deserialize and writeAudioTracksChanged use: 0 is
      // oldAudioTracks and 1 is newAudioTracks. The false flag marks each element as not optional,
      // which matches the check in deserialize that both were read.
      PluginGeneratedSerialDescriptor serialDescriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged", null, 2, "oldAudioTracks", false);
      serialDescriptor.addElement("newAudioTracks", false);
      descriptor = serialDescriptor;
   }

   private AudioTracksChangedSerializer() {
   }

   @Override
   public SourceEvent.AudioTracksChanged deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // bit 0: old tracks read, bit 1: new tracks read
      int readMask = 0;
      List oldAudioTracks = null;
      List newAudioTracks = null;
      boolean reading = true;

      while (reading) {
         // The decoder reports element indices in input order, not in descriptor order, so the
         // loop accepts 0 and 1 in any sequence; -1 means no elements are left.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 is rejected here.
                  UnknownFieldUtils.throwUnknownField(index);
                  return null;
               }

               ContextSerializer trackSerializer = new ContextSerializer(Reflection.FACTORY.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]);
               // The value read so far is passed back to the decoder, so if index 1 appears twice
               // the second read receives the first list as its previous value.
               newAudioTracks = (List) input.decodeSerializableElement(desc, 1, new ListSerializer(trackSerializer, 0), newAudioTracks);
               readMask |= 2;
            } else {
               ContextSerializer trackSerializer = new ContextSerializer(Reflection.FACTORY.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]);
               oldAudioTracks = (List) input.decodeSerializableElement(desc, 0, new ListSerializer(trackSerializer, 0), oldAudioTracks);
               readMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      // Both bits must be set. For example, input with only the old tracks leaves readMask at 1,
      // and 1 & 3 is not 3, so the missing-field exception names the absent element.
      if (3 == (readMask & 3)) {
         return new SourceEvent.AudioTracksChanged(oldAudioTracks, newAudioTracks);
      } else {
         MessageFormatter.throwMissingFieldException(readMask, 3, desc);
         throw null;
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.writeAudioTracksChanged(encoder, (SourceEvent.AudioTracksChanged) value);
   }

   /**
    * Neither element is optional, so both lists are written unconditionally, in index order 0 then
    * 1, before the structure is closed.
    */
   public void writeAudioTracksChanged(Encoder encoder, SourceEvent.AudioTracksChanged changed) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      ContextSerializer trackSerializer = new ContextSerializer(Reflection.FACTORY.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]);
      ListSerializer listSerializer = new ListSerializer(trackSerializer, 0);
      List<AudioTrack> tracks = changed.getOldAudioTracks();
      // The composite encoder is cast once and reused for both elements and for endStructure.
      CurrentUserKt writer = (CurrentUserKt) output;
      writer.encodeSerializableElement(desc, 0, listSerializer, tracks);
      trackSerializer = new ContextSerializer(Reflection.FACTORY.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]);
      listSerializer = new ListSerializer(trackSerializer, 0);
      tracks = changed.getNewAudioTracks();
      writer.encodeSerializableElement(desc, 1, listSerializer, tracks);
      writer.endStructure(desc);
   }
}
