/*
 * Describes a media source's configuration in serializable form. The constructor passes url, type,
 * poster, the persistent-poster flag and source options up to SourceConfigBase, while title,
 * tracks, DRM, VR, codec priorities and metadata override base members. Url, type and
 * sourceOptions are transient, so they stay out of the encoded form and take the defaults given
 * here when decoded.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import unnamed.Contextual
import unnamed.EncodeDefault
import unnamed.SerialName
import unnamed.Serializable
import unnamed.Transient

/**
 * DrmConfig goes through DrmConfigSerializer. SubtitleTrack, ThumbnailTrack and VrConfig are
 * contextual, so their serializers must be registered at runtime.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogate")
internal class SourceConfigData(
    @Transient
    private val url: String = "",
    @Transient
    private val type: SourceType = SourceType.Progressive,
    override val title: String?,
    override val description: String? = null,
    val poster: String? = null,
    private val isPersistentPoster: Boolean = false,
    @Transient
    private val sourceOptions: SourceOptions? = null,
    override val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @Contextual
    override val thumbnailTrack: ThumbnailTrack?,
    @Serializable(with = DrmConfigSerializer::class)
    override val drm: DrmConfig? = null,
    // Only written when it differs from the default configuration.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Contextual
    override val vr: VrConfig = VrConfig(),
    override val videoCodecPriority: List<String> = emptyList(),
    override val audioCodecPriority: List<String> = emptyList(),
    override val metadata: Map<String, String>? = null,
) : SourceConfigBase(url, type, poster, isPersistentPoster, sourceOptions)
