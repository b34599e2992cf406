/*
 * Serializes an ID3 BinaryFrame in one direction only. write copies the frame's data, id and type
 * into a BinaryFrameData and passes that to BinaryFrameData's own serializer, so both the output
 * shape and the descriptor come from BinaryFrameData. Deserializing always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import unnamed.Encoder;
import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BundleUtil;
import unnamed.SerialDescriptor;

public final class BinaryFrameSerializer implements KSerializer {
   public static final BinaryFrameSerializer INSTANCE = new BinaryFrameSerializer();
   private static final SerialDescriptor DESCRIPTOR;

   static {
      // The descriptor is taken from BinaryFrameData's serializer so it describes exactly what
      // write emits.
      DESCRIPTOR = BinaryFrameData.Companion.serializer().getDescriptor();
   }

   private BinaryFrameSerializer() {
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public Void deserialize(Decoder decoder) {
      throw BundleUtil.notSupported(decoder, "Deserializing of BinaryFrame not implemented");
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.write(encoder, (BinaryFrame) value);
   }

   public void write(Encoder encoder, BinaryFrame frame) {
      BinaryFrameData data = new BinaryFrameData(frame.data, frame.id, frame.getType());
      encoder.encodeSerializableValue(BinaryFrameData.Companion.serializer(), data);
   }
}
