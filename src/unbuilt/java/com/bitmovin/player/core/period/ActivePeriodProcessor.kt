/*
 * Watches active-track and timeline updates for one DASH source and emits a period-changed event
 * whenever the period behind the active track changes. The constructor starts collection on a
 * main-thread scope only for DASH sources. Each update is checked against the last emitted period
 * and looked up through the player's current timeline and the window's manifest. After the event
 * is emitted, the result is stored as the current period. dispose cancels the scope, which ends
 * collection.
 */
package com.bitmovin.player.core.period

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.PeriodData
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.event.SourceEventEmitter
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.getWindowForSource
import com.bitmovin.player.core.source.TrackInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import unnamed.id1
import unnamed.tq2

/**
 * Emits [SourceEvent.PeriodChanged] whenever the active Period of a DASH source changes.
 */
internal class ActivePeriodProcessor(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    sourceHolder: SourceHolder,
    private val playerStore: MediaEventSource,
    private val sourceStore: SourceEventEmitter,
    private val player: AnalyticsCollector,
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope("ActivePeriodProcessor")

    /**
     * The last active Period that was emitted.
     */
    private var currentPeriod: ActivePeriod? = null

    init {
        // Non-DASH sources never start collection, so they get no period events and dispose only
        // cancels an idle scope.
        if (sourceHolder[sourceId].config.type == SourceType.Dash) {
            scope.launch {
                processPeriods()
            }
        }
    }

    private suspend fun processPeriods() {
        val trackFlow = playerStore.playbackState.trackInfo.flow.filterIsInstance<TrackInfo.Active>()
        val timelineFlow = tq2(playerStore.playbackState.timeline.flow, 1)

        // combine emits once both flows have a value and again on every update of either; the
        // timeline value itself is discarded, so only the latest active track is passed on.
        combine(trackFlow, timelineFlow) { trackInfo, _ -> trackInfo }.collect { trackInfo ->
            /** Filter out unnecessary calculation for trackInfo events which do not change period */
            if (trackInfo == currentPeriod?.trackInfo) return@collect
            val currentTl = player.currentTimeline

            val window = currentTl.getWindowForSource(sourceId)
            if (window.k) return@collect
            val manifest: id1 = window.d as? id1 ?: return@collect

            /** Filter out unnecessary calculation when we cannot find the currently active Period. */
            val sourcePeriod = currentTl.findPeriodIndex(trackInfo, sourceId) ?: return@collect
            val periodId = manifest.b(sourcePeriod).a
            // A track change within the same period returns here before the state update, so the
            // stored track info stays old and later events with the new track repeat this lookup.
            if (periodId == currentPeriod?.periodId) return@collect

            // On the first change there is no current period, so the event carries null as the
            // previous period data.
            sourceStore.emit(
                SourceEvent.PeriodChanged(
                    currentPeriod?.periodId?.let { PeriodData(it) },
                    PeriodData(periodId),
                ),
            )

            // Stored only after emitting, so the next change reports this period as the previous
            // one.
            currentPeriod = ActivePeriod(
                trackInfo = trackInfo,
                periodId = periodId,
            )
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
