/*
 * Serializes an ID3 PrivFrame in one direction only. write packs the frame's owner, private data,
 * id and type into a PrivFrameData and delegates to PrivFrameData's serializer, so the output
 * format belongs to PrivFrameData. Deserializing always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.PrivFrame;

import unnamed.Encoder;
import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BundleUtil;
import unnamed.SerialDescriptor;

public final class PrivFrameSerializer implements KSerializer {
   public static final PrivFrameSerializer INSTANCE = new PrivFrameSerializer();
   private static final SerialDescriptor DESCRIPTOR;

   static {
      // The descriptor is taken from PrivFrameData's serializer so it describes exactly what write
      // emits.
      DESCRIPTOR = PrivFrameData.Companion.serializer().getDescriptor();
   }

   private PrivFrameSerializer() {
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public Void deserialize(Decoder decoder) {
      throw BundleUtil.notSupported(decoder, "Deserializing PrivFrame not implemented");
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.write(encoder, (PrivFrame) value);
   }

   public void write(Encoder encoder, PrivFrame frame) {
      PrivFrameData data = new PrivFrameData(frame.owner, frame.privateData, frame.id, frame.getType());
      encoder.encodeSerializableValue(PrivFrameData.Companion.serializer(), data);
   }
}
