package com.bitmovin.player.core.actions

import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.live.LiveWindowInformation
import com.bitmovin.player.core.live.StaticWindow
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.source.TrackMatchUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Returns the entries listed for the currently selected audio track of the entry matching the current source state.
 */
internal fun PlayerState.getSelectedTracks() =
    this.chapterMap.value.keys.firstOrNull { TrackMatchUtils.matchesTrack(it, sourceState.value) }.let { key ->
        this.chapterMap.value[key]?.get(audioSelectionMap.value[key]?.audioTrack)
    }

/**
 * Returns the audio tracks listed for the entry matching the current source state.
 */
internal fun PlayerState.getAvailableAudioTracks() =
    this.chapterMap.value.keys.firstOrNull { TrackMatchUtils.matchesTrack(it, sourceState.value) }.let { key ->
        this.chapterMap.value[key]?.keys?.toList()
    }

/**
 * Combines the additional tracks with the tracks of the matching entry, leaving out the removed ones.
 */
internal fun PlayerState.getAvailableTracks() =
    this.periodTrackMap.value.keys.firstOrNull { TrackMatchUtils.matchesTrack(it, sourceState.value) }.let { key ->
        (additionalTracks.value + (this.periodTrackMap.value[key] ?: emptyList())) - removedTracks.value
    }

/**
 * Returns the entry of the track map whose key matches the current source state, or null when no
 * key matches.
 */
internal fun PlayerState.getSelectedItems() =
    this.trackMap.value.keys.firstOrNull { TrackMatchUtils.matchesTrack(it, sourceState.value) }.let { key ->
        this.trackMap.value[key]
    }

/**
 * Returns the audio selection stored for the key matching the current source state, or null when
 * none matches.
 */
internal fun PlayerState.getAudioSelection() =
    this.audioSelectionMap.value.keys.firstOrNull { TrackMatchUtils.matchesTrack(it, sourceState.value) }.let { key ->
        this.audioSelectionMap.value[key]
    }

/**
 * A live window has no fixed end, so it yields positive infinity; a static window yields its
 * duration in seconds, and no window yields null.
 */
internal fun PlayerState.getTimeOffset(): Double? {
    return when (val state = this.timelineWindow.value) {
        is LiveWindowInformation -> Double.POSITIVE_INFINITY
        is StaticWindow -> TimeConverter.toSeconds(state.duration)
        null -> null
    }
}

/**
 * Throws ClassCastException if the store is any other implementation.
 */
private fun StateStore.toDefaultStateStore(): DefaultStateStore = this as DefaultStateStore

/**
 * Runs [block] for every loading state other than [LoadingState.Unloaded], skipping the first one.
 */
internal fun PlayerState.launchOnLoadingStateChanges(
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit
): Job =
    this.loadingState.asFlow()
        .filter { it != LoadingState.Unloaded }
        .drop(1)
        .onEach { block() }
        .launchIn(coroutineScope)
