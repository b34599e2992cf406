/*
 * Feeds the store a playback time from one of two clocks, chosen by the store's connection state.
 * A collector started at construction switches between two polling jobs as that state changes, and
 * each job dispatches SetPlaybackTime about every 25 ms. onConnectionStateChanged dispatches a
 * single reading without polling, and dispose cancels the shared scope.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerAction
import com.bitmovin.player.core.connection.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PlaybackTimeReporter(
    scopeProvider: ScopeProvider,
    private val eventSink: EventEmitter2,
    private val localTimeSource: TimeSource,
    private val playerTimeSource: TimeSource?,
) : TimeReporter {

    /**
     * Every coroutine here runs in this scope, so cancelling it stops the collector and any poller
     * together.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * Both jobs are cancelled before either is relaunched, so after any Connected or Disconnected
     * state at most one of them is running.
     */
    private var disconnectedJob: Job? = null
    private var connectedJob: Job? = null

    init {
        scope.launch {
            eventSink.store.state.flow.collect { state ->
                when (state) {
                    ConnectionState.Connected -> {
                        disconnectedJob?.cancel()
                        connectedJob?.cancel()
                        // Cancels the other mode's poller first, so only one source reports at a
                        // time. A repeated Connected state cancels the previous connectedJob
                        // before starting another poller.
                        connectedJob = scope.launch { pollConnectedTime() }
                    }

                    // Mirrors the Connected branch but switches to the local clock.
                    ConnectionState.Disconnected -> {
                        connectedJob?.cancel()
                        disconnectedJob?.cancel()
                        disconnectedJob = scope.launch { pollLocalTime() }
                    }

                    else -> {}
                }
            }
        }
    }

    // Reports the local playback time every 25 ms while the coroutine is active.
    private suspend fun pollLocalTime() {
        // Cancellation is seen at delay or at this check, so the 25 ms delay gives at most about
        // 40 dispatches per second.
        while (currentCoroutineContext().isActive) {
            eventSink.dispatch(PlayerAction.SetPlaybackTime(localTimeSource.getCurrentTime()))
            delay(25)
        }
    }

    // Reports the connected player's time every 25 ms while the coroutine is active.
    private suspend fun pollConnectedTime() {
        while (currentCoroutineContext().isActive) {
            // playerTimeSource must be non-null while the state is Connected, or the !! throws and
            // ends this poller.
            eventSink.dispatch(PlayerAction.SetPlaybackTime(playerTimeSource!!.getCurrentTime()))
            delay(25)
        }
    }

    override fun dispose() {
        // No polling resumes after this, but onConnectionStateChanged can still dispatch a time.
        scope.cancel()
    }

    override fun onConnectionStateChanged() {
        // Reads the current state once; any state other than Connected or Disconnected dispatches
        // nothing.
        when (eventSink.store.state.value) {
            ConnectionState.Connected -> {
                val time = playerTimeSource!!.getCurrentTime()
                eventSink.dispatch(PlayerAction.SetPlaybackTime(time))
            }
            ConnectionState.Disconnected -> {
                val time = localTimeSource.getCurrentTime()
                eventSink.dispatch(PlayerAction.SetPlaybackTime(time))
            }
            else -> {
                // no-op
            }
        }
    }
}
