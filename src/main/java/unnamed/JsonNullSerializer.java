/*
 * Serializer for kotlinx.serialization's JsonNull. Decoding accepts only a null literal and yields
 * the JsonNull singleton, and encoding writes null whatever value is passed. One shared INSTANCE
 * and a static descriptor of ENUM kind with no elements describe it to the framework.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer {

  public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

  public static final SerialDescriptor descriptor;

  static {
    // The builder lambda adds nothing, so the descriptor has a serial name and kind but no element
    // descriptors.
    descriptor =
            SerialDescriptorsKt.buildSerialDescriptor(
                    "kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], (Function1) builder -> UnitObject.INSTANCE);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNull(decoder);
    // A true result means the next token is not null, so any non-null input is rejected before
    // decodeNull consumes the token.
    if (decoder.decodeNotNullMark()) {
      throw new JsonDecodingException("Expected 'null' literal");
    }
    decoder.decodeNull();
    return JsonNull.INSTANCE;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Intrinsics.checkNotNull(encoder);
    // The value argument is ignored, because every JsonNull encodes the same way.
    encoder.encodeNull();
  }
}
