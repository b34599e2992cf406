/*
 * Serializable record of an event message: scheme id URI, value, optional duration in
 * milliseconds, id, raw payload bytes and a type string.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The toString below lists the payload bytes by value through contentToString, not by array
 * identity.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.EventMessageSurrogate")
internal data class EventMessageData(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long?,
    val id: Long,
    val messageData: ByteArray,
    val type: String
) {
    // String form uses the surrogate name
    override fun toString(): String =
        "EventMessageSurrogate(schemeIdUri=$schemeIdUri, value=$value, durationMs=$durationMs, id=$id, " +
            "messageData=${messageData.contentToString()}, type=$type)"
}
