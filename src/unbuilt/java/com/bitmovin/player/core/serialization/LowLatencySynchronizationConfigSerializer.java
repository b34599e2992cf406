/*
 * Converts LowLatencySynchronizationConfig to and from three elements: playbackRateThreshold and
 * seekThreshold as doubles with defaults 1.0 and 4.0, and playbackRate as a float with no default.
 * serialize omits a threshold equal to its default unless composite.e reports true, and always
 * writes playbackRate. deserialize requires playbackRate, fills a missing threshold with its
 * default and builds the config from the three values. The defaults appear in both methods and in
 * the descriptor flags, so all three must change together.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

import unnamed.c72;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.p79;
import unnamed.s47;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class LowLatencySynchronizationConfigSerializer implements j24<LowLatencySynchronizationConfig> {

    private static final w26 descriptor;
    public static final LowLatencySynchronizationConfigSerializer INSTANCE;

    private LowLatencySynchronizationConfigSerializer() {
    }

    @Override
    public void serialize(c72 encoder, LowLatencySynchronizationConfig obj) {
        s47 descriptor = getDescriptor();
        // Begin structure encoding
        k11 composite = encoder.c(descriptor);
        // Encode elements
        if (composite.e(descriptor) || Double.compare(obj.getPlaybackRateThreshold(), 1.0) != 0) {
            ((um7) composite).t(descriptor, 0, obj.getPlaybackRateThreshold());
        }
        if (composite.e(descriptor) || Double.compare(obj.getSeekThreshold(), 4.0) != 0) {
            ((um7) composite).t(descriptor, 1, obj.getSeekThreshold());
        }
        ((um7) composite).v(descriptor, 2, obj.getPlaybackRate());
        // End structure encoding
        composite.b(descriptor);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public LowLatencySynchronizationConfig deserialize(hi1 decoder) {
        s47 descriptor = getDescriptor();
        // Begin structure decoding
        i11 composite = decoder.c(descriptor);
        // Declare decoded elements and set all the encoding bit masks to 0
        double playbackRateThresholdValue = 0.0;
        double seekThresholdValue = 0.0;
        float playbackRateValue = 0.0f;
        // 0x1 and 0x2 mark the optional thresholds, and 0x4 marks playbackRate.
        int encodedElementsMask = 0;
        // Decoding loop
        loop:
        while (true) {
            final int index = composite.i(descriptor);
            switch (index) {
                // End of structure
                case -1:
                    break loop;
                // Known element read
                case 0:
                    playbackRateThresholdValue = composite.z(descriptor, 0);
                    encodedElementsMask |= 0x1;
                    break;
                case 1:
                    seekThresholdValue = composite.z(descriptor, 1);
                    encodedElementsMask |= 0x2;
                    break;
                case 2:
                    playbackRateValue = composite.h(descriptor, 2);
                    encodedElementsMask |= 0x4;
                    break;
                // Unknown element
                default:
                    uf0.g(index);
                    // Any index other than -1, 0, 1 or 2 lands here, and no config is built on
                    // this path.
                    return null;
            }
        }
        composite.b(descriptor);
        // All non-optional properties should be decoded
        if (0x4 != (encodedElementsMask & 0x4)) {
            p79.P(encodedElementsMask, 0x4, descriptor);
            throw null;
        }
        // Optional properties can still be missing in sources, so we need to identify their bit masks to set the default value
        double playbackRateThreshold;
        // For example, mask 0x6 gives playbackRateThreshold 1.0 together with the decoded
        // seekThreshold.
        if ((0x1 & encodedElementsMask) == 0) {
            playbackRateThreshold = 1.0;
        } else {
            playbackRateThreshold = playbackRateThresholdValue;
        }
        double seekThreshold;
        if ((0x2 & encodedElementsMask) == 0) {
            seekThreshold = 4.0;
        } else {
            seekThreshold = seekThresholdValue;
        }
        // Uses the three-argument constructor, unlike the five-argument form
        // LowLatencyConfigSerializer uses when building its defaults.
        return new LowLatencySynchronizationConfig(
                playbackRateThreshold,
                seekThreshold,
                playbackRateValue
        );
    }

    static {
        INSTANCE = new LowLatencySynchronizationConfigSerializer();
        // The first two names are flagged true and playbackRate false, in step with the mask check
        // in deserialize.
        w26 serialDescriptor = n81.n(
                "com.bitmovin.player.api.live.LowLatencySynchronizationConfig",
                null, 3, "playbackRateThreshold", true);
        serialDescriptor.k("seekThreshold", true);
        serialDescriptor.k("playbackRate", false);
        descriptor = serialDescriptor;
    }
}
