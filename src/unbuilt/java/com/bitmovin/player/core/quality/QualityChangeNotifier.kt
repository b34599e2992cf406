/*
 * Reports video quality changes from two coroutines on one main scope that share selectedQuality
 * and wasConnected. When the connection becomes Connected, it reports a switch from the tracked
 * quality to the automatic default. A later Disconnected reports the switch back. The quality flow
 * skips repeats, refreshes the config and reports the previous to next change. If a connection was
 * marked, the previous value is the automatic default and the mark is cleared, so a later
 * disconnect reports nothing.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.config.PlayerConfig2
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playerstate.ConnectionState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class QualityChangeNotifier(
    private val mediaEventSource: MediaEventSource,
    private val emitter: EventEmitter3,
    private val playerConfig: PlayerConfig2,
    scopeProvider: ScopeProvider
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var selectedQuality: VideoQuality? = QualityConstants.NONE
    private var wasConnected = false

    init {
        scope.launch {
            mediaEventSource.source.connectionState.asFlow().collect { state ->
                if (state == ConnectionState.Connected) {
                    wasConnected = true
                    notifyQualityChanged(selectedQuality, QualityDefaults.auto())
                    // Returning here keeps the disconnect branch from running for a Connected
                    // state.
                    return@collect
                }
                if (state == ConnectionState.Disconnected && wasConnected) {
                    wasConnected = false
                    notifyQualityChanged(QualityDefaults.auto(), selectedQuality)
                }
            }
        }
        scope.launch {
            mediaEventSource.player.selectedVideoQuality.asFlow().collect { next ->
                if (next == selectedQuality) return@collect
                playerConfig.refresh()
                // Clearing wasConnected here means that a later Disconnected skips its report,
                // because this emission already moved away from the automatic default.
                val previous = if (wasConnected) {
                    wasConnected = false
                    QualityDefaults.auto()
                } else {
                    selectedQuality
                }
                notifyQualityChanged(previous, next)
                selectedQuality = next
            }
        }
    }

    private fun notifyQualityChanged(previous: VideoQuality?, next: VideoQuality?) {
        // Equal qualities emit nothing, so switching from auto to auto is silent.
        if (next == previous) return
        emitter.emit(SourceEvent.VideoQualityChanged(previous, next))
    }

    override fun dispose() = scope.cancel()
}
