/*
 * Turns an Android Bitmap into one string, a PNG data URI, under a primitive string descriptor
 * named "bitmap". Reading a Bitmap back is not supported and throws.
 */
package com.bitmovin.player.core.serialization;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import unnamed.PrimitiveSerialDescriptors;
import unnamed.Encoder;
import unnamed.PrimitiveKind;
import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BundleUtil;
import unnamed.SerialDescriptor;

public final class BitmapSerializer implements KSerializer {
   public static final BitmapSerializer INSTANCE = new BitmapSerializer();
   private static final SerialDescriptor DESCRIPTOR;

   static {
      DESCRIPTOR = PrimitiveSerialDescriptors.create("bitmap", PrimitiveKind.STRING);
   }

   private BitmapSerializer() {
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public Void deserialize(Decoder decoder) {
      throw BundleUtil.notSupported(decoder, "Deserializing Bitmap not implemented");
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.write(encoder, (Bitmap) value);
   }

   // Encodes the bitmap as a PNG data URI
   public void write(Encoder encoder, Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // The whole compressed image is held in memory before encoding, so a larger bitmap gives a
      // proportionally longer string.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      String prefix = "data:image/png;base64,";
      byte[] bytes = stream.toByteArray();
      // Flag 0 is Base64.DEFAULT, which wraps the Base64 output with line breaks. The data-URI
      // prefix goes before the encoded bytes so the string is a complete PNG data URI.
      encoder.encodeString(prefix + Base64.encodeToString(bytes, 0));
   }
}
