package unnamed;

public final class NullableSerializer implements Serializer {

    public final NullableSerialDescriptor descriptor;
    public final Serializer serializer;

    public NullableSerializer(Serializer serializer) {
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new NullableSerialDescriptor(serializer.getDescriptor());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            return NullableSerializer.class == obj.getClass() && CurrentUserKt.equalsOrBothNull(
                    this.serializer, ((NullableSerializer) obj).serializer);
        }
        return false;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.serializer);
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeSerializableValue(this.serializer, value);
        } else {
            encoder.encodeNull();
        }
    }
}
