/*
 * Picks the live configuration for a source. A non-null per-source config is returned as it is;
 * otherwise one is derived from the player-wide LiveConfig, with defaults filling any gap. Only
 * the public static a(SourceLiveConfig, LiveConfig) is callable from outside, and it calls the
 * private a(LiveConfig) for the derivation.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;

public abstract class T {
    // used when the low latency config defines no catchup or fallback config
    private static final TargetSynchronizationConfig a = new TargetSynchronizationConfig(Double.POSITIVE_INFINITY, 1.2f);
    /**
     * b replaces a missing fallback config, as a replaces a missing catchup config.
     */
    private static final TargetSynchronizationConfig b = new TargetSynchronizationConfig(Double.POSITIVE_INFINITY, 0.95f);

    public static final SourceLiveConfig a(SourceLiveConfig sourceLiveConfig, LiveConfig liveConfig) {
        // liveConfig is checked for null even when the source config means it goes unused.
        liveConfig.getClass();
        if (sourceLiveConfig != null) {
            return sourceLiveConfig;
        }
        return a(liveConfig);
    }

    private static final SourceLiveConfig a(LiveConfig liveConfig) {
        Double targetLatency = null;
        LowLatencyConfig lowLatencyConfig = liveConfig.getLowLatencyConfig();
        // Once a low latency config exists, its target latency is used even if null, and
        // liveEdgeOffset is ignored. Without one, a liveEdgeOffset of 3.0 gives a target latency
        // of 3.0, while a negative offset such as -1.0 leaves it null.
        if (lowLatencyConfig != null) {
            targetLatency = lowLatencyConfig.getTargetLatency();
        } else {
            double liveEdgeOffset = liveConfig.getLiveEdgeOffset();
            if (liveEdgeOffset >= 0.0d) {
                targetLatency = Double.valueOf(liveEdgeOffset);
            }
        }
        TargetSynchronizationConfig targetSynchronizationConfig = null;
        TargetSynchronizationConfig targetConfig;
        LowLatencySynchronizationConfig catchupConfig;
        LowLatencyConfig lowLatencyConfig2 = liveConfig.getLowLatencyConfig();
        // A null result from c0.e.a also falls back to the default, as does a missing config.
        if (!(lowLatencyConfig2 == null || (catchupConfig = lowLatencyConfig2.getCatchupConfig()) == null)) {
            targetSynchronizationConfig = com.bitmovin.player.core.c0.e.a(catchupConfig);
        }
        if (targetSynchronizationConfig == null) {
            targetConfig = a;
        } else {
            targetConfig = targetSynchronizationConfig;
        }
        TargetSynchronizationConfig targetLatencyConfig;
        LowLatencySynchronizationConfig fallbackLevelSynchronizationConfig;
        LowLatencyConfig lowLatencyConfig3 = liveConfig.getLowLatencyConfig();
        if (!(lowLatencyConfig3 == null || (fallbackLevelSynchronizationConfig = lowLatencyConfig3.getFallbackConfig()) == null)) {
            targetLatencyConfig = com.bitmovin.player.core.c0.e.a(fallbackLevelSynchronizationConfig);
        } else {
            targetLatencyConfig = null;
        }
        if (targetLatencyConfig == null) {
            targetLatencyConfig = b;
        }
        return new SourceLiveConfig(targetLatency, targetConfig, targetLatencyConfig, liveConfig.getMinTimeShiftBufferDepth());
    }
}
