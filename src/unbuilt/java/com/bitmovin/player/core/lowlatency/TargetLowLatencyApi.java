/*
 * Exposes a PlaybackProvider through the low-latency API: configs are mapped both ways by
 * SynchronizationConfigMapper, nulls pass through unchanged in both directions, and missing
 * latency values read as -1.0. Every call goes straight to the provider, and nothing is cached
 * here.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.core.live.PlaybackProvider;

public final class TargetLowLatencyApi implements LowLatencyApi {
    private final PlaybackProvider target;

    public TargetLowLatencyApi(PlaybackProvider target) {
        this.target = target;
    }

    public LowLatencySynchronizationConfig getCatchupConfig() {
        LowLatencySynchronizationConfig lowLatencyConfig;
        TargetSynchronizationConfig catchupConfig = this.target.getCatchupConfig();
        // A provider with no catch-up config maps to null rather than to a default object;
        // getFallbackConfig follows the same rule.
        if (catchupConfig != null) {
            lowLatencyConfig = SynchronizationConfigMapper.toLowLatencyConfig(catchupConfig);
        } else {
            lowLatencyConfig = null;
        }
        return lowLatencyConfig;
    }

    public LowLatencySynchronizationConfig getFallbackConfig() {
        LowLatencySynchronizationConfig lowLatencyConfig;
        TargetSynchronizationConfig fallbackConfig = this.target.getFallbackConfig();
        if (fallbackConfig != null) {
            lowLatencyConfig = SynchronizationConfigMapper.toLowLatencyConfig(fallbackConfig);
        } else {
            lowLatencyConfig = null;
        }
        return lowLatencyConfig;
    }

    public double getLatency() {
        Double latency = this.target.getLatency();
        // A null latency becomes -1.0; for example, a provider reporting no latency gives -1.0,
        // and one reporting 2.5 gives 2.5.
        return latency != null ? latency.doubleValue() : -1.0d;
    }

    public double getTargetLatency() {
        Double targetLatency = this.target.getTargetLatency();
        return targetLatency != null ? targetLatency.doubleValue() : -1.0d;
    }

    public void setCatchupConfig(LowLatencySynchronizationConfig config) {
        PlaybackProvider playbackProvider = this.target;
        TargetSynchronizationConfig local = null;
        // A null config is passed on to the provider as null rather than skipped.
        if (config != null) {
            local = SynchronizationConfigMapper.toTargetConfig(config);
        }
        playbackProvider.setCatchupConfig(local);
    }

    public void setFallbackConfig(LowLatencySynchronizationConfig config) {
        PlaybackProvider playbackProvider = this.target;
        TargetSynchronizationConfig local = null;
        if (config != null) {
            local = SynchronizationConfigMapper.toTargetConfig(config);
        }
        playbackProvider.setFallbackConfig(local);
    }

    public void setTargetLatency(double targetLatency) {
        // The value is boxed and passed on unchanged; there is no range check here, so -1.0 is
        // forwarded like any other number.
        this.target.setTargetLatency(Double.valueOf(targetLatency));
    }
}
