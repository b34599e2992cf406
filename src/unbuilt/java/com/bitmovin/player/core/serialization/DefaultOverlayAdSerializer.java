/*
 * Encodes com.bitmovin.player.core.ads4.DefaultOverlayAd through a DefaultOverlayAdSurrogate built
 * from seven of its properties: width, height, linearity, id, media file URL, click-through URL
 * and data. The surrogate is written with its own serializer. getDescriptor returns that
 * serializer's descriptor, so both report one shape. Decoding is not supported; deserialize throws
 * the exception built by BundleUtil.unsupported.
 */
package com.bitmovin.player.core.serialization;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Serializer;
import unnamed.SerialDescriptor;

public final class DefaultOverlayAdSerializer implements Serializer {

    public static final DefaultOverlayAdSerializer INSTANCE = new DefaultOverlayAdSerializer();

    private static final SerialDescriptor descriptor = DefaultOverlayAdSurrogate.Companion.serializer().getDescriptor();

    private DefaultOverlayAdSerializer() {
    }

    public void encodeAd(Encoder encoder, com.bitmovin.player.core.ads4.DefaultOverlayAd defaultOverlayAd) {
        // Unlike the linear ad surrogate, no duration, skip offset or UI config is copied here.
        encoder.encodeSerializableValue(
                DefaultOverlayAdSurrogate.Companion.serializer(),
                new DefaultOverlayAdSurrogate(
                        defaultOverlayAd.getWidth(),
                        defaultOverlayAd.getHeight(),
                        defaultOverlayAd.isLinear(),
                        defaultOverlayAd.getId(),
                        defaultOverlayAd.getMediaFileUrl(),
                        defaultOverlayAd.getClickThroughUrl(),
                        defaultOverlayAd.getData()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeAd(encoder, (com.bitmovin.player.core.ads4.DefaultOverlayAd) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw BundleUtil.unsupported(decoder, "Deserializing DefaultOverlayAd not implemented");
    }
}
