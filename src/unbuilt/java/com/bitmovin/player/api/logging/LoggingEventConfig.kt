package com.bitmovin.player.api.logging

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.internal.InternalBitmovinApi

import unnamed.EventPredicate

/**
 * The configuration containing information how logging is done for a given type of event.
 *
 * Note: [T] ensures that this class can only be used for subclasses of [Event].
 */
@InternalBitmovinApi
interface LoggingEventConfig<out T: Event> {
    /**
     * The human-readable log tag appearing in every log message.
     */
    val tag: String

    /**
     * A list of predicates for any errors which should be logged.
     */
    val errorEvents: List<EventPredicate<@UnsafeVariance T, Boolean>>

    /**
     * A list of predicates for any warnings which should be logged.
     */
    val warningEvents: List<EventPredicate<@UnsafeVariance T, Boolean>>

    /**
     * A list of predicates for any informational messages which should be logged.
     */
    val infoEvents: List<EventPredicate<@UnsafeVariance T, Boolean>>

    /**
     * A list of predicates for any messages which should be logged (in routine debug logging).
     */
    val debugEvents: List<EventPredicate<@UnsafeVariance T, Boolean>>
}
