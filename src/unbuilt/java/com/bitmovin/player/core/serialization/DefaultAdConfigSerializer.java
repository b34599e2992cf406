/*
 * Serializes the default ad config by wrapping its replace-content duration in a
 * DefaultAdConfigData and encoding that wrapper with DefaultAdConfigData's serializer. Decoding
 * always fails.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads4.DefaultAdConfig;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class DefaultAdConfigSerializer implements KSerializer {
    public static final DefaultAdConfigSerializer INSTANCE = new DefaultAdConfigSerializer();
    /**
     * Taken from DefaultAdConfigData so the reported descriptor describes the wrapper that is
     * actually written, not DefaultAdConfig itself.
     */
    private static final SerialDescriptor descriptor = DefaultAdConfigData.Companion.serializer().getDescriptor();

    private DefaultAdConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public DefaultAdConfig deserialize(Decoder decoder) {
        // Always throws the value built by BundleUtil, so a DefaultAdConfig cannot be restored
        // through this serializer.
        throw BundleUtil.deserializationNotSupported(decoder, "Deserializing DefaultAdConfig is not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeConfig(encoder, (DefaultAdConfig) value);
    }

    public void serializeConfig(Encoder encoder, DefaultAdConfig defaultAdConfig) {
        encoder.getClass();
        defaultAdConfig.getClass();
        // Only getReplaceContentDuration is read from the config. No other state of it reaches the
        // encoder.
        encoder.encodeSerializableValue(DefaultAdConfigData.Companion.serializer(), new DefaultAdConfigData(defaultAdConfig.getReplaceContentDuration()));
    }
}
