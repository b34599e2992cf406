/*
 * Keeps the player's volume and mute state in step with the cast receiver, in both directions.
 * Changes on the store's volume flow are pushed to the current CastSession. Receiver changes
 * reported through the Cast listener are pulled back into the store as remote actions, and mute
 * toggles are also emitted as Muted or Unmuted events. Each Connected emission attaches the
 * listener and runs one pull. Both flows run on one main scope, which dispose cancels before it
 * detaches the listener from the session current at that moment.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.CastConfigStore
import com.bitmovin.player.core.actions.PlayerAction2
import com.bitmovin.player.core.connection.AudioState
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.EventEmitter2
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ym0
import java.io.IOException

internal class VolumeCastSync(
    scopeProvider: ScopeProvider,
    private val playerStore: CastConfigStore,
    private val eventEmitter: EventEmitter2,
    private val sessionHolder: ym0,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    /**
     * Receiver mute state from the last pull, used only to detect toggles. It starts false, so a
     * receiver that is already muted at the first pull emits Muted.
     */
    private var muted: Boolean = false
    private var lastVolume: AudioState? = null

    /**
     * Every receiver volume change leads to a pull from the session into the store.
     */
    private val volumeListener = object : Cast.Listener() {
        override fun onVolumeChanged() {
            syncVolume()
        }
    }

    init {
        // Runs on each Connected emission and adds the listener to whichever session is current at
        // that time.
        ConnectedVolumeFlow(
            playerStore
                .state
                .connection
                .flow,
        )
            .onEach { handleConnected() }
            .launchIn(scope)

        playerStore
            .state
            .volume
            .flow
            .onEach { state -> processVolumeChange(state) }
            .launchIn(scope)
    }

    private fun handleConnected() {
        sessionHolder
            .currentCastSession()
            ?.let { castSession ->
                castSession.addCastListener(volumeListener)
            }
        syncVolume()
    }

    /**
     * With no current session nothing is sent, and the change isn't kept for later.
     */
    private fun processVolumeChange(newState: AudioState) {
        sessionHolder
            .currentCastSession()
            ?.applyVolume(newState)
    }

    private fun CastSession.applyVolume(newState: AudioState) {
        // The store holds a percentage and the receiver takes a fraction, so a value of 40 is sent
        // as 0.4. Nothing is sent when the two already match, as they do right after a pull.
        if (playbackPercent != newState.value) {
            try {
                setVolume(newState.value / 100.0)
            } catch (e: IOException) {
            }
        }

        if (isMute != newState.muted) {
            try {
                setMute(newState.muted)
            } catch (e: IOException) {
            }
        }

        lastVolume = newState
    }

    /**
     * Reads the store's current value once instead of collecting its flow.
     */
    private fun syncVolume() {
        sessionHolder.currentCastSession()?.let { castSession ->
            playerStore
                .state
                .volume
                .value
                .also { state ->
                    castSession.applyVolumeLevel(state)
                    castSession.applyMuteState(state)
                }
        }
    }

    private fun CastSession.applyVolumeLevel(state: AudioState) {
        if (state.value != playbackPercent) {
            // Here the store is updated to the receiver's level, not the other way round.
            playerStore.add(PlayerAction2.SetRemoteVolume(playbackPercent))
        }
    }

    private fun CastSession.applyMuteState(state: AudioState) {
        // The previous value is captured before it is overwritten, so a toggle is detected even
        // when the store already matches.
        val oldMuted = muted
        muted = isMute

        if (state.muted != isMute) {
            if (isMute) {
                playerStore.add(PlayerAction2.MuteRemote)
            } else {
                playerStore.add(PlayerAction2.UnmuteRemote)
            }
        }

        // The event depends only on the receiver's previous and current mute, separately from the
        // store action above.
        if (muted != oldMuted) {
            if (muted) {
                eventEmitter.emit(PlayerEvent.Muted())
            } else {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }
    }

    /**
     * Cancelling first stops both flows before the listener is detached.
     */
    override fun dispose() {
        scope.cancel()
        sessionHolder.currentCastSession()?.let { castSession ->
            castSession.removeCastListener(volumeListener)
        }
    }

    /**
     * Forwards only the [Connected][ConnectionState.Connected] values from the source flow.
     *
     * @param source The source flow to filter for the [Connected][ConnectionState.Connected] object.
     */
    private class ConnectedVolumeFlow(
        private val source: Flow<ConnectionState>,
    ) : Flow<ConnectionState> {
        override suspend fun collect(collector: FlowCollector<ConnectionState>) {
            source.collect(ConnectedFilterCollector(collector))
        }

        private class ConnectedFilterCollector(
            private val downstream: FlowCollector<ConnectionState>,
        ) : FlowCollector<ConnectionState> {
            override suspend fun emit(value: ConnectionState) {
                // Other states are dropped, but repeated Connected values all pass, so
                // handleConnected can run more than once.
                if (value == ConnectionState.Connected) {
                    downstream.emit(value)
                }
            }
        }
    }
}
