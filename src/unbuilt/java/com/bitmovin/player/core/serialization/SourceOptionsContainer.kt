/*
 * Holds optional source playback options for serialization behind explicit getters and setters.
 * Each field starts null and is omitted from output while null, so an untouched container equals
 * the default one.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceOptionsContainer")
internal data class SourceOptionsContainer(
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private var persistentPoster: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private var startOffset: Double? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Serializable(with = TimelineReferencePointSerializer::class)
    private var startOffsetTimelineReference: TimelineReferencePoint? = null
) {

    /**
     * Passing null clears the flag, and that drops it from the encoded output.
     */
    fun setPersistentPoster(value: Boolean?) {
        persistentPoster = value
    }

    fun getPersistentPoster(): Boolean? = persistentPoster

    fun setStartOffset(value: Double?) {
        startOffset = value
    }

    fun getStartOffset(): Double? = startOffset

    /**
     * The reference point is encoded through TimelineReferencePointSerializer rather than a
     * generated serializer.
     */
    fun setStartOffsetTimelineReference(value: TimelineReferencePoint?) {
        startOffsetTimelineReference = value
    }

    fun getStartOffsetTimelineReference(): TimelineReferencePoint? = startOffsetTimelineReference
}
