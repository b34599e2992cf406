/*
 * Serializes AdaptationConfig as five optional elements and restores a default for any element
 * missing on input. writeAdaptationConfig skips each element whose value equals its default unless
 * the encoder asks for defaults. deserialize fills the gaps with those same defaults, so skipping
 * on write and restoring on read give back an equal value. The defaults are a null bandwidth
 * override, the companion's DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE and DEFAULT_PRELOAD, rebuffering
 * allowed, and a quality balance of 0.5. Each default is repeated in both methods, so changing one
 * side alone makes round trips lossy.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.AdaptationConfig;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.FieldErrors;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;

public final class AdaptationConfigSerializer implements KSerializer {

    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdaptationConfigSerializer() {
    }

    static {
        // All five elements carry the true flag, matching deserialize, which raises no
        // missing-field error and substitutes defaults instead.
        PluginGeneratedSerialDescriptor serialDescriptorSpecialImpl = BundleUtil.createDescriptor("com.bitmovin.player.api.media.AdaptationConfig", null, 5, "initialBandwidthEstimateOverride", true);
        serialDescriptorSpecialImpl.addElement("maxSelectableVideoBitrate", true);
        serialDescriptorSpecialImpl.addElement("allowRebuffering", true);
        serialDescriptorSpecialImpl.addElement("preload", true);
        serialDescriptorSpecialImpl.addElement("qualityStabilityBalance", true);
        descriptor = serialDescriptorSpecialImpl;
    }

    public void writeAdaptationConfig(Encoder encoder, AdaptationConfig adaptationConfig) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // The override's default is null, so it is written only when set or when the encoder wants
        // defaults. In the forced case, a null goes through the nullable LongSerializer.
        if (output.shouldEncodeElementDefault(descriptor2) || adaptationConfig.getInitialBandwidthEstimateOverride() != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, adaptationConfig.getInitialBandwidthEstimateOverride());
        }
        // The descriptor is passed first and the encode index 1 next in this call, in the same
        // order as the other element calls.
        if (output.shouldEncodeElementDefault(descriptor2) || adaptationConfig.getMaxSelectableVideoBitrate() != AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE()) {
            ((ElementEncoder) output).encodeIntElement(descriptor2, 1, adaptationConfig.getMaxSelectableVideoBitrate());
        }
        // Rebuffering defaults to true, so by default only a false value is written. deserialize
        // puts true back when index 2 is absent.
        if (output.shouldEncodeElementDefault(descriptor2) || !adaptationConfig.isRebufferingAllowed()) {
            ((ElementEncoder) output).encodeBooleanElement(descriptor2, 2, adaptationConfig.isRebufferingAllowed());
        }
        if (output.shouldEncodeElementDefault(descriptor2) || adaptationConfig.getPreload() != AdaptationConfig.Companion.getDEFAULT_PRELOAD()) {
            ((ElementEncoder) output).encodeBooleanElement(descriptor2, 3, adaptationConfig.getPreload());
        }
        // Float.compare against 0.5f means 0.5f is skipped, while 0.49f is written. NaN is also
        // written, since Float.compare reports it unequal to 0.5f.
        if (output.shouldEncodeElementDefault(descriptor2) || Float.compare(adaptationConfig.getQualityStabilityBalance(), 0.5f) != 0) {
            ((ElementEncoder) output).encodeFloatElement(descriptor2, 4, adaptationConfig.getQualityStabilityBalance());
        }
        output.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeAdaptationConfig(encoder, (AdaptationConfig) obj);
    }

    @Override
    public AdaptationConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Long initialBandwidthEstimateOverride = null;
        boolean decoding = true;
        // one bit per element that was decoded
        int seen = 0;
        // These primitive placeholders start at zero or false. Each one is replaced either by a
        // decoded value or by its default after the loop, so these starting values never reach the
        // result.
        int maxSelectableVideoBitrate = 0;
        boolean allowRebuffering = false;
        boolean preload = false;
        float qualityStabilityBalance = 0.0f;
        // Elements arrive in any order. An index above 4 is rejected as unknown.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                FieldErrors.throwUnknownField(index);
                                return null;
                            }
                            qualityStabilityBalance = input.decodeFloatElement(descriptor2, 4);
                            seen |= 16;
                        } else {
                            preload = input.decodeBooleanElement(descriptor2, 3);
                            seen |= 8;
                        }
                    } else {
                        allowRebuffering = input.decodeBooleanElement(descriptor2, 2);
                        seen |= 4;
                    }
                } else {
                    maxSelectableVideoBitrate = input.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                }
            } else {
                // The override is nullable and is passed its previous value, so a repeated index 0
                // gets the earlier result.
                initialBandwidthEstimateOverride = (Long) input.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, initialBandwidthEstimateOverride);
                seen |= 1;
            }
        }
        input.endStructure(descriptor2);
        // Defaults are filled in bit by bit. Example: input holding only preload and
        // qualityStabilityBalance leaves seen at 8 | 16 = 24. Bits 1, 2 and 4 are then clear, so
        // the override, max bitrate and rebuffering flag take their defaults.
        if ((seen & 1) == 0) {
            initialBandwidthEstimateOverride = null;
        }
        if ((seen & 2) == 0) {
            maxSelectableVideoBitrate = AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE();
        }
        if ((seen & 4) == 0) {
            allowRebuffering = true;
        }
        if ((seen & 8) == 0) {
            preload = AdaptationConfig.Companion.getDEFAULT_PRELOAD();
        }
        if ((seen & 16) == 0) {
            qualityStabilityBalance = 0.5f;
        }
        return new AdaptationConfig(initialBandwidthEstimateOverride, maxSelectableVideoBitrate, allowRebuffering, preload, qualityStabilityBalance);
    }
}
