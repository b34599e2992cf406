/*
 * Holds the serialized form of an offline content entry: its id, its root folder, a contextually
 * serialized source config and parcel-encoded callbacks, with version defaulting to 0.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.offline.persistence.OfflineContentSurrogate")
internal data class OfflineContentSurrogate(
    val version: Int = 0,
    val contentId: String,
    val rootFolder: String,
    @Contextual
    val sourceConfig: SourceConfig,
    val parceledCallbacks: ParceledOfflineContentCallbacks,
)
