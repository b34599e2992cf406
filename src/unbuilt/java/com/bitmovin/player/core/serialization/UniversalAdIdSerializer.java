/*
 * Reads and writes a VAST UniversalAdId as a structure of two nullable strings, "idRegistry" at
 * index 0 and "value" at index 1. Both elements must be present in the input, but either may hold
 * null, because both go through the nullable element calls with StringSerializer. Decoding uses a
 * bitmask to confirm both are present before building the id.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Errors;
import unnamed.StringSerializer;

public final class UniversalAdIdSerializer implements KSerializer {
   public static final UniversalAdIdSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      UniversalAdIdSerializer serializer = new UniversalAdIdSerializer();
      INSTANCE = serializer;
      // Declaration order sets the indices: "idRegistry" is 0 and "value" is 1.
      PluginGeneratedSerialDescriptor descriptor = BundleUtil.newDescriptor("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2, "idRegistry", false);
      descriptor.addElement("value", false);
      DESCRIPTOR = descriptor;
   }

   private UniversalAdIdSerializer() {
   }

   @Override
   public UniversalAdId deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      String idRegistry = null;
      String value = null;
      // seen tracks presence, not non-null values: an element decoded as null still sets its bit.
      int seen = 0;
      boolean reading = true;

      while (reading) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Because decoding is nullable, a null here counts as present, and the null is
               // passed on to the UniversalAdId constructor.
               idRegistry = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, idRegistry);
               seen |= 1;
               break;
            case 1:
               value = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
               seen |= 2;
               break;
            // An index above 1 goes to Errors.unknownField and no id is returned.
            default:
               Errors.unknownField(index);
               return null;
         }
      }

      compositeDecoder.endStructure(descriptor);
      // both elements are required
      if (3 != (seen & 3)) {
         // For input with only "value", seen = 2 and 2 & 3 = 2, so the absent "idRegistry" is
         // reported against mask 3. An idRegistry decoded as null would have passed this check.
         MessageFormatter.throwMissingFieldException(seen, 3, descriptor);
         throw null;
      }
      return new UniversalAdId(idRegistry, value);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.write(encoder, (UniversalAdId) value);
   }

   public void write(Encoder encoder, UniversalAdId id) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Both elements are written in index order, null or not, through the same nullable calls and
      // StringSerializer that deserialize uses.
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id.getIdRegistry());
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id.getValue());
      compositeEncoder.endStructure(descriptor);
   }
}
