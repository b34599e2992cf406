/*
 * Describes a subtitle cue by start and end time, optional text, HTML or image, and VTT
 * properties; Bitmap and VttProperties are marked contextual, so the serializers module must
 * provide both.
 */
package com.bitmovin.player.core.serialization

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text, html and image default to null, so input that leaves them out still decodes.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.CueEventSurrogate")
internal data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    @Contextual
    val image: Bitmap? = null,
    @Contextual
    val vtt: VttProperties
)
