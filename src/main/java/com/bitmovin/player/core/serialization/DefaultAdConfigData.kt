package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Surrogate class for the default [AdConfig].
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate")
private data class DefaultAdConfigData(
    override val replaceContentDuration: Double?
) : AdConfig
