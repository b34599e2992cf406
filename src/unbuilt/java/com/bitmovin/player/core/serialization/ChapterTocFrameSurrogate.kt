/*
 * Serializable surrogate for a chapter table-of-contents frame: element id, root and ordered
 * flags, child ids, nested frames encoded polymorphically by their runtime subtype, plus id and
 * type.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate")
internal data class ChapterTocFrameSurrogate(
    val elementId: String,
    val isRoot: Boolean,
    val isOrdered: Boolean,
    val children: Array<String>,
    val subFrames: Array<@Polymorphic Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String
)
