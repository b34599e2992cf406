/*
 * Writes a PlayerWarningCode as a bare int taken from getValue(), under a primitive INT descriptor
 * named PlayerWarningCode. Reading a PlayerWarningCode is refused.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PrimitiveKind;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorsKt;

public final class PlayerWarningCodeSerializer implements KSerializer {
    public static final PlayerWarningCodeSerializer INSTANCE = new PlayerWarningCodeSerializer();
    
    private static final SerialDescriptor descriptor =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("PlayerWarningCode", PrimitiveKind.INT);

    private PlayerWarningCodeSerializer() {}
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws, so any structure that delegates a warning code here, such as
        // WarningSerializer's, cannot decode that element.
        throw BundleUtil.unsupportedOperation(decoder, "Deserialization of PlayerWarningCode not " +
            "implemented");
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeWarningCode(encoder, (PlayerWarningCode) value);
    }

    public void writeWarningCode(Encoder encoder, PlayerWarningCode value) {
        encoder.getClass();
        value.getClass();
        // Only the number from getValue() is written, and nothing else about the code is encoded.
        encoder.encodeInt(value.getValue());
    }
}
