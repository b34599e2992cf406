/*
 * Encodes com.bitmovin.player.core.ads4.DefaultLinearAd by copying ten of its properties into a
 * DefaultLinearAdSurrogate and handing that to the surrogate's serializer. The copied properties
 * are width, height, linearity, id, media and click-through URLs, data, duration, skip offset and
 * UI config. The descriptor is the surrogate's, so the encoded shape is the surrogate's shape.
 * Decoding is not supported: deserialize throws what BundleUtil.unsupported returns.
 */
package com.bitmovin.player.core.serialization;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Serializer;
import unnamed.SerialDescriptor;

public final class DefaultLinearAdSerializer implements Serializer {

    public static final DefaultLinearAdSerializer INSTANCE = new DefaultLinearAdSerializer();

    /**
     * Taken from the surrogate serializer, so getDescriptor reports the same structure that
     * encodeAd writes.
     */
    private static final SerialDescriptor descriptor = DefaultLinearAdSurrogate.Companion.serializer().getDescriptor();

    private DefaultLinearAdSerializer() {
    }

    public void encodeAd(Encoder encoder, com.bitmovin.player.core.ads4.DefaultLinearAd defaultLinearAd) {
        encoder.encodeSerializableValue(
                DefaultLinearAdSurrogate.Companion.serializer(),
                new DefaultLinearAdSurrogate(
                        defaultLinearAd.getWidth(),
                        defaultLinearAd.getHeight(),
                        defaultLinearAd.isLinear(),
                        defaultLinearAd.getId(),
                        defaultLinearAd.getMediaFileUrl(),
                        defaultLinearAd.getClickThroughUrl(),
                        defaultLinearAd.getData(),
                        defaultLinearAd.getDuration(),
                        defaultLinearAd.getSkippableAfter(),
                        defaultLinearAd.getUiConfig()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeAd(encoder, (com.bitmovin.player.core.ads4.DefaultLinearAd) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw BundleUtil.unsupported(decoder, "Deserializing DefaultLinearAd not implemented");
    }
}
