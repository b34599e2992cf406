/*
 * Derives a new PlayerState from the remote media status and the active tracks, keeping earlier
 * values where the remote side gives none. It also turns cast media errors into player warnings.
 * Track lists are read straight from j() of the cast player, and toPlayerState and emitMediaError
 * only forward to their private helpers.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.media.TimeConverter
import com.google.android.gms.cast.MediaError
import unnamed.dw4
import unnamed.zn6

/**
 * Helper class for mapping Cast remote media client state to Player State
 */
internal object CastStateMapper {
    fun getAudioTracks(castPlayer: zn6): List<AudioTrack> {
        return castPlayer.j().getAudioTracks()
    }

    fun getSubtitleTracks(castPlayer: zn6): List<SubtitleTrack> {
        return castPlayer.j().getSubtitleTracks()
    }

    fun toPlayerState(state: PlayerState,
                      mediaStatus: dw4?,
                      activeSubtitleTrack: SubtitleTrack?,
                      activeAudioTrack: AudioTrack?,
                      remoteDuration: Double?
    ): PlayerState {
        return buildPlayerState(
            state = state,
            mediaStatus = mediaStatus,
            activeSubtitleTrack = activeSubtitleTrack,
            activeAudioTrack = activeAudioTrack,
            remoteDuration = remoteDuration
        )
    }

    fun emitMediaError(eventEmitter: EventEmitter, mediaError: MediaError) {
        emitPlaybackWarning(eventEmitter, mediaError)
    }

    private fun buildPlayerState(state: PlayerState,
                                 mediaStatus: dw4?,
                                 activeSubtitleTrack: SubtitleTrack?,
                                 activeAudioTrack: AudioTrack?,
                                 remoteDuration: Double?
    ): PlayerState {
        // Positional arguments follow the copy parameter order. A null media status yields false
        // for the first one, and muting then falls back to the current state's value.
        return state.copy(
            mediaStatus != null,
            mediaStatus.isBuffering,
            mediaStatus.isPlaying,
            mediaStatus.isPlayingOrPaused,
            mediaStatus.isIdle,
            mediaStatus?.q ?: state.isMuted,
            mediaStatus.isPaused,
            mediaStatus.isAudioOnly && mediaStatus.isNotLive,
            mediaStatus.volume,
            if (mediaStatus.isIdle) state.duration ?: 0.0 else remoteDuration ?: mediaStatus.duration,
            if (mediaStatus.isAudioOnly && mediaStatus.isNotLive) {
                Double.POSITIVE_INFINITY
            } else when {
                mediaStatus.isAudioOnly && !mediaStatus.isNotLive -> {
                    // Audio-only content that is not live reports positive infinity. Audio-only
                    // live content uses the width of B: i 90000 and h 30000 pass 60000 ms to
                    // millisToSeconds. Everything else uses the duration of h.
                    mediaStatus?.B?.let { seekableRange ->
                        TimeConverter.millisToSeconds(seekableRange.i - seekableRange.h)
                    }
                }
                else -> mediaStatus?.h.durationSeconds
            },
            bufferedVideoTime = if (mediaStatus.isAudioOnly) mediaStatus.bufferedDuration else 0.0,
            videoBufferLength = if (mediaStatus.isAudioOnly) mediaStatus.bufferLength else 0.0,
            subtitle = activeSubtitleTrack ?: state.subtitle,
            audio = activeAudioTrack ?: state.audio
        )
    }

    private fun emitPlaybackWarning(eventEmitter: EventEmitter, mediaError: MediaError) {
        // The error's reason, type and detailed code go into the warning text, so the device's
        // failure shows up in the player's warning event.
        eventEmitter.emit(PlayerEvent.Warning(
            PlayerWarningCode.RemotePlaybackFailed,
            """
        A media error occurred on the connected cast-compatible device:
        Reason: ${mediaError.k}
        Type: ${mediaError.h}
        Detailed error code: ${mediaError.j}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent()))
    }
}
