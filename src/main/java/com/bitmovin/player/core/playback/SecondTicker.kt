/*
 * Each collector of this cold flow runs its own endless one-second loop, ending only on
 * cancellation.
 */
package com.bitmovin.player.core.playback

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds

// Emits Unit once every second.
internal object SecondTicker {
    val ticker = flow {
        while (true) {
            delay(1.seconds)
            emit(Unit)
        }
    }
}
