/*
 * Selects a forced subtitle track in the language of the current period's audio. A coroutine
 * started at construction combines the subtitle track flow with the per-period audio selection
 * map. Each combined emission runs the selection check, which may dispatch a command back onto the
 * same event bus, until dispose cancels the scope.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.actions.SourceFeatureEventBus
import com.bitmovin.player.core.actions.combineTrackLists
import com.bitmovin.player.core.audioselection.AudioSelection
import com.bitmovin.player.core.source.matchesTrack
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ForcedSubtitleSelector(
    private val sourceId: String,
    private val eventBus: SourceFeatureEventBus,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            val trackListFlow = eventBus.state.trackListFlow.asFlow()
            val trackMapFlow = eventBus.state.trackMapFlow.asFlow()
            // Pairs the selected subtitle with the audio selection of the currently playing period
            val pairedAudioTrackFlow = combine(trackListFlow, trackMapFlow) { subtitleTrack, audioSelections ->
                val currentPeriod = eventBus.state.trackInfoFlow.value
                // The current period and map are read at emission time; if no key matches the
                // period, a null key is used for the lookup.
                val currentPeriodId = eventBus.state.trackMapFlow.value.keys.find { it.matchesTrack(currentPeriod) }
                Pair(subtitleTrack, audioSelections[currentPeriodId])
            }

            pairedAudioTrackFlow.collect(object : FlowCollector<Pair<SubtitleTrack?, AudioSelection?>> {
                override suspend fun emit(value: Pair<SubtitleTrack?, AudioSelection?>) {
                    val (subtitleTrack, audioSelection) = value
                    selectForcedTrack(audioSelection?.track?.language, subtitleTrack)
                }
            })
        }
    }

    private fun selectForcedTrack(
        audioLanguage: String?,
        subtitleTrack: SubtitleTrack?,
    ) {
        // A forced track is only chosen when no subtitle is selected or the selected one matches the audio language
        if (audioLanguage != null &&
            (subtitleTrack == null || subtitleTrack.matches(audioLanguage))
        ) {
            // The first match across the combined track lists wins, and languages must be equal
            // strings: with audio "de" and no subtitle selected, a forced "de" track is picked but
            // a forced "de-DE" track is not. With no match, nothing is dispatched.
            combineTrackLists(eventBus.state).firstOrNull { track -> track.isForced && track.language == audioLanguage }?.let {
                val command = SourceCommand.SetSelectedSubtitleTrack(sourceId, it)
                eventBus.dispatch(command)
            }
        }
    }

    override fun dispose() {
        // After cancellation the combine collection stops, so no further selection commands are
        // sent.
        scope.cancel()
    }
}
