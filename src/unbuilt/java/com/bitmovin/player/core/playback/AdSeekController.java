/*
 * Decides whether an ad transition may go ahead under the low-latency rules. For an active seek it
 * also rewinds playback to time 0 through the held TimeShifter. The seek mode it uses is fixed at
 * construction from the tweaks config.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.state.PlayheadMode;

import kotlin.jvm.internal.Intrinsics;

public final class AdSeekController {

    private final TimeShifter timeShifter;

    // No explicit seek mode when main content keeps decoding during ads.
    private final SeekMode seekMode;

    public AdSeekController(TimeShifter canSeekAd, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(canSeekAd, "canSeekAd");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        this.timeShifter = canSeekAd;
        // Example: enableMainContentDecodingDuringAds true gives null, and false gives
        // SeekMode.ClosestSync; the field is final, so every later rewind uses that same choice.
        this.seekMode = playerConfig.getTweaksConfig().getEnableMainContentDecodingDuringAds() ? null : SeekMode.ClosestSync;
    }

    public final boolean handleAdTransition(PlayerSource source, PlayheadMode playheadMode, PlaybackState playbackState, boolean isActive, boolean resetOnSeek) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(playheadMode, "playheadMode");
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        if (!LatencyRules.canUseLowLatency(source, playbackState, playheadMode)) {
            return false;
        }
        // The rewind needs all three of resetOnSeek, isActive and a Seek playhead mode; if any is
        // missing, true is still returned but no seek happens.
        if (resetOnSeek && isActive && (playheadMode instanceof PlayheadMode.Seek)) {
            seekToStart(this.timeShifter);
        }
        return true;
    }

    private final void seekToStart(TimeShifter timeShifter) {
        timeShifter.timeShift(0.0, false, this.seekMode);
    }
}
