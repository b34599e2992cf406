/*
 * Watches the player's availability timeline and parses the event streams of the window found for
 * this source. Parsing happens only when that window yields a manifest different from the last one
 * handled. Each event's time is shifted by its sub-period start, plus the availability start for
 * DVR windows, and wrapped in a Metadata object. Only entries absent from the previous pass are
 * emitted as MetadataParsed events. The sink is cleared and rescheduled with the full set on every
 * pass. The timeline collection runs in a main scope until dispose cancels it.
 */
package com.bitmovin.player.core.playerevents

import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.media.MetadataSink
import com.bitmovin.player.core.media.toTimeMicroSeconds
import com.bitmovin.player.core.media.toTimeMilliSeconds
import com.bitmovin.player.core.media.toTimeSeconds
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.renderer.TimelineProvider
import com.bitmovin.player.core.renderer.findWindowForSource
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.live.TimelineWindow
import com.bitmovin.player.core.live.isDvrWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EmsgMetadataParser(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    playerContext: MediaEventSource,
    private val eventEmitter: EventEmitter,
    private val timelineProvider: TimelineProvider,
    private val metadataSink: MetadataSink,
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * Holds the set from the previous pass; an equal entry found again is not re-emitted but is
     * still rescheduled in the sink.
     */
    private var lastMetadata: Set<Metadata> = emptySet()
    private var activeSegment: DashManifest? = null

    init {
        playerContext.state.availabilityState.timeline.filterNotNull().onEach {
            // An equal manifest makes takeIf return null, so repeated timeline updates with the
            // same manifest skip parsing entirely.
            val segment = timelineProvider.currentTimeline
                .findWindowForSource(sourceId)
                ?.toSegmentIndexPayload()
                ?.takeIf { it != activeSegment }
                ?.also { activeSegment = it }

            if (segment != null) {
                parseEmsgBoxes(segment, it)
            }
        }.launchIn(scope)
    }

    private fun parseEmsgBoxes(segment: DashManifest, window: TimelineWindow) {
        // Times and events are zipped by index, so if the two lists differ in length the extra
        // items of the longer one are dropped.
        val metadata = segment.toPayloads().flatMap { subSegment ->
            subSegment.eventStreams.flatMap { eventStream ->
                eventStream.presentationTimesUs.zip(eventStream.events).mapNotNull { (boxSize, boxFile) ->
                    // Event times are relative to the period start; DVR windows are also offset by the availability start
                    var boxScheduledTime = boxSize.toTimeMilliSeconds() + subSegment.startMs

                    if (window.isDvrWindow) {
                        boxScheduledTime += segment.availabilityStartTimeMs
                    }

                    boxFile.toEventMessage()
                        .run { Metadata(listOf(this), boxScheduledTime.toTimeSeconds()) }
                        .also { if (it !in lastMetadata) eventEmitter.emit(SourceEvent.MetadataParsed(it, "EMSG")) }
                }
            }
        }.toSet()

        lastMetadata = metadata
        publishMetadata(metadata.toList())
    }

    override fun dispose() {
        scope.cancel()
        lastMetadata = emptySet()
    }

    private fun publishMetadata(metadataList: List<Metadata>) {
        // Clearing first means each pass replaces every scheduled entry instead of adding to the
        // previous ones.
        metadataSink.clear()

        metadataList.forEach { metadata ->
            val metadataDurationInMillis = metadata.toEventMessages().firstOrNull()?.durationMs

            metadataSink.schedule(
                metadataHolder = MetadataHolder(metadata, "EMSG"),
                atTimeInUs = metadata.startTime.toTimeMicroSeconds(),
                durationInUs = metadataDurationInMillis?.toTimeMicroSeconds() ?: 0,
            )
        }
    }
}
