/*
 * Converts LowLatencyConfig to and from three elements, each with a default: targetLatency 5.0,
 * catchupConfig a LowLatencySynchronizationConfig built with 1.2f, and fallbackConfig one built
 * with 0.95f. serialize skips an element whose value matches its default unless composite.e
 * reports true for the descriptor. deserialize fills any element it did not see with the same
 * default. The defaults appear in both places, the skip tests and the fill-in branches, and
 * changing one without the other makes a skipped value come back different.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

import unnamed.c72;
import unnamed.dm6;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.o71;
import unnamed.s47;
import unnamed.tq3;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class LowLatencyConfigSerializer implements j24<LowLatencyConfig> {

    private static final w26 descriptor;
    public static final LowLatencyConfigSerializer INSTANCE;

    private LowLatencyConfigSerializer() {
    }

    @Override
    public void serialize(c72 encoder, LowLatencyConfig obj) {
        s47 descriptor = getDescriptor();
        // Begin structure encoding
        k11 composite = encoder.c(descriptor);
        // Encode elements
        if (composite.e(descriptor) || Double.compare(obj.getTargetLatency(), (double) 5.0f) != 0) {
            ((um7) composite).t(descriptor, 0, obj.getTargetLatency());
        }
        // The negated tq3.h result decides whether to write; its arguments are the catchup config
        // and a default built exactly as deserialize builds one when index 1 is missing.
        if (composite.e(descriptor) || !tq3.h(obj.getCatchupConfig(), new LowLatencySynchronizationConfig(0.0, 0.0, 1.2f, 3, null))) {
            ((um7) composite).z(descriptor, 1, new o71(dm6.a.b(LowLatencySynchronizationConfig.class), null, new j24[0]), obj.getCatchupConfig());
        }
        // The comparison default uses 0.95f, matching the fallback default in deserialize.
        if (composite.e(descriptor) || !tq3.h(obj.getFallbackConfig(), new LowLatencySynchronizationConfig(0.0, 0.0, 0.95f, 3, null))) {
            ((um7) composite).z(descriptor, 2, new o71(dm6.a.b(LowLatencySynchronizationConfig.class), null, new j24[0]), obj.getFallbackConfig());
        }
        // End structure encoding
        composite.b(descriptor);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public LowLatencyConfig deserialize(hi1 decoder) {
        s47 descriptor = getDescriptor();
        // Begin structure decoding
        i11 composite = decoder.c(descriptor);
        // Declare decoded elements and set all the encoding bit masks to 0
        double targetLatencyValue = 0.0;
        LowLatencySynchronizationConfig catchupConfigValue = null;
        LowLatencySynchronizationConfig fallbackConfigValue = null;
        // Bits 0x1, 0x2 and 0x4 record targetLatency, catchupConfig and fallbackConfig, and no bit
        // is required.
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
                    targetLatencyValue = composite.z(descriptor, 0);
                    encodedElementsMask |= 0x1;
                    break;
                case 1:
                    // Both config elements are read with q here, while serialize writes them with
                    // z.
                    catchupConfigValue = (LowLatencySynchronizationConfig) composite.q(descriptor, 1, new o71(dm6.a.b(LowLatencySynchronizationConfig.class), null, new j24[0]), catchupConfigValue);
                    encodedElementsMask |= 0x2;
                    break;
                case 2:
                    fallbackConfigValue = (LowLatencySynchronizationConfig) composite.q(descriptor, 2, new o71(dm6.a.b(LowLatencySynchronizationConfig.class), null, new j24[0]), fallbackConfigValue);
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
        // Optional properties can still be missing in sources, so we need to identify their bit masks to set the default value
        double targetLatency;
        // For example, input with only catchupConfig gives mask 0x2, so targetLatency becomes 5.0
        // and fallbackConfig becomes the 0.95f default.
        if ((0x1 & encodedElementsMask) == 0) {
            targetLatency = 5.0;
        } else {
            targetLatency = targetLatencyValue;
        }
        LowLatencySynchronizationConfig catchupConfig;
        if ((0x2 & encodedElementsMask) == 0) {
            // A new default object is built on each call, so decoded configs do not share one
            // instance.
            catchupConfig = new LowLatencySynchronizationConfig(0.0, 0.0, 1.2f, 3, null);
        } else {
            catchupConfig = catchupConfigValue;
        }
        LowLatencySynchronizationConfig fallbackConfig;
        if ((0x4 & encodedElementsMask) == 0) {
            fallbackConfig = new LowLatencySynchronizationConfig(0.0, 0.0, 0.95f, 3, null);
        } else {
            fallbackConfig = fallbackConfigValue;
        }
        return new LowLatencyConfig(
                targetLatency,
                catchupConfig,
                fallbackConfig
        );
    }

    static {
        INSTANCE = new LowLatencyConfigSerializer();
        // Declares 3 elements, all flagged true, which matches deserialize having no
        // required-field check.
        w26 serialDescriptor = n81.n(
                "com.bitmovin.player.api.live.LowLatencyConfig",
                null, 3, "targetLatency", true);
        serialDescriptor.k("catchupConfig", true);
        serialDescriptor.k("fallbackConfig", true);
        descriptor = serialDescriptor;
    }
}
