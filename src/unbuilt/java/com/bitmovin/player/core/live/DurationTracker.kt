/*
 * Turns timeline window updates from the source store into DurationChanged events. A coroutine
 * launched on the main scope at construction passes each update to updateLastKnownDuration, which
 * compares it with the stored duration and live flag. Dispose cancels that scope, which stops the
 * collection.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.MediaEventSource
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.media.toSeconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DurationTracker(
    scopeProvider: ScopeProvider,
    private val sourceStore: MediaEventSource,
    private val eventEmitter: EventEmitter3,
) : Disposable {

    private val mainScope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * Duration -1.0 with isLive false means no window is known; it is both the starting value and
     * what a null update resets to.
     */
    private var lastKnownDuration = DurationHolder(
        duration = -1.0,
        isLive = false,
    )

    init {
        mainScope.launch {
            sourceStore.windowEvents()
                .latestValues()
                .flow()
                .collect(::updateLastKnownDuration)
        }
    }

    private fun updateLastKnownDuration(update: TimelineWindow?) {
        val newDuration = update?.let {
            DurationHolder(
                duration = update.defaultPosition.toSeconds(),
                isLive = update.isDvrWindow,
            )
        } ?: DurationHolder(
            duration = -1.0,
            isLive = false,
        )

        // Only an update that is unequal to the stored holder changes state or may emit.
        if (lastKnownDuration != newDuration) {
            val oldLastKnownDuration = lastKnownDuration
            lastKnownDuration = newDuration

            // Only report a change from a known duration to a non-live one.
            if (oldLastKnownDuration.duration != -1.0 && !newDuration.isLive) {
                eventEmitter.emit(
                    SourceEvent.DurationChanged(
                        from = if (oldLastKnownDuration.isLive) {
                            // A live previous state is reported as infinite, so a DVR window that
                            // turns into a 120-second window emits from Infinity to 120.0.
                            Double.POSITIVE_INFINITY
                        } else {
                            oldLastKnownDuration.duration
                        },
                        to = newDuration.duration,
                    ),
                )
            }
        }
    }

    override fun dispose() {
        mainScope.cancel()
    }
}
