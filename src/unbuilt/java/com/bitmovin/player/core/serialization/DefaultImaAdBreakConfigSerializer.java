/*
 * Serializes an IMA ad break config by copying six of its values into a DefaultImaAdBreakConfig
 * and encoding that with the wrapper's serializer. Decoding is not supported and throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ima.AdBreakConfig;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class DefaultImaAdBreakConfigSerializer implements KSerializer {
    public static final DefaultImaAdBreakConfigSerializer INSTANCE = new DefaultImaAdBreakConfigSerializer();
    /**
     * Descriptor of the wrapper type, because that wrapper is what serializeBreakConfig hands to
     * the encoder.
     */
    private static final SerialDescriptor descriptor = DefaultImaAdBreakConfig.Companion.serializer().getDescriptor();

    private DefaultImaAdBreakConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AdBreakConfig deserialize(Decoder decoder) {
        // Always throws the value built by BundleUtil, so an AdBreakConfig cannot be restored
        // through this serializer.
        throw BundleUtil.deserializationNotSupported(decoder, "Deserializing DefaultImaAdBreakConfig is not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeBreakConfig(encoder, (AdBreakConfig) value);
    }

    public void serializeBreakConfig(Encoder encoder, AdBreakConfig adBreakConfig) {
        encoder.getClass();
        adBreakConfig.getClass();
        // Values go in the order replace-content duration, id, fallback tags, position,
        // skippable-after, tag. This order must match the DefaultImaAdBreakConfig constructor's
        // parameters.
        encoder.encodeSerializableValue(DefaultImaAdBreakConfig.Companion.serializer(), new DefaultImaAdBreakConfig(adBreakConfig.getReplaceContentDuration(), adBreakConfig.getId(), adBreakConfig.getFallbackTags(), adBreakConfig.getPosition(), adBreakConfig.getSkippableAfter(), adBreakConfig.getTag()));
    }
}
