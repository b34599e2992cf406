/*
 * Reads and writes DrmData as a two-element structure. Index 0, "data", holds the raw bytes
 * through ByteArraySerializer, and index 1, "type", holds the DrmData.Type value through an
 * EnumSerializer. Decoding accepts the elements in whatever order the decoder reports them and
 * records each in a bitmask. It builds DrmData only once both bits are set.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.DrmData;

import unnamed.Encoder;
import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.KSerializer;
import unnamed.CompositeEncoder;
import unnamed.BundleUtil;
import unnamed.EnumSerializer;
import unnamed.MessageFormatter;
import com.bitmovin.player.core.serialization.ByteArraySerializer;
import unnamed.SerialDescriptor;
import unnamed.Errors;
import unnamed.StructuredEncoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class DrmDataSerializer implements KSerializer {
   public static final DrmDataSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      DrmDataSerializer serializer = new DrmDataSerializer();
      INSTANCE = serializer;
      // Declaration order fixes the indices: "data" becomes 0, and "type", added next, becomes 1.
      PluginGeneratedSerialDescriptor descriptor = BundleUtil.newDescriptor("com.bitmovin.player.api.drm.DrmData", null, 2, "data", false);
      descriptor.addElement("type", false);
      DESCRIPTOR = descriptor;
   }

   private DrmDataSerializer() {
   }

   @Override
   public DrmData deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      DrmData.Type type = null;
      byte[] data = null;
      // Bit 1 marks "data" and bit 2 marks "type", so 3 means both arrived.
      int seen = 0;
      boolean reading = true;

      while (reading) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               data = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, data);
               seen |= 1;
               break;
            case 1:
               DrmData.Type[] types = DrmData.Type.values();
               // A new EnumSerializer is built for each type element from the serial name and the
               // current DrmData.Type constants. serialize builds the same one, so both sides
               // agree on the constant set.
               type = (DrmData.Type) compositeDecoder.decodeSerializableElement(descriptor, 1, new EnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", types), type);
               seen |= 2;
               break;
            // Any index above 1 goes to Errors.unknownField and no DrmData is built.
            default:
               Errors.unknownField(index);
               return null;
         }
      }

      compositeDecoder.endStructure(descriptor);
      // both elements are required
      if (3 != (seen & 3)) {
         // For example, input with only "type" leaves seen = 2, and 2 & 3 = 2, which is not 3. The
         // exception is then raised with the observed mask and the required mask 3.
         MessageFormatter.throwMissingFieldException(seen, 3, descriptor);
         throw null;
      }
      return new DrmData(data, type);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (DrmData) value);
   }

   public void serialize(Encoder encoder, DrmData data) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      StructuredEncoder structuredEncoder = (StructuredEncoder) compositeEncoder;
      // Elements are written in index order, data first and then type, matching the descriptor.
      structuredEncoder.encodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, data.getData());
      DrmData.Type[] types = DrmData.Type.values();
      structuredEncoder.encodeSerializableElement(descriptor, 1, new EnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", types), data.getType());
      structuredEncoder.endStructure(descriptor);
   }
}
