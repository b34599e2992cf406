/*
 * Serializes unsigned 16-bit UShort values as an inline wrapper around a short, reusing
 * ShortSerializer for the underlying descriptor. serialize unwraps the raw short and writes it
 * through the inline encoder. deserialize reads a short back and wraps it in a new UShort.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The raw bits are kept as a signed short, so UShort 65535 travels as short -1 and comes
        // back unchanged.
        short data = ((UShort) obj).data;
        encoder.encodeInline(descriptor).encodeShort(data);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new UShort(value);
    }
}
