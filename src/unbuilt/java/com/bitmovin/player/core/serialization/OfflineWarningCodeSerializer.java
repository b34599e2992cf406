/*
 * Writes an OfflineWarningCode as the single string returned by its getValue, under a primitive
 * STRING descriptor named OfflineWarningCode. deserialize ends in a throw on every call, so codes
 * cannot be read back through this serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PrimitiveKind;
import unnamed.PrimitiveSerialDescriptorKt;
import unnamed.SerialDescriptor;
import unnamed.n81;

public final class OfflineWarningCodeSerializer implements KSerializer {
    public static final OfflineWarningCodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private OfflineWarningCodeSerializer() {
    }

    /**
     * Only getValue is written; no other state of the code is serialized.
     */
    public void encode(Encoder encoder, OfflineWarningCode offlineWarningCode) {
        OfflineWarningCode offlineWarningCode2 = offlineWarningCode;
        encoder.encodeString(offlineWarningCode2.getValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (OfflineWarningCode) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw n81.m(decoder, "Deserialization of OfflineWarningCode not implemented");
    }

    static {
        OfflineWarningCodeSerializer offlineWarningCodeSerializer = new OfflineWarningCodeSerializer();
        INSTANCE = offlineWarningCodeSerializer;
        // The STRING kind matches the single encodeString call in encode, so formats treat the
        // value as a plain string rather than a structure.
        descriptor = PrimitiveSerialDescriptorKt.PrimitiveSerialDescriptor("OfflineWarningCode", PrimitiveKind.STRING.INSTANCE);
    }
}
