/*
 * Maps each playback state to jobs on the controller: Playing starts the playback job and Paused
 * starts the pause job. Every state cancels whichever of the two it does not start, so null
 * cancels both.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.core.playback.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val descriptor: LiveSyncController,
    private val scope: CoroutineScope,
) : FlowCollector<PlaybackState?> {

    override suspend fun emit(state: PlaybackState?) {
        if (state === PlaybackState.Playing) {
            descriptor.startPlaybackJob(scope)
        } else {
            descriptor.getPlaybackJob()?.cancel(null)
        }
        if (state === PlaybackState.Paused) {
            descriptor.startPauseJob(scope)
        } else {
            descriptor.getPauseJob()?.cancel(null)
        }
    }
}
