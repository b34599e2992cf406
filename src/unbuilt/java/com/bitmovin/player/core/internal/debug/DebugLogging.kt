/*
 * When debug logging is enabled, subscribes a logcat writer to every event class in the config.
 * Each class logs at the level of the list that names it, using a tag that also identifies the
 * emitter.
 */
package com.bitmovin.player.core.internal.debug

import android.util.Log
import com.bitmovin.player.api.DebugConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.logging.LoggingEventConfig
import com.bitmovin.player.core.internal.InternalPlayerApi
import kotlin.reflect.KClass

@InternalPlayerApi
fun <T : Event> maybeSetupDebugLogging(eventEmitter: EventEmitter<in T>, config: LoggingEventConfig<out T>) {
    if (!DebugConfig.isLoggingEnabled) {
        return
    }

    // The hex hash separates emitters that share a config tag; for example, a hash of 255 gives
    // the suffix "ff".
    val tag = "${config.tag}(${eventEmitter.hashCode().toString(16)})"

    eventEmitter.subscribeAll(config.debugEvents) { Log.d(tag, it.toString()) }
    eventEmitter.subscribeAll(config.infoEvents) { Log.i(tag, it.toString()) }
    eventEmitter.subscribeAll(config.warningEvents) { Log.w(tag, it.toString()) }
    eventEmitter.subscribeAll(config.errorEvents) { Log.e(tag, it.toString()) }
}

/**
 * Registers the same block for each listed class; an empty list subscribes nothing.
 */
private fun <T : Event> EventEmitter<in T>.subscribeAll(events: List<KClass<out T>>, block: (Event) -> Unit) {
    events.forEach { on(it, block) }
}
