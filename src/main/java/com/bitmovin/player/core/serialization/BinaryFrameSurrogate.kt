/*
 * Defines the serializable shape of a binary frame: its raw bytes with id and type strings.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.BinaryFrameSurrogate")
private data class BinaryFrameSurrogate(
    val data: ByteArray,
    val id: String,
    val type: String,
)
