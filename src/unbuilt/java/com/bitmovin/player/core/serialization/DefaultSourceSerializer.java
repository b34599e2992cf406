/*
 * Writes a DefaultSource by copying its id and config into a SourceSurrogate and encoding that
 * with the surrogate's own serializer. The descriptor is also taken from the surrogate, so formats
 * see the surrogate's shape. Decoding is not supported, and deserialize throws the exception built
 * from the decoder.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.playback.DefaultSource;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.ValueSerializer;
import unnamed.BundleUtil;
import unnamed.TypeDescriptor;

public final class DefaultSourceSerializer implements ValueSerializer {
   public static final DefaultSourceSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   private DefaultSourceSerializer() {
   }

   public void encodeSource(ValueEncoder encoder, DefaultSource value) {
      SourceSurrogate surrogate = new SourceSurrogate(value.getId(), value.getConfig());
      encoder.encodeSerializableValue(SourceSurrogate.Companion.serializer(), surrogate);
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      this.encodeSource(encoder, (DefaultSource)value);
   }

   @Override
   public Void deserialize(ValueDecoder decoder) {
      throw BundleUtil.createException(decoder, "Deserializing DefaultSource not implemented");
   }

   static {
      DefaultSourceSerializer instance = new DefaultSourceSerializer();
      INSTANCE = instance;
      descriptor = SourceSurrogate.Companion.serializer().getDescriptor();
   }
}
