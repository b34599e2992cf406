/*
 * Pairs a source id with its config for serialization; the config is contextual, so the
 * serializers module in use must supply a SourceConfig serializer.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceSurrogate")
data class SourceSurrogate(
    val id: String,
    @Contextual
    val config: SourceConfig
)
