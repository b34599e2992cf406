/*
 * Defines a serializable AdData implementation holding a MIME type and three bitrates; every
 * property is nullable, so each may be missing.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.BitmovinAdDataSurrogate")
private data class BitmovinAdDataSurrogate(
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
) : AdData
