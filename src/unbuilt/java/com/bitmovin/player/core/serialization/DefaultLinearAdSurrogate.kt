/*
 * Holds a linear ad's size, linear flag, id, URLs, ad data, duration, optional skip offset and UI
 * config as a kotlinx-serializable value. AdData and LinearAdUiConfig use contextual serializers
 * supplied at runtime.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate")
internal data class DefaultLinearAdSurrogate(
    val width: Int,
    val height: Int,
    val isLinear: Boolean,
    val id: String?,
    val mediaFileUrl: String?,
    val clickThroughUrl: String?,
    @Contextual val data: AdData?,
    val duration: Double,
    val skippableAfter: Double?,
    @Contextual val uiConfig: LinearAdUiConfig?
)
