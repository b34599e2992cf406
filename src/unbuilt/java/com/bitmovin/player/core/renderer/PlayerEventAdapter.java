/*
 * Base listener that gives an empty body to each player callback it declares, so subclasses
 * override only the events they care about and inherit silent handling for the rest. Because every
 * body is empty, no method here calls another, and overriding one callback never triggers or
 * suppresses a different one.
 */
package com.bitmovin.player.core.renderer;

import java.util.List;

import unnamed.bz5;
import unnamed.cs4;
import unnamed.cz5;
import unnamed.du1;
import unnamed.dw;
import unnamed.dz5;
import unnamed.ez5;
import unnamed.f28;
import unnamed.fz5;
import unnamed.o28;
import unnamed.ox7;
import unnamed.sh8;
import unnamed.vr4;
import unnamed.vy5;
import unnamed.xy5;
import unnamed.za1;
import unnamed.zz4;

public abstract class PlayerEventAdapter implements dz5 {
    public void onAudioAttributesChanged(dw audioAttributes) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onAvailableCommandsChanged(bz5 availableCommands) {
    }

    @Override
    public void onCues(za1 list) {
    }

    public void onDeviceInfoChanged(du1 deviceInfo) {
    }

    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Empty here, so a subclass that wants batched handling through onEvents must override it
     * explicitly.
     */
    @Override
    public void onEvents(fz5 player, cz5 events) {
    }

    /**
     * onIsLoadingChanged and onLoadingChanged are separate no-ops; overriding one leaves the other
     * silent.
     */
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override
    public void onMediaItemTransition(vr4 mediaItem, int reason) {
    }

    @Override
    public void onMediaMetadataChanged(cs4 mediaMetadata) {
    }

    @Override
    public void onMetadata(zz4 metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(xy5 playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    /**
     * onPlayerError and onPlayerErrorChanged are independent, so a subclass tracking errors has to
     * decide which of the two it overrides.
     */
    @Override
    public void onPlayerError(vy5 error) {
    }

    @Override
    public void onPlayerErrorChanged(vy5 error) {
    }

    /**
     * Combined play-when-ready and state callback, kept apart from onPlayWhenReadyChanged and
     * onPlaybackStateChanged; each is its own no-op.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onPlaylistMetadataChanged(cs4 mediaMetadata) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onTimelineChanged(ox7 timeline, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(f28 parameters) {
    }

    @Override
    public void onTracksChanged(o28 tracks) {
    }

    @Override
    public void onVideoSizeChanged(sh8 videoSize) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    /**
     * Deprecated list-based overload of onCues, separate from the za1 overload above; overriding
     * one does not cover the other.
     */
    @Override
    @Deprecated
    public void onCues(List cues) {
    }

    /**
     * Three-argument overload carrying old and new positions, distinct from the reason-only
     * onPositionDiscontinuity above.
     */
    @Override
    public void onPositionDiscontinuity(ez5 oldPosition, ez5 newPosition, int reason) {
    }
}
