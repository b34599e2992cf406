/*
 * Wraps another kotlinx serializer so that it also handles null. serialize writes a null marker
 * for a null value and otherwise delegates. deserialize reads the not-null mark before delegating.
 * The descriptor is the wrapped descriptor marked nullable, and it is built once in the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

public final class NullableSerializer implements KSerializer {

    public final SerialDescriptorForNullable descriptor;
    public final KSerializer serializer;

    public NullableSerializer(KSerializer serializer) {
        // getClass() throws NullPointerException for a null delegate, so a null serializer fails
        // here at construction.
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Equal only to an instance of exactly this class whose wrapped serializers match;
            // hashCode uses the same delegate, so equal instances hash alike.
            return NullableSerializer.class == obj.getClass() && CurrentUserKt.equalsOrBothNull(
                    this.serializer, ((NullableSerializer) obj).serializer);
        }
        return false;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A false mark means null was written, so no value follows and null is returned.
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
