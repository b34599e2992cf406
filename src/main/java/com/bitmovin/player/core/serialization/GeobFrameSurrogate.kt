/*
 * Serializable surrogate holding a Geob frame's MIME type, file name, description, raw bytes, id
 * and type, stored under a fixed serial name.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.GeobFrameSurrogate")
internal data class GeobFrameSurrogate(val mimeType: String,
                                       val filename: String,
                                       val description: String,
                                       val data: ByteArray,
                                       val id: String,
                                       val type: String) {
    companion object {

    }
}
