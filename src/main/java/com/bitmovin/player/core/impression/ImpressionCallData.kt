/*
 * Holds the fields of one impression request as a serializable record; utcTimestamp is written
 * under the JSON name timestamp, and isStoredImpression is never serialized.
 */
package com.bitmovin.player.core.impression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal data class ImpressionCallData(
    val version: String = "3.98.0",
    val domain: String,
    val key: String,
    @SerialName("timestamp") val utcTimestamp: Long? = null,
    val platform: String,
    val type: String,
    @Transient val isStoredImpression: Boolean = false,
)
