/*
 * Tracks one source's lifecycle by listening for timeline changes and media period callbacks, and
 * turns them into lifecycle notifications, track updates and commands. The timeline listener
 * stores the latest timeline and reports preparation once a window for this source appears.
 * onPeriodContinueLoading then uses that stored timeline to build track info, run track selection
 * and dispatch the active period once. The prepared, released and timelineReady flags are shared
 * across callbacks, and after release the timeline and loading callbacks return early. Side
 * effects run as coroutines on one main scope, which dispose cancels.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.buffer.BufferRangeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.period.RendererBinder
import com.bitmovin.player.core.period.TrackSelectionHandler
import com.bitmovin.player.core.playback.SourceLifecycle
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.TimelineLookup
import com.bitmovin.player.core.trackselection.PlayerConfig2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.dz5
import unnamed.fs4
import unnamed.ld2
import unnamed.nv4
import unnamed.ox7
import unnamed.pv4

internal class MediaSourceStateAggregator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val eventSink: MediaEventSource,
    private val analyticsCollector: AnalyticsCollector,
    private val eventListener: SourceLifecycle,
    private val trackSelectionHandler: TrackSelectionHandler,
    private val sourceLoader: BufferRangeProvider,
    private val rendererBinder: RendererBinder,
    private val trackSelector: PlayerConfig2,
    private val eventEmitter: EventEmitter3,
) : MediaPeriodListener {
    /**
     * Every launch below goes through this scope, so after dispose cancels it, later callbacks no
     * longer reach listeners or the sink.
     */
    private val scope = scopeProvider.createMainScope("MediaSourceStateAggregator")

    /**
     * Turns true once SetActivePeriodId has been dispatched or the source is released, so that
     * command goes out at most once.
     */
    private var prepared = false
    private var released = false
    /**
     * Latches true after onPrepared is launched, so later timeline changes only replace the stored
     * timeline.
     */
    private var timelineReady = false
    private var timeline: ox7? = null
    /**
     * Holds the stream keys from onStreamKeysChanged and narrows track groups before selection; an
     * empty list is the starting value.
     */
    private var trackFilter: List<*> = emptyList<Any>()

    private val renderers = analyticsCollector.rendererCapabilities

    private val timelineListener = object : dz5 {
        override fun onTimelineChanged(
            newTimeline: ox7,
            reason: Int,
        ) {
            // A released source ignores new timelines, so the stored timeline stays as it was at
            // release.
            if (released) return

            timeline = newTimeline

            if (!timelineReady) {
                val window = TimelineLookup.findWindowForSource(newTimeline, sourceId)

                if (window != null) {
                    // Readiness is only set when window.k is false; otherwise the check repeats on
                    // the next timeline change.
                    timelineReady = !window.k
                    if (timelineReady) {
                        scope.launch { eventListener.onPrepared() }
                    }
                }
            }
        }
    }

    init {
        // Registered at construction and removed only in dispose, so dispose must be called to
        // detach the listener.
        analyticsCollector.addListener(timelineListener)
    }

    override fun onPeriodContinueLoading(
        periodId: Any,
        trackSelections: fs4,
    ) {
        if (released) return

        val trackGroups = MediaPeriodUtil.filterTrackGroups(trackSelections.trackGroups, trackFilter)
        val currentTimeline = timeline
        val window = currentTimeline?.let { TimelineLookup.findWindowForSource(it, sourceId) }
        // Track info can only be resolved once the timeline holds a window for this source
        val trackInfo = window?.let { currentTimeline?.let { MediaPeriodUtil.createTrackInfo(it, periodId, window) } }

        // If the timeline or track info is missing, a warning is emitted and selection is skipped;
        // prepared stays false, so a later call can still dispatch the active period.
        if (currentTimeline == null || trackInfo == null) {
            eventEmitter.emit(
                SourceEvent.Warning(
                    code = SourceWarningCode.General,
                    message = "Timing information for the source is missing. Track information might be incomplete or missing."
                )
            )
            return
        }

        // Selection runs on the calling thread, and only its result is applied inside the scope.
        val selection = trackSelector.selectTracks(
            renderers,
            trackGroups,
            nv4(trackInfo.playlistId.periodUid),
            currentTimeline,
            true
        )

        scope.launch {
            trackSelectionHandler.updateTracks(trackInfo, selection.d)

            // This flag is checked inside the coroutine, which means the dispatch happens only for
            // the first selection whose coroutine runs.
            if (!prepared) {
                prepared = true
                eventSink.dispatch(SourceCommand.SetActivePeriodId(sourceId, trackInfo.playlistId))
            }
        }
    }

    override fun onSourceReleased(source: pv4) {
        // Setting prepared here blocks any later SetActivePeriodId dispatch from a pending
        // coroutine.
        prepared = true
        released = true
        timelineReady = false
        scope.launch { eventListener.onReleased() }
    }

    override fun dispose() {
        analyticsCollector.removeListener(timelineListener)
        scope.cancel()
    }

    override fun onContinueLoadingRequested() {
        scope.launch {
            sourceLoader.provide()
        }
    }

    override fun onStreamKeysChanged(streamKeys: List<*>) {
        // The new keys take effect on the next onPeriodContinueLoading call; track groups that
        // were already selected are left unchanged.
        trackFilter = streamKeys
    }

    override fun onSourceAdded(source: pv4) {
        scope.launch { eventListener.onAdded() }
    }

    override fun onSourceInfoRefreshed(
        source: pv4,
        timeline: ox7,
    ) { }

    override fun onPeriodTracksSelected(
        periodId: Any,
        trackSelections: Array<out ld2?>,
    ) {
        // The period lookup reads the sink's current state when the coroutine runs; if no known
        // period matches, renderers are not bound.
        scope.launch {
            // Look up the known period that belongs to the given period uid
            val matchingTrackInfo = eventSink
                .state
                .mediaPeriods
                .value
                .keys
                .firstOrNull { TrackInfoMatcher.matches(it, MediaPeriodUid.from(periodId)) }

            if (matchingTrackInfo != null) {
                rendererBinder.bind(trackSelections, matchingTrackInfo)
            }
        }
    }
}
