package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Surrogate class for [ApicFrame].
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ApicFrameSurrogate")
private data class ApicFrameData(
    val mimeType: String,
    val description: String?,
    val pictureType: Int,
    val pictureData: ByteArray,
    val id: String,
    val type: String
)
