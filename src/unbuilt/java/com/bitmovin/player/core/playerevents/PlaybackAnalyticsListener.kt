/*
 * Turns metadata samples into player events. It does this in a listener that receives both
 * playback analytics callbacks and a separate metadata callback. Apart from the two onMetadata
 * overloads, every callback has an empty body. Each overload checks the sample and resolves the
 * PlayerSource it belongs to. It then passes the sample to parseMetadata. That method uses the
 * sample's own presentation time, mapped through TimelineUtils.computeStartTime, or falls back to
 * a time supplied by the caller. The analytics overload emits PlayerEvent.Metadata through a
 * coroutine in the shared scope, which dispose cancels. The other overload emits
 * SourceEvent.MetadataParsed directly on the source's own emitter.
 */
package com.bitmovin.player.core.playerevents

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.media.ValueComparator
import com.bitmovin.player.core.metadata.EmsgId3MetadataParser
import com.bitmovin.player.core.metadata.MetadataCallback
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.MediaItemMapper
import com.bitmovin.player.core.renderer.TimelineLookup
import com.bitmovin.player.core.source.TrackInfo
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.AudioAttributes
import unnamed.AudioTrackConfig
import unnamed.Commands
import unnamed.Cue
import unnamed.CueGroup
import unnamed.DecoderCounters
import unnamed.DecoderReuseEvaluation
import unnamed.DeviceInfo
import unnamed.EventTime
import unnamed.Format
import unnamed.KeyedSelection
import unnamed.LoadEventInfo
import unnamed.MediaItem
import unnamed.MediaLoadData
import unnamed.MediaMetadata
import unnamed.MetadataSample
import unnamed.PeriodId
import unnamed.PlaybackException
import unnamed.PlaybackParameters
import unnamed.Player
import unnamed.PositionInfo
import unnamed.TrackSelectionParameters
import unnamed.Tracks
import unnamed.VideoAudioEventListener
import unnamed.VideoSize

// Presentation time of a sample that carries no time of its own.
private const val TIME_UNSET = Long.MIN_VALUE + 1

/**
 * Listens to ExoPlayer analytics and metadata callbacks and emits the parsed metadata as
 * [PlayerEvent.Metadata] and [SourceEvent.MetadataParsed] events.
 *
 * Cancels the [CoroutineScope] used to emit events if [dispose] is called.
 */
internal class PlaybackAnalyticsListener(
    scopeProvider: ScopeProvider,
    private val player: PlayerStore,
    private val sourceProvider: SourceHolder,
    private val eventEmitter: EventEmitter2,
    private val timeline: AnalyticsCollector,
) : MetadataCallback, VideoAudioEventListener, Disposable {

    /**
     * Used only by the analytics onMetadata overload to launch emissions. Once dispose cancels it,
     * coroutines launched here are cancelled before their bodies run.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * Like every other empty override in this class, this ignores its arguments. The only
     * callbacks that do any work are the two onMetadata overloads.
     */
    override fun onAudioAttributesChanged(eventTime: EventTime, audioAttributes: AudioAttributes) {}

    override fun onAudioCodecError(eventTime: EventTime, audioCodecError: Exception) {}

    /**
     * Deprecated overload kept next to the newer one below. Both are empty, so nothing happens
     * whichever one the caller invokes. The same holds for the other deprecated pairs in this
     * class.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onAudioDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {}

    override fun onAudioDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {}

    override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String) {}

    override fun onAudioDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) {}

    override fun onAudioEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {}

    override fun onAudioInputFormatChanged(
        eventTime: EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {}

    override fun onAudioPositionAdvancing(eventTime: EventTime, playoutStartSystemTimeMs: Long) {}

    override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) {}

    override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) {}

    override fun onAudioTrackInitialized(eventTime: EventTime, audioTrackConfig: AudioTrackConfig) {}

    override fun onAudioTrackReleased(eventTime: EventTime, audioTrackConfig: AudioTrackConfig) {}

    override fun onAudioUnderrun(
        eventTime: EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long,
    ) {}

    override fun onAvailableCommandsChanged(eventTime: EventTime, availableCommands: Commands) {}

    /**
     * Here the event time is nullable, unlike most callbacks, but it is never read.
     */
    override fun onBandwidthEstimate(
        eventTime: EventTime?,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCues(eventTime: EventTime, cues: List<Cue?>) {}

    override fun onCues(eventTime: EventTime, cueGroup: CueGroup) {}

    override fun onDeviceInfoChanged(eventTime: EventTime, deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(
        eventTime: EventTime,
        volume: Int,
        muted: Boolean,
    ) {}

    override fun onDownstreamFormatChanged(
        eventTime: EventTime,
        mediaLoadData: MediaLoadData,
    ) {}

    override fun onDrmKeysLoaded(eventTime: EventTime) {}

    override fun onDrmKeysRemoved(eventTime: EventTime) {}

    override fun onDrmKeysRestored(eventTime: EventTime) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onDrmSessionAcquired(eventTime: EventTime) {}

    override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) {}

    override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) {}

    override fun onDrmSessionReleased(eventTime: EventTime) {}

    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {}

    /**
     * Receives the player and a batch of events rather than an event time. It is still empty, so
     * batched events are not processed here.
     */
    override fun onEvents(player: Player, events: KeyedSelection) {}

    override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}

    override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {}

    override fun onLoadCanceled(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {}

    override fun onLoadCompleted(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {}

    override fun onLoadError(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {}

    override fun onLoadStarted(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}

    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: EventTime, maxSeekToPreviousPositionMs: Long) {}

    override fun onMediaItemTransition(
        eventTime: EventTime,
        mediaItem: MediaItem?,
        reason: Int,
    ) {}

    override fun onMediaMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) {}

    /**
     * Emits a [PlayerEvent.Metadata] event with the metadata provided in the [sample]
     * associated with the media source Media Period that is playing at [eventTime].
     *
     * @param eventTime The event time at which the metadata is observed.
     * @param sample The metadata sample to be parsed and emitted.
     */
    override fun onMetadata(eventTime: EventTime, sample: MetadataSample) {
        // Empty samples are dropped before any lookup, so the parser is never called with no
        // entries.
        if (sample.entries.isEmpty()) return

        // Without a period id, the sample cannot be tied to a source, so it is dropped silently.
        val mediaPeriodId = eventTime.mediaPeriodId ?: return
        val trackInfo = TrackInfo.of(mediaPeriodId.periodUid)

        // Only playlist track info continues. The smart cast lets trackInfo be passed where
        // TrackInfo.Playlist is required.
        if (trackInfo !is TrackInfo.Playlist) return

        // The source id is resolved from the timeline carried by this event. The other overload
        // reads timeline.currentTimeline by window index instead. A null id means the period is
        // not found, and the sample is dropped.
        val sourceId = TimelineLookup.getSourceIdOf(eventTime.timeline, mediaPeriodId)
        if (sourceId == null) return

        // The lambda reads the player position only when parseMetadata calls it. That happens just
        // when the sample has no presentation time, so the position read is the one at parse time.
        val metadata = parseMetadata(
            sample,
            sourceProvider.getSource(sourceId),
            trackInfo,
            timeSupplier = {
                player.playbackState.position.value
            },
        )
        // The event type is taken from the first entry. If no type is found, no event is emitted,
        // even when metadata was parsed.
        val metadataType = metadata?.let { TimelineUtils.getFirstEntryType(it) }

        if (metadata != null && metadataType != null) {
            // Emission is handed to the listener's scope rather than done inline as in the
            // window-index overload. Calls arriving after dispose therefore produce no event.
            scope.launch {
                eventEmitter.emit(PlayerEvent.Metadata(metadata, metadataType))
            }
        }
    }

    override fun onPlayWhenReadyChanged(
        eventTime: EventTime,
        playWhenReady: Boolean,
        reason: Int,
    ) {}

    override fun onPlaybackParametersChanged(
        eventTime: EventTime?,
        playbackParameters: PlaybackParameters?,
    ) {}

    override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {}

    override fun onPlaybackSuppressionReasonChanged(eventTime: EventTime, playbackSuppressionReason: Int) {}

    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {}

    override fun onPlayerErrorChanged(eventTime: EventTime, error: PlaybackException?) {}

    override fun onPlayerReleased(eventTime: EventTime) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) {}

    override fun onPlaylistMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {}

    override fun onPositionDiscontinuity(
        eventTime: EventTime,
        oldPosition: PositionInfo,
        newPosition: PositionInfo,
        reason: Int,
    ) {}

    override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) {}
    override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) {}
    override fun onSeekBackIncrementChanged(eventTime: EventTime, seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(eventTime: EventTime, seekForwardIncrementMs: Long) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onSeekStarted(eventTime: EventTime) {}
    override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(eventTime: EventTime, skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) {}
    override fun onTimelineChanged(eventTime: EventTime, reason: Int) {}
    override fun onTrackSelectionParametersChanged(
        eventTime: EventTime,
        trackSelectionParameters: TrackSelectionParameters
    ) {}

    override fun onTracksChanged(eventTime: EventTime, tracks: Tracks) {}

    override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) {}
    override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onVideoDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long) {}
    override fun onVideoDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {}
    override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String) {}
    override fun onVideoDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) {}
    override fun onVideoEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {}
    override fun onVideoFrameProcessingOffset(eventTime: EventTime, totalProcessingOffsetUs: Long, frameCount: Int
    ) {}

    override fun onVideoInputFormatChanged(
        eventTime: EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onVideoSizeChanged(
        eventTime: EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {}

    override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) {}

    override fun onVolumeChanged(eventTime: EventTime, volume: Float) {}

    /**
     * Emits a [SourceEvent.MetadataParsed] event on the source of the timeline window at [index]
     * if the [sample] can be parsed.
     *
     * @param sample The metadata sample to be parsed and emitted.
     * @param index The index of the window in the current timeline.
     * @param periodId The period Id for which the metadata is emitted.
     */
    override fun onMetadata(sample: MetadataSample, index: Int?, periodId: PeriodId) {
        if (sample.entries.isEmpty()) return

        // A null window index drops the sample, because the source cannot be found without it.
        index ?: return

        val trackInfo = TrackInfo.of(periodId.periodUid)

        if (trackInfo !is TrackInfo.Playlist) return

        // The window is looked up in the collector's current timeline. An index with no window
        // returns null, and the sample is dropped.
        val window = TimelineLookup.getWindowOrNull(timeline.currentTimeline, index) ?: return

        // Here the source id comes from the window's media item and is used without a null check.
        // The analytics overload, by contrast, returns early on a missing id.
        val source = sourceProvider.getSource(MediaItemMapper.getSourceId(window.mediaItem))
        // MINUS_ONE is the fallback. A sample whose presentation time equals TIME_UNSET is
        // therefore parsed with time -1.0, not with a player position.
        val metadata = parseMetadata(
            sample,
            source,
            trackInfo,
            timeSupplier = MINUS_ONE,
        )
        val metadataType = metadata?.let { TimelineUtils.getFirstEntryType(it) }

        if (metadata != null && metadataType != null) {
            // Emitted synchronously on the source's own emitter, not through scope. Cancelling the
            // scope in dispose does not stop these events.
            source.eventEmitter.emit(SourceEvent.MetadataParsed(metadata, metadataType))
        }
    }

    /**
     * Chooses the time and hands it to the parser. For example, when presentationTimeUs is
     * TIME_UNSET, takeIf yields null and timeSupplier() is used instead. That gives -1.0 on the
     * window-index path and the current player position on the analytics path.
     */
    private fun parseMetadata(
        sample: MetadataSample,
        source: PlayerSource,
        trackInfo: TrackInfo.Playlist,
        timeSupplier: () -> Double,
    ): Metadata? {
        // Only the TIME_UNSET sentinel is filtered out. Any other value, including zero or a
        // negative one, is converted and then mapped by convertPosition.
        val time = sample.presentationTimeUs.takeIf { it != TIME_UNSET }
            ?.let {
                convertPosition(
                    ValueComparator.microsToSeconds(it),
                    source,
                    trackInfo,
                )
            }
            ?: timeSupplier()

        // The parser receives the original sample together with the chosen time and may return
        // null. Both callers treat a null result as "emit nothing".
        return EmsgId3MetadataParser.toMetadata(sample, time)
    }

    /**
     * Maps a time in seconds through TimelineUtils.computeStartTime, using the player store as
     * renderer lookup and the analytics collector as timeline. When that returns null, the input
     * value is returned unchanged, so a time is always produced.
     */
    private fun convertPosition(
        position: Double,
        source: PlayerSource,
        trackInfo: TrackInfo.Playlist,
    ): Double = TimelineUtils.computeStartTime(
        seconds = position,
        source = source,
        trackInfo = trackInfo,
        rendererLookup = player,
        timeline = timeline,
    ) ?: position

    /**
     * A single shared function object that always returns -1.0. It is passed as timeSupplier where
     * there is no position to fall back on. The suppression allows its constant-style name.
     */
    @Suppress("ClassName")
    private object MINUS_ONE : () -> Double {
        override fun invoke(): Double = -1.0
    }

    /**
     * Cancels the scope used by the analytics onMetadata overload. Events already launched but not
     * yet run are cancelled too. The window-index overload keeps emitting, because it does not use
     * this scope.
     */
    override fun dispose() {
        scope.cancel()
    }
}
