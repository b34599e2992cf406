/*
 * Encodes a SourceErrorCode as one primitive value, described by a STRING-kind descriptor, rather
 * than as a structure with elements. Only writing is supported, and deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptors;

public final class SourceErrorCodeSerializer implements KSerializer {

    public static final SourceErrorCodeSerializer INSTANCE = new SourceErrorCodeSerializer();

    /**
     * The descriptor is built once. Its serial name is the bare SourceErrorCode, not a
     * package-qualified name as in the structure serializers here.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.buildPrimitiveDescriptor("SourceErrorCode", PrimitiveKinds.STRING);

    private SourceErrorCodeSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeSourceErrorCode(encoder, (SourceErrorCode) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // This never returns normally; it throws the exception built by
        // BundleUtil.unsupportedDeserialization.
        throw BundleUtil.unsupportedDeserialization(decoder, "Deserialization of SourceErrorCode not implemented");
    }

    public void writeSourceErrorCode(Encoder encoder, SourceErrorCode sourceErrorCode) {
        // The result of getValue is passed straight to the encoder, with no beginStructure or
        // endStructure around it.
        encoder.o(sourceErrorCode.getValue());
    }

}
