/*
 * Converts an Android Uri to and from its string form under a primitive string descriptor named
 * "Uri", so a Uri appears in the output as a plain string. Writing uses toString, and reading
 * passes the decoded string to Uri.parse.
 */
package com.bitmovin.player.core.serialization;

import android.net.Uri;

import unnamed.PrimitiveSerialDescriptors;
import unnamed.Encoder;
import unnamed.PrimitiveKind;
import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class UriSerializer implements KSerializer {
   public static final UriSerializer INSTANCE = new UriSerializer();
   private static final SerialDescriptor DESCRIPTOR;

   static {
      DESCRIPTOR = PrimitiveSerialDescriptors.create("Uri", PrimitiveKind.STRING);
   }

   private UriSerializer() {
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public Uri deserialize(Decoder decoder) {
      // Whatever string the decoder returns goes straight to Uri.parse, with no checks here.
      Uri uri = Uri.parse(decoder.decodeString());
      return uri;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.write(encoder, (Uri) value);
   }

   public void write(Encoder encoder, Uri uri) {
      String text = uri.toString();
      encoder.encodeString(text);
   }
}
