/*
 * Serializable record tying a source config to a content ID and a root folder for offline content.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields encode under the keys a, b and c, so property names can change but those keys must not,
 * or already encoded data stops decoding; sourceConfig needs a contextual serializer.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate")
internal data class OfflineContentData(
    @SerialName("a")
    @Contextual
    val sourceConfig: SourceConfig,
    @SerialName("b")
    val contentID: String,
    @SerialName("c")
    val rootFolder: String,
) {
    // String form uses the surrogate name
    override fun toString(): String =
        "V2OfflineContentSurrogate(sourceConfig=$sourceConfig, contentID=$contentID, rootFolder=$rootFolder)"
}
