/*
 * Bridges decoder format changes to the player's public quality events in two stages. First, the
 * analytics listener and two collectors of the active source id map the collector's current video
 * or audio format, together with the active source's config, into a quality and dispatch it to the
 * player store. Second, two collectors watch the store's video and audio quality, skip repeats,
 * and emit a changed event that pairs the previously seen quality with the new one. All collectors
 * share one coroutine scope and the two cached quality fields. Construction starts all of this at
 * once, and dispose stops it.
 */
package com.bitmovin.player.core.period

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.PlayerAction
import com.bitmovin.player.core.actions.PlayerStore
import com.bitmovin.player.core.audio2.AudioQualityMapper
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.quality.QualityMapper
import com.bitmovin.player.core.renderer.AnalyticsCollector
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.bz5
import unnamed.cs4
import unnamed.du1
import unnamed.dw
import unnamed.ez5
import unnamed.f28
import unnamed.fx
import unnamed.fz5
import unnamed.hc
import unnamed.ic
import unnamed.jc
import unnamed.ji1
import unnamed.o28
import unnamed.pz2
import unnamed.qi1
import unnamed.rf4
import unnamed.sh8
import unnamed.vr4
import unnamed.vy5
import unnamed.xy5
import unnamed.yr4
import unnamed.za1
import unnamed.zz4

/**
 * Construction registers a listener with the analytics collector and launches four coroutines, so
 * an instance is live as soon as it exists and keeps working until dispose is called.
 */
internal class QualityTracker(
    provider: ScopeProvider,
    private val playerStore: PlayerStore,
    private val sourceProvider: SourceHolder,
    private val eventEmitter: com.bitmovin.player.core.events.EventEmitter2,
    private val playerCore: AnalyticsCollector
) : Disposable {

    /**
     * Owns all four collectors launched in init; cancelling it in dispose stops every one of them
     * together.
     */
    private val scope: CoroutineScope = provider.createMainScope()

    /**
     * Checked by the two format callbacks so that a callback arriving after dispose has begun
     * dispatches nothing.
     */
    private var disposed = false
    /**
     * Last video quality seen by observeVideoQuality, passed as the old value of the next event;
     * it is null until the first emission, so the first event always carries a null old quality.
     */
    private var videoQuality: VideoQuality? = null
    /**
     * Audio counterpart of videoQuality, read and written only by observeAudioQuality.
     */
    private var audioQuality: AudioQuality? = null

    /**
     * Analytics listener in which only onVideoInputFormatChanged and onAudioInputFormatChanged do
     * any work; every other callback has an empty body.
     */
    private val listener = object : jc {
        override fun onVideoInputFormatChanged(
            eventTime: hc,
            format: pz2,
            decoderReuseEvaluation: qi1?
        ) {
            // Dropped after dispose, because the store must not receive new qualities once
            // tracking has stopped.
            if (disposed) return

            // Only events whose g and c fields are equal go on to the store; any other event is
            // ignored.
            if (eventTime.g != eventTime.c) return

            // Dispatching here does not emit an event directly; the store's videoQuality flow
            // picks up the new value and observeVideoQuality emits it if it differs from the last
            // one.
            playerStore.dispatch(
                PlayerAction.SetPlaybackVideoQuality(
                    QualityMapper.createVideoQuality(
                        format,
                        currentSourceConfig()
                    )
                )
            )
        }

        override fun onAudioInputFormatChanged(
            eventTime: hc,
            format: pz2,
            decoderReuseEvaluation: qi1?
        ) {
            // Same dispose guard as the video callback.
            if (disposed) return

            // Same g-versus-c filter as the video callback, applied to audio events.
            if (eventTime.g != eventTime.c) return

            // Goes through the store like the video path, so observeAudioQuality decides whether
            // an event is emitted.
            playerStore.dispatch(
                PlayerAction.SetPlaybackAudioQuality(
                    AudioQualityMapper.createAudioQuality(
                        format,
                        currentSourceConfig()
                    )
                )
            )
        }

        // From here on, every callback is an empty body required by the listener type; none of
        // them touches state or dispatches anything.
        override fun onAudioAttributesChanged(eventTime: hc, audioAttributes: dw) {}
        override fun onAudioCodecError(eventTime: hc, error: Exception) {}

        @Deprecated("Deprecated in interface")
        override fun onAudioDecoderInitialized(
            eventTime: hc,
            decoderName: String,
            initializationDurationMs: Long
        ) {
        }

        override fun onAudioDecoderReleased(eventTime: hc, decoderName: String) {}
        override fun onAudioDisabled(eventTime: hc, decoderCounters: ji1) {}
        override fun onAudioEnabled(eventTime: hc, decoderCounters: ji1) {}
        override fun onAudioPositionAdvancing(eventTime: hc, playoutStartSystemTimeMs: Long) {}
        override fun onAudioSessionIdChanged(eventTime: hc, audioSessionId: Int) {}
        override fun onAudioSinkError(eventTime: hc, audioSinkError: Exception) {}
        override fun onAudioTrackInitialized(eventTime: hc, audioTrackConfig: fx) {}
        override fun onAudioTrackReleased(eventTime: hc, audioTrackConfig: fx) {}
        override fun onAudioUnderrun(
            eventTime: hc,
            bufferSize: Int,
            bufferSizeMs: Long,
            elapsedSinceLastFeedMs: Long
        ) {
        }

        override fun onAvailableCommandsChanged(eventTime: hc, availableCommands: bz5) {}
        override fun onBandwidthEstimate(
            eventTime: hc,
            totalLoadTimeMs: Int,
            totalBytesLoaded: Long,
            bitrateEstimate: Long
        ) {
        }

        override fun onCues(eventTime: hc, cueGroup: za1) {}
        override fun onDeviceInfoChanged(eventTime: hc, deviceInfo: du1) {}
        override fun onDeviceVolumeChanged(eventTime: hc, volume: Int, muted: Boolean) {}
        override fun onDownstreamFormatChanged(eventTime: hc, mediaLoadData: yr4) {}
        override fun onDrmKeysLoaded(eventTime: hc) {}
        override fun onDrmKeysRemoved(eventTime: hc) {}
        override fun onDrmKeysRestored(eventTime: hc) {}

        @Deprecated("Deprecated in interface")
        override fun onDrmSessionAcquired(eventTime: hc) {}

        override fun onDrmSessionManagerError(eventTime: hc, error: Exception) {}
        override fun onDrmSessionReleased(eventTime: hc) {}
        override fun onDroppedVideoFrames(
            eventTime: hc,
            droppedFrames: Int,
            elapsedMs: Long
        ) {
        }

        override fun onEvents(player: fz5, events: ic) {}
        override fun onIsLoadingChanged(eventTime: hc, isLoading: Boolean) {}
        override fun onIsPlayingChanged(eventTime: hc, isPlaying: Boolean) {}
        override fun onLoadCanceled(
            eventTime: hc,
            loadEventInfo: rf4,
            mediaLoadData: yr4
        ) {
        }

        override fun onLoadCompleted(
            eventTime: hc,
            loadEventInfo: rf4,
            mediaLoadData: yr4
        ) {
        }

        override fun onLoadError(
            eventTime: hc,
            loadEventInfo: rf4,
            mediaLoadData: yr4,
            error: IOException,
            wasCanceled: Boolean
        ) {
        }

        override fun onLoadStarted(eventTime: hc, loadEventInfo: rf4, mediaLoadData: yr4) {}

        @Deprecated("Deprecated in interface")
        override fun onLoadingChanged(eventTime: hc, isLoading: Boolean) {}

        override fun onMaxSeekToPreviousPositionChanged(
            eventTime: hc,
            maxSeekToPreviousPositionMs: Long
        ) {
        }

        override fun onMediaItemTransition(eventTime: hc, mediaItem: vr4?, reason: Int) {}
        override fun onMediaMetadataChanged(eventTime: hc, mediaMetadata: cs4) {}
        override fun onMetadata(eventTime: hc, metadata: zz4) {}
        override fun onPlayWhenReadyChanged(
            eventTime: hc,
            playWhenReady: Boolean,
            reason: Int
        ) {
        }

        override fun onPlaybackParametersChanged(
            eventTime: hc,
            playbackParameters: xy5
        ) {
        }

        override fun onPlaybackStateChanged(eventTime: hc, state: Int) {}
        override fun onPlaybackSuppressionReasonChanged(
            eventTime: hc,
            playbackSuppressionReason: Int
        ) {
        }

        override fun onPlayerError(eventTime: hc, error: vy5) {}
        override fun onPlayerErrorChanged(eventTime: hc, error: vy5?) {}
        override fun onPlayerReleased(eventTime: hc) {}

        @Deprecated("Deprecated in interface")
        override fun onPlayerStateChanged(
            eventTime: hc,
            playWhenReady: Boolean,
            playbackState: Int
        ) {
        }

        override fun onPlaylistMetadataChanged(eventTime: hc, mediaMetadata: cs4) {}

        @Deprecated("Deprecated in interface")
        override fun onPositionDiscontinuity(eventTime: hc, reason: Int) {}

        override fun onRenderedFirstFrame(eventTime: hc, output: Any, renderTimeMs: Long) {}
        override fun onRepeatModeChanged(eventTime: hc, repeatMode: Int) {}
        override fun onSeekBackIncrementChanged(eventTime: hc, seekBackIncrementMs: Long) {}
        override fun onSeekForwardIncrementChanged(
            eventTime: hc,
            seekForwardIncrementMs: Long
        ) {
        }

        @Deprecated("Deprecated in interface")
        override fun onSeekStarted(eventTime: hc) {}

        override fun onShuffleModeChanged(eventTime: hc, shuffleModeEnabled: Boolean) {}
        override fun onSkipSilenceEnabledChanged(eventTime: hc, skipSilenceEnabled: Boolean) {}
        override fun onSurfaceSizeChanged(eventTime: hc, width: Int, height: Int) {}
        override fun onTimelineChanged(eventTime: hc, reason: Int) {}

        override fun onTrackSelectionParametersChanged(
            eventTime: hc,
            parameters: f28
        ) {
        }

        override fun onTracksChanged(eventTime: hc, tracks: o28) {}
        override fun onUpstreamDiscarded(eventTime: hc, mediaLoadData: yr4) {}
        override fun onVideoCodecError(eventTime: hc, error: Exception) {}

        @Deprecated("Deprecated in interface")
        override fun onVideoDecoderInitialized(
            eventTime: hc,
            decoderName: String,
            initializationDurationMs: Long
        ) {
        }

        override fun onVideoDecoderReleased(eventTime: hc, decoderName: String) {}
        override fun onVideoDisabled(eventTime: hc, decoderCounters: ji1) {}
        override fun onVideoEnabled(eventTime: hc, decoderCounters: ji1) {}
        override fun onVideoFrameProcessingOffset(
            eventTime: hc,
            totalProcessingOffsetUs: Long,
            frameCount: Int
        ) {
        }

        @Deprecated("Deprecated in interface")
        override fun onVideoSizeChanged(
            eventTime: hc,
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
        }

        override fun onVolumeChanged(eventTime: hc, volume: Float) {}
        override fun onAudioDecoderInitialized(
            eventTime: hc,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long
        ) {
        }

        @Deprecated("Deprecated in interface")
        override fun onCues(eventTime: hc, cues: List<*>) {}

        override fun onDrmSessionAcquired(eventTime: hc, state: Int) {}
        override fun onPositionDiscontinuity(
            eventTime: hc,
            oldPosition: ez5,
            newPosition: ez5,
            reason: Int
        ) {
        }

        override fun onVideoDecoderInitialized(
            eventTime: hc,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long
        ) {
        }

        override fun onVideoSizeChanged(eventTime: hc, videoSize: sh8) {}
    }

    /**
     * The listener is registered first, then the two format collectors and the two quality
     * collectors are launched, all in the same scope.
     */
    init {
        playerCore.addAnalyticsListener(listener)
        observeVideoFormat()
        observeAudioFormat()
        observeVideoQuality()
        observeAudioQuality()
    }

    /**
     * Turns store audio quality values into AudioPlaybackQualityChanged events. For example, if
     * the values A, A, B arrive, distinctUntilChanged drops the second A, giving the events (null,
     * A) and then (A, B).
     */
    private fun observeAudioQuality() {
        scope.launch {
            playerStore.playbackState.audioQuality().asFlow()
                .distinctUntilChanged()
                .collect {
                    // The event is emitted before the cache is updated, so that it carries the
                    // previous quality as its old value rather than the new one.
                    eventEmitter.emit(
                        PlayerEvent.AudioPlaybackQualityChanged(
                            audioQuality,
                            it
                        )
                    )
                    // Becomes the old value of the next audio event.
                    audioQuality = it
                }
        }
    }

    /**
     * Re-maps the collector's current video format each time the active source id flow emits, so
     * the quality is rebuilt with the config of the source that is now active. No
     * distinctUntilChanged is applied here, so every emission dispatches again, and the later
     * quality collector filters out any duplicates.
     */
    private fun observeVideoFormat() {
        scope.launch {
            playerStore.playbackState.activeSourceId().asFlow().collect {
                // With no video format, nothing is dispatched for this emission, and the store
                // keeps whatever quality it already had.
                val format = playerCore.videoFormat ?: return@collect
                playerStore.dispatch(
                    PlayerAction.SetPlaybackVideoQuality(
                        QualityMapper.createVideoQuality(format, currentSourceConfig())
                    )
                )
            }
        }
    }

    /**
     * Audio counterpart of observeVideoFormat: on each active source id emission it maps the
     * collector's audio format, if any, and dispatches the result.
     */
    private fun observeAudioFormat() {
        scope.launch {
            playerStore.playbackState.activeSourceId().asFlow().collect {
                // Skips dispatching while the collector reports no audio format.
                val format = playerCore.audioFormat ?: return@collect
                playerStore.dispatch(
                    PlayerAction.SetPlaybackAudioQuality(
                        AudioQualityMapper.createAudioQuality(
                            format,
                            currentSourceConfig()
                        )
                    )
                )
            }
        }
    }

    /**
     * Video counterpart of observeAudioQuality: repeated values are suppressed, and each event
     * pairs the cached videoQuality with the new value.
     */
    private fun observeVideoQuality() {
        scope.launch {
            playerStore.playbackState.videoQuality().asFlow()
                .distinctUntilChanged()
                .collect {
                    // The event is emitted before videoQuality is reassigned, so it holds the
                    // previous value as its old quality.
                    eventEmitter.emit(
                        PlayerEvent.VideoPlaybackQualityChanged(
                            videoQuality,
                            it
                        )
                    )
                    videoQuality = it
                }
        }
    }

    /**
     * Looks up the active source in the source holder and returns its config. It expects the
     * store's active source id to be a non-null String when called, since the cast to String fails
     * otherwise. Both the listener callbacks and the format collectors use it.
     */
    private fun currentSourceConfig() =
        sourceProvider.getSource(playerStore.playbackState.activeSourceId().value as String).config

    /**
     * Teardown steps: set the flag so that in-flight callbacks stop dispatching, detach the
     * listener so no further callbacks arrive, then cancel the scope so all four collectors end.
     */
    override fun dispose() {
        // Set first, so that any listener callback still running from here on returns before
        // dispatching.
        disposed = true
        playerCore.removeAnalyticsListener(listener)
        // Ends every collector; no quality events are emitted after this, and the cached qualities
        // are no longer updated.
        scope.cancel()
    }
}
