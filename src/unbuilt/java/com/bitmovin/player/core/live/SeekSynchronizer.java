/*
 * Decides whether the gap between measured and target latency is large enough to jump to time
 * shift 0 on the given renderer. When latency is above the target, synchronize uses the first
 * config and checks shouldSeekBack. Otherwise it uses the second config and checks
 * shouldSeekForward. A null config for the chosen side means no action.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.core.buffer.BufferLevelChecker;
import com.bitmovin.player.core.playback.AdRenderer;

public final class SeekSynchronizer implements Synchronizer {
    private final BufferLevelChecker playbackConfig;

    public SeekSynchronizer(BufferLevelChecker bufferLevelChecker) {
        this.playbackConfig = bufferLevelChecker;
    }

    private final boolean shouldSeekBack(TargetSynchronizationConfig targetSynchronizationConfig, double latency, double targetLatency, double latencyLimit) {
        // Within the threshold there is no seek. With threshold 2 and target 3, latency 4 (less
        // than 5) stays put. Latency 6 seeks if the target exceeds the limit; otherwise it seeks
        // only if the buffer is low for 6 - 3 = 3.
        if (!(latency < targetSynchronizationConfig.getSeekThreshold() + targetLatency)) {
            if (!(targetLatency > latencyLimit)) {
                return this.playbackConfig.isBufferLow(latency - targetLatency);
            }
            return true;
        }
        return false;
    }

    private final boolean shouldSeekForward(TargetSynchronizationConfig targetSynchronizationConfig, double latency, double targetLatency) {
        // Seeks only when latency plus threshold is still below the target. With threshold 2 and
        // target 4, latency 1 gives 3 < 4, so it seeks.
        return targetSynchronizationConfig.getSeekThreshold() + latency < targetLatency;
    }

    @Override
    public void synchronize(double latency, double targetLatency, double latencyLimit, TargetSynchronizationConfig targetSynchronizationConfig, TargetSynchronizationConfig targetSynchronizationConfig2, AdRenderer adRenderer) {
        Boolean shouldSeekForward;
        if (latency > targetLatency) {
            shouldSeekForward = targetSynchronizationConfig != null ? Boolean.valueOf(shouldSeekBack(targetSynchronizationConfig, latency, targetLatency, latencyLimit)) : null;
        } else {
            shouldSeekForward = targetSynchronizationConfig2 != null ? Boolean.valueOf(shouldSeekForward(targetSynchronizationConfig2, latency, targetLatency)) : null;
        }
        if (shouldSeekForward != null ? shouldSeekForward.booleanValue() : false) {
            // Time shift 0 is the one position this synchronizer moves to, whichever check
            // triggered it.
            adRenderer.timeShift(0.0d);
        }
    }
}
