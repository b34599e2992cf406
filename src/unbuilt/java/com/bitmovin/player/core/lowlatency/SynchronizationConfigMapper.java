/*
 * Converts between the public low-latency config and the target config. Only seek threshold and
 * playback rate carry across, so a round trip keeps those two and sets the leading value to 0.0.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;

public abstract class SynchronizationConfigMapper {
    public static final LowLatencySynchronizationConfig toLowLatencyConfig(TargetSynchronizationConfig config) {
        return new LowLatencySynchronizationConfig(0.0d, config.getSeekThreshold(), config.getPlaybackRate(), 1, null);
    }

    public static final TargetSynchronizationConfig toTargetConfig(LowLatencySynchronizationConfig config) {
        return new TargetSynchronizationConfig(config.getSeekThreshold(), config.getPlaybackRate());
    }
}
