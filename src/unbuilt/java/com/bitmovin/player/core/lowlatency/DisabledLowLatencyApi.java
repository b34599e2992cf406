/*
 * Low-latency API that does nothing: its getters return fixed values, and every setter reports an
 * unsupported operation through the event emitter given at construction, changing no state.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.warning.UnsupportedOperations;

public final class DisabledLowLatencyApi implements LowLatencyApi {
    private final EventEmitter2 owner;
    /**
     * Reported latency is negative infinity, while getTargetLatency returns -1.0, so callers see
     * different markers for the two values.
     */
    private final double unknownLatency = Double.NEGATIVE_INFINITY;

    public DisabledLowLatencyApi(EventEmitter2 owner) {
        this.owner = owner;
    }

    public LowLatencySynchronizationConfig getCatchupConfig() {
        return null;
    }

    public LowLatencySynchronizationConfig getFallbackConfig() {
        return null;
    }

    public double getLatency() {
        return this.unknownLatency;
    }

    public double getTargetLatency() {
        return -1.0d;
    }

    public void setCatchupConfig(LowLatencySynchronizationConfig config) {
        // The name string identifies in the report which setter was called; the passed config is
        // ignored.
        UnsupportedOperations.report(this.owner, "setCatchupConfig");
    }

    public void setFallbackConfig(LowLatencySynchronizationConfig config) {
        UnsupportedOperations.report(this.owner, "setFallbackConfig");
    }

    public void setTargetLatency(double targetLatency) {
        UnsupportedOperations.report(this.owner, "setTargetLatency");
    }
}
