/*
 * Encodes a SourceWarningCode as a bare int taken from getValue(). It is described by a primitive
 * INT descriptor named SourceWarningCode rather than a structure. There is no mapping from an int
 * back to a code: deserialize always throws through BundleUtil.deserializationNotSupported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.DescriptorFactory;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptor;

public final class SourceWarningCodeSerializer implements KSerializer {

    public static final SourceWarningCodeSerializer INSTANCE = new SourceWarningCodeSerializer();
    private static final SerialDescriptor descriptor;

    private SourceWarningCodeSerializer() {
    }

    static {
        SerialDescriptor primitiveDescriptor = DescriptorFactory.primitive("SourceWarningCode", PrimitiveKinds.INT);
        descriptor = primitiveDescriptor;
    }

    public void writeSourceWarningCode(Encoder encoder, SourceWarningCode sourceWarningCode) {
        // No structure is begun, so the code appears in the output as a plain number with no field
        // name, matching the primitive descriptor.
        encoder.encodeInt(sourceWarningCode.getValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeSourceWarningCode(encoder, (SourceWarningCode) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw BundleUtil.deserializationNotSupported(decoder, "Deserialization of SourceWarningCode not implemented");
    }
}
