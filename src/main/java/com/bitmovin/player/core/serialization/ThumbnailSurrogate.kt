/*
 * Carries a thumbnail's time range, image Uri, text and optional crop rectangle as a
 * kotlinx-serializable value. The primary constructor sets only time, Uri and text, leaving every
 * crop field at -1. The secondary constructor then passes each crop value through its clamping
 * setter. Uri needs a contextual serializer and is written under the key "url".
 */
package com.bitmovin.player.core.serialization

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailSurrogate")
internal class ThumbnailSurrogate(
    val start: Double,
    val end: Double,
    @SerialName("url") @Contextual val uri: Uri,
    val text: String,
) {
    // Negative crop values are stored as -1 (not set); unset values are left out when encoding.
    @SerialName("x")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var cropX: Int = -1
        set(value) {
            // For example, -5 is stored as -1, while 0 stays as a real offset.
            field = if (value < 0) -1 else value
        }

    @SerialName("y")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var cropY: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @SerialName("w")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var cropWidth: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @SerialName("h")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var cropHeight: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    /**
     * Assigning after delegation sends each crop argument through its setter, so negative inputs
     * become -1 just like later writes.
     */
    constructor(
        start: Double,
        end: Double,
        cropX: Int,
        cropY: Int,
        cropWidth: Int,
        cropHeight: Int,
        uri: Uri,
        text: String,
    ) : this(start, end, uri, text) {
        this.cropX = cropX
        this.cropY = cropY
        this.cropWidth = cropWidth
        this.cropHeight = cropHeight
    }
}
