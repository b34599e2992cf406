package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer {

  public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

  public static final BuiltDescriptor descriptor;

  static {
    descriptor =
            ExceptionHelper.buildDescriptor(
                    "kotlinx.serialization.json.JsonNull", FixedBuffer.INSTANCE, new SerialDescriptor[0]);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Assertions.checkNotNull(decoder);
    // A true not-null mark means a value other than null is ahead. Only the null literal is
    // accepted, and it yields the singleton.
    if (decoder.decodeNotNullMark()) {
      throw new JsonDecodingException("Expected 'null' literal");
    }
    return JsonNull.INSTANCE;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Assertions.checkNotNull(encoder);
    encoder.encodeNull();
  }
}
