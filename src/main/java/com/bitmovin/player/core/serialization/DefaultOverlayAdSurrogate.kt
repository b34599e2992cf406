/*
 * Holds an overlay ad's size, linear flag, id, media and click-through URLs and ad data as a
 * kotlinx-serializable value, with AdData encoded by a contextual serializer from the runtime
 * module.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdData
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the encoded type name, independent of this class's package.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultOverlayAdSurrogate")
internal data class DefaultOverlayAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual val data: AdData?,
)
