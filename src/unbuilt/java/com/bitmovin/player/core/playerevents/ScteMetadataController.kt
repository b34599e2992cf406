/*
 * Emits and schedules SCTE metadata for one source. Each non-null timeline window from the context
 * state triggers a lookup of this source's manifest data in the current timeline. When that data
 * differs from the last seen, messages at the window position are selected. Those not already in
 * seenMetadata are emitted as SourceEvent.MetadataParsed with type "SCTE", and the store's
 * schedule is replaced with all of them. The collection runs in a main scope that dispose cancels.
 */
package com.bitmovin.player.core.playerevents

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.live.TimelineWindow
import com.bitmovin.player.core.live.TimelineWindowUtils
import com.bitmovin.player.core.media.Scheduler
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.TimelineLookup
import com.bitmovin.player.core.scte.ScteMetadataParser
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.jc3
import unnamed.ox7
import unnamed.x07
import java.util.HashSet

internal class ScteMetadataController(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val context: MediaEventSource,
    private val eventEmitter: EventEmitter3,
    private val timelineProvider: AnalyticsCollector,
    private val metadataStore: Scheduler,
) : MetadataController {

    /**
     * Last manifest data looked up; compared with != so unchanged data triggers no re-emission.
     */
    private var currentTimeline: jc3? = null
    private val seenMetadata = HashSet<Metadata>()
    private val scope = scopeProvider.createMainScope()

    init {
        // Null windows are dropped; the timeline itself is read from timelineProvider at each
        // emission.
        context.state.timeline.flow
            .filterNotNull()
            .onEach {
                onTimelineChanged(timelineProvider.currentTimeline, it)
            }
            .launchIn(scope)
    }

    private fun emitScteMetadata(data: jc3, position: Long) {
        val messages = data.w.filterAt(position)
        messages.filterSeen(seenMetadata)
            .forEach { eventEmitter.emit(SourceEvent.MetadataParsed(it, "SCTE")) }
        // The schedule is rebuilt from every selected message, including already-seen ones, not
        // just the newly emitted ones.
        replaceMetadata(messages)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun onTimelineChanged(timeline: ox7, timelineWindow: TimelineWindow) {
        // When the manifest is absent this is null, so currentTimeline becomes null and nothing is
        // emitted or rescheduled.
        val newTimeline = TimelineLookup.getManifest(timeline, sourceId)?.b
        if (currentTimeline != newTimeline) {
            currentTimeline = newTimeline
            newTimeline?.let { timeline ->
                emitScteMetadata(timeline, TimeConverter.secondsToMillis(TimelineWindowUtils.getPosition(timelineWindow)))
            }
        }
    }

    private fun replaceMetadata(filteredMessages: List<x07>) {
        // Cleared first so entries from earlier data are dropped; an empty list leaves the store
        // empty.
        metadataStore.clear()
        filteredMessages.forEach { message ->
            metadataStore.schedule(MetadataHolder(ScteMetadataParser.parse(message), "SCTE"), message.b)
        }
    }
}
