/*
 * Writes an AdvertisingConfig by copying it into an AdvertisingConfigSurrogate and handing that to
 * the surrogate's own serializer, so the encoded shape is whatever that surrogate defines. The
 * descriptor comes from the same surrogate serializer, which keeps getDescriptor in step with what
 * writeAdvertisingConfig emits.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.TypeSerializer;
import unnamed.ExceptionUtils;
import unnamed.TypeDescriptor;

public final class AdvertisingConfigSerializer implements TypeSerializer {
    public static final AdvertisingConfigSerializer INSTANCE = new AdvertisingConfigSerializer();
    private static final TypeDescriptor DESCRIPTOR = AdvertisingConfigSurrogate.Companion.serializer().getDescriptor();

    private AdvertisingConfigSerializer() {
    }

    public void writeAdvertisingConfig(ValueEncoder encoder, AdvertisingConfig self2) {
        // The schedule is wrapped in an AdSchedule before it goes into the surrogate, while the
        // IMA UI elements are passed through as they are.
        AdvertisingConfigSurrogate adConfig = new AdvertisingConfigSurrogate(new AdSchedule(self2.getSchedule()), self2.getImaUiElements());
        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.Companion.serializer(), adConfig);
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeAdvertisingConfig(encoder, (AdvertisingConfig) value);
    }

    @Override // unnamed.TypeSerializer
    public Void deserialize(ValueDecoder decoder) {
        throw ExceptionUtils.notImplemented(decoder, "Deserializing AdvertisingConfig not implemented");
    }
}
