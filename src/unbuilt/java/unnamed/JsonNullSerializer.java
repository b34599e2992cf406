package unnamed;

public final class JsonNullSerializer implements Serializer {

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
      throw new DecodingException("Expected 'null' literal");
    }
    return JsonNullValue.INSTANCE;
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
