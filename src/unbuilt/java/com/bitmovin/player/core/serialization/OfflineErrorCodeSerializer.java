/*
 * Writes an offline error code as its plain int value under a primitive INT descriptor. Reading a
 * code back is not supported and throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.DescriptorFactory;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptor;

public final class OfflineErrorCodeSerializer implements KSerializer {
    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();
    /**
     * A primitive INT descriptor, so encoders see a bare number rather than a structure with named
     * fields.
     */
    private static final SerialDescriptor descriptor = DescriptorFactory.primitive("OfflineErrorCode", PrimitiveKinds.INT);

    private OfflineErrorCodeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws the value built by BundleUtil. The Void return type matches that.
        throw BundleUtil.deserializationNotSupported(decoder, "Deserialization of OfflineErrorCode not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeCode(encoder, (OfflineErrorCode) value);
    }

    public void serializeCode(Encoder encoder, OfflineErrorCode offlineErrorCode) {
        encoder.getClass();
        offlineErrorCode.getClass();
        // Only getValue is written, so no other state of the code object is part of the output.
        encoder.encodeInt(offlineErrorCode.getValue());
    }
}
