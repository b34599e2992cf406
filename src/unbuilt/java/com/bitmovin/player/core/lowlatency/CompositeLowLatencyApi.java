/*
 * Presents one low-latency API over a local player and an optional cast adapter. Reads go to
 * whichever side resolveActiveApi picks, based on whether the remote control reports casting.
 * Writes differ by kind: catch-up and fallback configs go to the cast side whenever it exists and
 * always to the local side, while target latency reaches the cast side only during casting. The
 * cast adapter and remote control may be null, in which case everything runs on the local player.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.ads.PlayerAdapter;
import com.bitmovin.player.core.cast.RemoteControl;
import com.bitmovin.player.core.playback.CastPlaybackAdapter;
import com.bitmovin.player.core.playback.Player2;

public final class CompositeLowLatencyApi implements LowLatencyApi {
    private final Player2 localLowLatency;
    private final CastPlaybackAdapter remoteLowLatency;
    private final RemoteControl remoteControl;

    public CompositeLowLatencyApi(Player2 localLowLatency, CastPlaybackAdapter remoteLowLatency, RemoteControl remoteControl) {
        this.localLowLatency = localLowLatency;
        this.remoteLowLatency = remoteLowLatency;
        this.remoteControl = remoteControl;
    }

    private final PlayerAdapter resolveActiveApi() {
        // The cast adapter is chosen only when it and the remote control are both present and
        // casting is active; any missing piece falls back to the local player.
        return (this.remoteLowLatency == null || this.remoteControl == null || !this.remoteControl.isCasting()) ? this.localLowLatency : this.remoteLowLatency;
    }

    public LowLatencySynchronizationConfig getCatchupConfig() {
        return resolveActiveApi().getLowLatency().getCatchupConfig();
    }

    public LowLatencySynchronizationConfig getFallbackConfig() {
        return resolveActiveApi().getLowLatency().getFallbackConfig();
    }

    public double getLatency() {
        return resolveActiveApi().getLowLatency().getLatency();
    }

    public double getTargetLatency() {
        return resolveActiveApi().getLowLatency().getTargetLatency();
    }

    public void setCatchupConfig(LowLatencySynchronizationConfig config) {
        LowLatencyApi lowLatencyApi = null;
        if (this.remoteLowLatency != null) {
            lowLatencyApi = this.remoteLowLatency.getLowLatency();
        }
        // The cast side gets the config even when not casting, so it already holds it once casting
        // starts; the local side is updated in every case.
        if (lowLatencyApi != null) {
            lowLatencyApi.setCatchupConfig(config);
        }
        this.localLowLatency.getLowLatency().setCatchupConfig(config);
    }

    public void setFallbackConfig(LowLatencySynchronizationConfig config) {
        LowLatencyApi lowLatencyApi = null;
        if (this.remoteLowLatency != null) {
            lowLatencyApi = this.remoteLowLatency.getLowLatency();
        }
        if (lowLatencyApi != null) {
            lowLatencyApi.setFallbackConfig(config);
        }
        this.localLowLatency.getLowLatency().setFallbackConfig(config);
    }

    public void setTargetLatency(double targetLatency) {
        // Unlike the config setters, the cast side receives the target latency only while casting.
        if (this.remoteLowLatency != null && this.remoteControl != null && this.remoteControl.isCasting()) {
            this.remoteLowLatency.getLowLatency().setTargetLatency(targetLatency);
        }
        this.localLowLatency.getLowLatency().setTargetLatency(targetLatency);
    }
}
