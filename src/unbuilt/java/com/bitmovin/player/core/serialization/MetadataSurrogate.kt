/*
 * Bundles metadata entries with their start time for serialization under a fixed serial name
 * rather than the class's own name.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.MetadataSurrogate")
internal data class MetadataSurrogate(
    val entries: List<Metadata.Entry>,
    val startTime: Double
)
