/*
 * Maps constructor-only source details to serialized fields. Init copies the URL into the one
 * field that matches the source type, and copies poster and start-offset settings into the options
 * container. Only those fields reach the output, and each is dropped while it holds its default.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@OptIn(ExperimentalSerializationApi::class)
@Serializable
internal sealed class SourceConfigBase(
    // region Source information
    @Transient
    private val url: String? = null,
    @Transient
    private val type: SourceType? = null,
    @Transient
    private val posterString: String? = null,
    @Transient
    private val isPersistentPoster: Boolean = false,
    @Transient
    private val sourceOptions: SourceOptions? = null
    // endregion
) {

    // region Serialized source URLs
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var dash: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var hls: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var smooth: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var progressive: String? = null
        private set
    // endregion

    // region Source options
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val options: SourceOptionsContainer = SourceOptionsContainer()
    // endregion

    init {
        // Only the URL field matching the source type is filled in
        when (type) {
            // Example: type Hls with url u sets only hls to u. A null type matches no branch, so
            // all four URL fields stay null and are omitted.
            SourceType.Progressive -> progressive = url
            SourceType.Smooth -> smooth = url
            SourceType.Hls -> hls = url
            SourceType.Dash -> dash = url
            else -> {}
        }

        // The flag is set only when a poster string exists. A false value is still encoded,
        // because only null is skipped.
        posterString?.let { options.setPersistentPoster(isPersistentPoster) }

        // Without source options, both start-offset fields stay null and are omitted.
        sourceOptions?.let {
            options.setStartOffset(it.startOffset)
            options.setStartOffsetTimelineReference(it.startOffsetTimelineReference)
        }
    }
}
