/*
 * Reacts to timeline updates for one source by parsing date range metadata whenever the source's
 * period changes, then shifting each range by the window start time. A MetadataParsed event is
 * emitted for each range id not announced before. All ranges from the latest parse replace
 * whatever the metadata cache held, and parse failures become source warnings. The work runs on
 * the controller's main scope until dispose cancels it.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.errors2.AudioQualityStore
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.media.Scheduler
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playerevents.MetadataHolder
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.TimelineLookup
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.PlaylistModel

/**
 * Controller responsible for managing the parsing and scheduling of date range metadata.
 *
 * This controller observes timeline changes, parses metadata, applies time offsets,
 * emits newly parsed metadata and schedules metadata events with the cache.
 */
internal class DateRangeController(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    mediaEventSource: MediaEventSource,
    private val eventEmitter: EventEmitter3,
    private val timelineSource: AnalyticsCollector,
    private val metadataCache: Scheduler,
    private val metadataFetcher: DateRangeParser,
    private val warningEmitter: AudioQualityStore,
) : DateRangeSource {

    private val scope = scopeProvider.createMainScope()
    /**
     * Ids already announced through MetadataParsed; the set persists across reparses, so each id
     * is emitted once until dispose clears it.
     */
    private val parsedIds = mutableSetOf<String>()
    /**
     * Holds the period last parsed and starts null; parsing runs only when the manifest reports a
     * different period.
     */
    private var lastPeriodId: PlaylistModel? = null

    init {
        mediaEventSource.state.timelineState.flow
            // Only react to updates after the current value
            .drop(1)
            .onEach { windowState ->
                val manifest = TimelineLookup.getManifest(timelineSource.currentTimeline, sourceId)
                // Updates with no manifest for this source are skipped without touching
                // lastPeriodId.
                if (manifest != null) {
                    val periodId = manifest.periodId
                    if (lastPeriodId != periodId) {
                        lastPeriodId = periodId
                        parseMetadata(periodId, TimeConverter.millisToSeconds(windowState.windowStartTime))
                    }
                }
            }
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
        parsedIds.clear()
    }

    private fun parseMetadata(
        group: PlaylistModel,
        offset: Double,
    ) {
        when (val metadataFetchResult = metadataFetcher.parse(group)) {
            is ParseResult.Success -> {
                val metadata = DateRangeOffsets.offsetDateRanges(metadataFetchResult.result, offset)
                val newMetadata = metadata.filterNewMetadata()

                // Ids are recorded and only new ones are emitted; if one parse yields ids a and b
                // and a later one yields b and c, only c is announced the second time.
                markParsed(newMetadata.map { it.id })

                newMetadata.forEach { dateRange ->
                    eventEmitter.emit(
                        SourceEvent.MetadataParsed(
                            Metadata(listOf(dateRange), dateRange.startDate),
                            DEFAULT_MEDIA_URL,
                        ),
                    )
                }

                // The cache is cleared and refilled with every range from this parse, including
                // already announced ones, so scheduled events follow the latest parse rather than
                // only the new ids.
                metadataCache.clear()

                metadata.forEach { dateRange ->
                    val metadataToStore = Metadata(listOf(dateRange), dateRange.startDate)
                    // A range without a duration is scheduled with duration 0.
                    metadataCache.schedule(
                        metadata = MetadataHolder(metadataToStore, DEFAULT_MEDIA_URL),
                        startTime = TimeConverter.secondsToMicros(dateRange.startDate),
                        duration = dateRange.duration?.let { TimeConverter.secondsToMicros(it) } ?: 0,
                    )
                }
            }

            is ParseResult.Failure -> {
                // On failure the cache, parsedIds and lastPeriodId keep their values, so the same
                // period is not parsed again until the period changes.
                warningEmitter.emit(SourceWarningCode.MetadataParsingFailed, metadataFetchResult.reason)
            }
        }
    }

    private fun List<DateRangeMetadata>.filterNewMetadata(): List<DateRangeMetadata> {
        return this.filter { !parsedIds.contains(it.id) }
    }

    private fun markParsed(ids: List<String>) {
        parsedIds.addAll(ids)
    }

    companion object {
        const val DEFAULT_MEDIA_URL = "DATERANGE"
    }
}
