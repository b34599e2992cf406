package com.bitmovin.player.core.ads2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Emits the current tick, then every reported tick until the collector stops.
internal fun AdItem2.tickFlow(): Flow<Tick> = callbackFlow {
    // Sends the current tick first so collectors have a value without waiting for the next report.
    trySendBlocking(currentTick())

    val listener = object : StateObserver {
        override fun onTick(item: AdItem2, tick: Tick) {
            trySendBlocking(tick)
        }
    }

    addObserver(listener)

    // Keeps the flow open until cancelled, then detaches the listener so the item no longer holds
    // it.
    awaitClose {
        removeObserver(listener)
    }
}
