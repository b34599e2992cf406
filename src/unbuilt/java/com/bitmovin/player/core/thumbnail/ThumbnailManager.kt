/*
 * Supplies thumbnails for one source through three routes: a WebVTT track from the source config,
 * image streams found in the manifest of the timeline window, or DASH image thumbnails resolved
 * per request. Construction starts a flow collection that loads the configured track and then
 * checks the current timeline. It also registers a listener that repeats the timeline check on
 * every change. Loaded thumbnails go into thumbnailStore, which getThumbnail reads.
 * thumbnailTrackLoaded turns off the timeline and DASH routes once a configured track is loading.
 * dispose detaches the listener, cancels pending loads and empties the store.
 */
package com.bitmovin.player.core.thumbnail

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.actions.createStateFlow
import com.bitmovin.player.core.dash.BaseUrlSelector
import com.bitmovin.player.core.dashthumbnail.DashImageThumbnailLoader
import com.bitmovin.player.core.dashthumbnail.DashThumbnailResult
import com.bitmovin.player.core.errors2.AudioQualityStore
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.media.AttributeParser
import com.bitmovin.player.core.media.ClockProvider
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.playlist.ParseResult
import com.bitmovin.player.core.playlist.PlaylistLoader
import com.bitmovin.player.core.playlist.ThumbnailPlaylistParser
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.findPeriodIndexAt
import com.bitmovin.player.core.renderer.findWindowForSource
import com.bitmovin.player.core.renderer.getSourceMetadata
import com.bitmovin.player.core.thumbnail2.ManifestLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ac3

/**
 * Core implementation of the thumbnail logic. This implementation manages the parsing of the WebVtt thumbnail
 * playlists and the calculation of the correct and desired thumbnail for a given time.
 */
internal class ThumbnailManager(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val sourceProvider: MediaEventSource,
    private val eventEmitter: EventEmitter3,
    private val configProvider: SourceHolder,
    private val playerConfig: PlayerConfig,
    private val playbackController: AnalyticsCollector,
    private val clockProvider: ClockProvider,
    private val warningSink: AudioQualityStore,
    private val thumbnailStore: ThumbnailStore,
    private val manifestLoader: ManifestLoader,
    private val playlistLoader: PlaylistLoader,
    private val thumbnailResolver: DashImageThumbnailLoader,
    private val parserContext: AttributeParser,
    private val urlSelector: BaseUrlSelector,
) : ThumbnailProvider {
    /**
     * Every load runs in this scope, so cancelling it in dispose stops all pending manifest and
     * playlist loads together.
     */
    private val scope = scopeProvider.createMainScope()
    /**
     * Holds the latest load only, so that loadTrackAsync can cancel it before starting a new one.
     */
    private var manifestJob: Job? = null
    /**
     * Holds the source last seen in the window, so the same source is not parsed again on every
     * timeline change.
     */
    private var activeTrackSource: ac3? = null
    /**
     * This flag is set when a configured track URL starts loading, not when the load finishes.
     */
    private var thumbnailTrackLoaded = false

    override fun dispose() {
        playbackController.removeListener(playerListener)
        scope.cancel()
        thumbnailStore.clear()
    }

    override fun getThumbnail(position: Double): Thumbnail? {
        val resolution = clockProvider.getResolution()
        // With no configured track and with DASH metadata for this source, the thumbnail is
        // resolved directly for the period that contains the position, instead of being taken from
        // the store.
        if (!thumbnailTrackLoaded) {
            val currentTimeline = playbackController.currentTimeline
            val manifest = currentTimeline.getSourceMetadata(sourceId)
            if (manifest != null) {
                // A position outside every period of this source returns null without looking in
                // the store.
                val periodIndex = currentTimeline.findPeriodIndexAt(position, sourceId) ?: return null
                return when (
                    val imageThumbnailResult = thumbnailResolver.loadThumbnail(
                        desiredPositionSec = position,
                        resolution = resolution,
                        dashManifestData = manifest,
                        periodIndex = periodIndex,
                        selectBaseUrl = urlSelector::selectBaseUrl,
                    )
                ) {
                    is DashThumbnailResult.Success -> imageThumbnailResult.thumbnail
                    is DashThumbnailResult.Failure -> {
                        // A failed resolution is reported as ThumbnailParsingFailed, and null is
                        // returned with no fallback to the store.
                        warningSink.report(
                            SourceEvent.Warning(
                                code = SourceWarningCode.ThumbnailParsingFailed,
                                message = imageThumbnailResult.message,
                            ),
                        )
                        null
                    }
                }
            }
        }

        // This is reached when a track is configured or when the timeline has no metadata for this
        // source; both WebVTT and image-stream thumbnails are read here.
        return thumbnailStore.getThumbnail(position, resolution)
    }

    private fun loadThumbnailTrack() {
        // A track without a URL only emits a warning and leaves the flag false, so the timeline
        // route stays active. With no track at all, nothing happens.
        configProvider.getSource(sourceId).config.thumbnailTrack?.let { track ->
            track.url?.let { url ->
                loadTrackAsync(ThumbnailPlaylist.WebVtt(url))
                // getThumbnail may see an empty store until the launched load adds its thumbnails.
                thumbnailTrackLoaded = true
            }
                ?: eventEmitter.emit(
                    SourceEvent.Warning(
                        code = SourceWarningCode.ThumbnailLoadingFailed,
                        message = "Thumbnail track was provided without an url.",
                    ),
                )
        }
    }

    /**
     * Re-evaluates the HLS image streams of the source whenever the player's timeline changes.
     */
    private val playerListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            updateTrackFromTimeline(timeline)
        }
    }

    init {
        // The track is loaded before the timeline check, so when a track URL exists the check sees
        // the flag set and does nothing.
        sourceProvider.sourceFlow.createStateFlow(scope) {
            loadThumbnailTrack()
            updateTrackFromTimeline(playbackController.currentTimeline)
        }
        playbackController.addListener(playerListener)
    }

    private fun isUnloaded(): Boolean =
        sourceProvider.sourceFlow.loadingState.value == LoadingState.Unloaded

    private fun updateTrackFromTimeline(timeline: Timeline) {
        // Skipped while the source is unloaded or once a configured track is loading.
        if (!thumbnailTrackLoaded && !isUnloaded()) {
            val window = timeline.findWindowForSource(sourceId)
            // A window whose d is not an ac3 gives null, which still counts as a change.
            val source = window?.d as? ac3
            if (activeTrackSource != source) {
                activeTrackSource = source
                // With no window, source is null and nothing is parsed. activeTrackSource is
                // updated even when parsing is skipped, so a skipped source is not tried again
                // until the source changes.
                if (window == null ||
                    !window.shouldSkipLiveParsing(playerConfig.tweaksConfig)
                ) {
                    activeTrackSource?.let { startImageStreamParsing(it) }
                }
            }
        }
    }

    private fun startImageStreamParsing(manifest: ac3) {
        scope.launch {
            // Keeps the entries that start with the image stream tag and parses each one,
            // reporting and dropping failures. Any empty result still replaces the store through
            // loadTrackAsync.
            manifest.a.b
                .filter { it.startsWith("#EXT-X-IMAGE-STREAM-INF") }
                .mapNotNull { data ->
                    when (
                        val streamInfo = ThumbnailPlaylistParser.parseImageStreamInfo(
                            parserContext,
                            data,
                        )
                    ) {
                        is ParseResult.ParseSuccess -> streamInfo.data
                        is ParseResult.ParseError -> {
                            warningSink.report(streamInfo.error)
                            null
                        }
                    }
                }
                .toList()
                .let { streamInfos ->
                    loadTrackAsync(
                        ThumbnailPlaylist.ImageMediaPlaylist(
                            manifest.a.a!!,
                            streamInfos,
                        ),
                    )
                }
        }
    }

    private fun loadTrackAsync(playlist: ThumbnailPlaylist) {
        // Cancelling the previous job and clearing the store first throws away thumbnails from the
        // older playlist before the new one loads.
        manifestJob?.cancel()
        thumbnailStore.clear()
        manifestJob = scope.launch {
            val thumbnails = when (playlist) {
                is ThumbnailPlaylist.WebVtt -> manifestLoader.load(playlist)
                is ThumbnailPlaylist.ImageMediaPlaylist -> playlistLoader.loadSources(playlist)
            }
            // The thumbnails are added in one call, after the whole playlist has loaded.
            thumbnailStore.addThumbnails(thumbnails)
        }
    }
}
