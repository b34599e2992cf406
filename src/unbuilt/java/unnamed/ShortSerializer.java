package unnamed;

public final class ShortSerializer implements Serializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    /**
     * Describes a primitive short; the serial name must stay stable for the format.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it to short.
        encoder.encodeShort(((Number) obj).shortValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
