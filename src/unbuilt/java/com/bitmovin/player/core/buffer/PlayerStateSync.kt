/*
 * Mirrors the player's playback state and metrics into a PlaybackSink, and dispatches a playback
 * reset when the filtered playback state changes. The init block first writes each current value
 * to the sink synchronously. It then launches coroutines on one main scope, and each coroutine
 * forwards later emissions to a sink setter through a small collector class. All sink writes go
 * through the shared scope, so dispose stops every one of them at once.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerAction
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.PlaybackStateChecker
import com.bitmovin.player.core.renderer.PlaybackSink
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class PlayerStateSync(
    scopeProvider: ScopeProvider,
    private val player: EventEmitter2,
    private val sink: PlaybackSink
) : Disposable {
    /**
     * Every collecting coroutine is launched in this scope, so cancelling it in dispose ends all
     * sink updates and reset dispatches.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * Each collection wraps the downstream collector in a FilteringCollector, so states rejected
     * by PlaybackStateChecker.check never reach later operators.
     */
    private class FilteredFlow(
        private val upstream: Flow<PlaybackState>
    ) : Flow<PlaybackState> {
        override suspend fun collect(collector: FlowCollector<PlaybackState>) = upstream.collect(FilteringCollector(collector))
    }

    private class FilteringCollector(
        private val downstream: FlowCollector<PlaybackState>
    ) : FlowCollector<PlaybackState> {
        override suspend fun emit(value: PlaybackState) {
            if (PlaybackStateChecker.check(value)) {
                downstream.emit(value)
            }
        }
    }

    private inner class ReadyStateCollector : FlowCollector<PlaybackState> {
        override suspend fun emit(value: PlaybackState) {
            // The emitted state is ignored: any state that passes the filter and differs from the
            // last one passed triggers the same Reset action.
            player.dispatch(PlayerAction.Playback.Reset)
        }
    }

    private inner class PlayingCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            sink.setPlaying(value)
        }
    }

    private inner class LevelCollector : FlowCollector<Double> {
        override suspend fun emit(value: Double) {
            sink.setBufferLevel(value)
        }
    }

    private inner class RateCollector : FlowCollector<Double> {
        override suspend fun emit(value: Double) {
            sink.setPlaybackRate(value)
        }
    }

    private inner class SettingsCollector : FlowCollector<Double> {
        override suspend fun emit(value: Double) {
            // The one settings value is written to both the minimum and the maximum buffer. Unlike
            // the other collectors, this one calls sync after the change.
            sink.setMinBuffer(value)
            sink.setMaxBuffer(value)
            sink.sync()
        }
    }

    private inner class ScaleCollector : FlowCollector<Double> {
        override suspend fun emit(value: Double) {
            sink.setScale(value)
        }
    }

    private fun observeIsPlaying() {
        // The current value is written before collection starts, so the sink is set even before
        // the flow delivers anything.
        sink.setPlaying(player.playbackState.playing.value)

        scope.launch {
            player.playbackState.playing
                .asFlow()
                .collect(PlayingCollector())
        }
    }

    private fun observeLevels() {
        sink.setBufferLevel(player.metrics().level().value.toDouble())
        sink.setPlaybackRate(player.metrics().rate().value.toDouble())

        scope.launch {
            player.metrics().level()
                .asFlow()
                .collect(LevelCollector())
        }

        scope.launch {
            player.metrics().rate()
                .asFlow()
                .collect(RateCollector())
        }
    }

    private fun observeSettings() {
        sink.setMinBuffer(player.metrics().settings().value.toDouble())
        sink.setMaxBuffer(player.metrics().settings().value.toDouble())
        sink.setScale(player.metrics().scale().value.toDouble())

        scope.launch {
            player.metrics().settings()
                .asFlow()
                .collect(SettingsCollector())
        }

        scope.launch {
            player.metrics().scale()
                .asFlow()
                .collect(ScaleCollector())
        }
    }

    private fun observeReadyState() {
        scope.launch {
            FilteredFlow(
                player.playbackState.state
                    .asFlow()
            )
                .distinctUntilChanged()
                .collect(ReadyStateCollector())
        }
    }

    init {
        observeReadyState()
        observeIsPlaying()
        observeSettings()
        observeLevels()

        // A single sync follows all the initial setters, so the sink applies the starting values
        // together.
        sink.sync()
    }

    override fun dispose() {
        scope.cancel()
    }
}
