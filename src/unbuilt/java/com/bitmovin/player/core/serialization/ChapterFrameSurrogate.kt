/*
 * Holds an ID3 chapter frame's fields, nested sub-frames included, in serializable form.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.metadata.id3.Id3Frame
import unnamed.SerialName
import unnamed.Serializable

/**
 * The serial name sits in the json.serializers package, not this class's package. The
 * subFrameCount field is stored apart from subFrames.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterFrameSurrogate")
internal data class ChapterFrameSurrogate(
    val chapterId: String,
    val startTimeMs: Int,
    val endTimeMs: Int,
    val startOffset: Long,
    val endOffset: Long,
    val subFrames: Array<Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String
)
