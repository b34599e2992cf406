/*
 * Serializes DefaultAdData by copying its mime type and three bitrate values into a
 * BitmovinAdData, then encoding that with BitmovinAdData's serializer. deserialize always throws
 * instead of returning a value.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads3.DefaultAdData;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class DefaultBitmovinAdDataSerializer implements KSerializer {
    public static final DefaultBitmovinAdDataSerializer INSTANCE = new DefaultBitmovinAdDataSerializer();
    /**
     * Shared with BitmovinAdData because that wrapper, not DefaultAdData, is what reaches the
     * encoder.
     */
    private static final SerialDescriptor descriptor = BitmovinAdData.Companion.serializer().getDescriptor();

    private DefaultBitmovinAdDataSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // The declared Void return type matches this method never completing normally.
        throw BundleUtil.deserializationNotSupported(decoder, "Deserializing DefaultBitmovinAdData not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeAdData(encoder, (DefaultAdData) value);
    }

    public void serializeAdData(Encoder encoder, DefaultAdData defaultAdData) {
        encoder.getClass();
        defaultAdData.getClass();
        // Arguments go in the order mime type, bitrate, min bitrate, max bitrate. This order must
        // keep following the BitmovinAdData constructor's parameters, or values land in the wrong
        // fields.
        encoder.encodeSerializableValue(BitmovinAdData.Companion.serializer(), new BitmovinAdData(defaultAdData.getMimeType(), defaultAdData.getBitrate(), defaultAdData.getMinBitrate(), defaultAdData.getMaxBitrate()));
    }
}
