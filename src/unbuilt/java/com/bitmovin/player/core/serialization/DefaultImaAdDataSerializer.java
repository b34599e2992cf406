/*
 * Writes an AdMediaFile by copying its fields into an AdDataSurrogate and encoding that surrogate
 * with the surrogate's serializer. The descriptor is borrowed from the same serializer.
 * deserialize ends in a throw on every call, so values can be written but not read back.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.AdMediaFile;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.n81;

public final class DefaultImaAdDataSerializer implements KSerializer {
    public static final DefaultImaAdDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private DefaultImaAdDataSerializer() {
    }

    /**
     * Twenty-one getters map by position onto the surrogate constructor. Reordering either the
     * getters or the constructor's parameters swaps fields, and nothing catches it when
     * neighbouring parameters share a type.
     */
    public void encode(Encoder encoder, AdMediaFile adMediaFile) {
        encoder.f(AdDataSurrogate.Companion.serializer(), new AdDataSurrogate(adMediaFile.getMimeType(), adMediaFile.getBitrate(), adMediaFile.getMinBitrate(), adMediaFile.getMaxBitrate(), adMediaFile.getDealId(), adMediaFile.getTraffickingParameters(), adMediaFile.getAdTitle(), adMediaFile.getAdSystem(), adMediaFile.getWrapperAdIds(), adMediaFile.getWrapperAdSystems(), adMediaFile.getWrapperCreativeIds(), adMediaFile.getAdDescription(), adMediaFile.getAdvertiser(), adMediaFile.getApiFramework(), adMediaFile.getCreative(), adMediaFile.getMediaFileId(), adMediaFile.getDelivery(), adMediaFile.getCodec(), adMediaFile.getMinSuggestedDuration(), adMediaFile.getPricing(), adMediaFile.getSurvey()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (AdMediaFile) obj);
    }

    /**
     * Declared to return Void because no value is ever produced; the throw runs on every call.
     */
    @Override
    public Void deserialize(Decoder decoder) {
        throw n81.m(decoder, "Deserializing DefaultImaAdData not implemented");
    }

    static {
        DefaultImaAdDataSerializer defaultImaAdDataSerializer = new DefaultImaAdDataSerializer();
        INSTANCE = defaultImaAdDataSerializer;
        // Taken from the surrogate serializer so the descriptor matches what encode writes.
        descriptor = AdDataSurrogate.Companion.serializer().getDescriptor();
    }
}
