/*
 * Models one video as returned by the API, mapped from JSON by Gson through the SerializedName
 * keys. Nested types hold the subtitle tracks, the parent episode with its tags, and the user's
 * saved progress.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, so callers must handle any other key being absent, including both
 * stream URLs, the DRM flag and the token. The progress key is matched exactly as
 * userVideoProgress, in camel case unlike the snake-case keys around it.
 */
data class GetVideoResponse(
    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "dash_url")
    val dashUrl: String?,

    @SerializedName(value = "hls_url")
    val hlsUrl: String?,

    @SerializedName(value = "episode_id")
    val episodeId: Int?,

    @SerializedName(value = "title_zh_tw")
    val titleZhTw: String?,

    @SerializedName(value = "title_en_us")
    val titleEnUs: String?,

    @SerializedName(value = "description_zh_tw")
    val descriptionZhTw: String?,

    @SerializedName(value = "cover_url")
    val coverUrl: String?,

    @SerializedName(value = "subtitles")
    val subtitles: List<Subtitle>?,

    @SerializedName(value = "episode")
    val episode: Episode?,

    @SerializedName(value = "userVideoProgress")
    val userVideoProgress: UserVideoProgress?,

    @SerializedName(value = "share_link")
    val shareLink: String?,

    @SerializedName(value = "share_text")
    val shareText: String?,

    @SerializedName(value = "is_drm")
    val isDrm: Boolean?,

    @SerializedName(value = "kks_playback_token")
    val kksPlaybackToken: String?
) {
    /**
     * One subtitle track pairs a source language with the URL of its file; either may be null.
     */
    data class Subtitle(
        @SerializedName(value = "src_lang")
        val srcLang: String?,

        @SerializedName(value = "subtitle_url")
        val subtitleUrl: String?,
    )

    data class Episode(
        @SerializedName(value = "title")
        val title: String?,

        @SerializedName(value = "tags")
        val tags: List<Tag>?
    ) {
        /**
         * Each tag carries only a nullable title.
         */
        data class Tag(
            @SerializedName(value = "title")
            val title: String?
        )
    }

    /**
     * A null progress object and a null timecode inside it are separate cases a caller may meet.
     */
    data class UserVideoProgress(
        @SerializedName(value = "timecode")
        val timecode: Int?
    )
}
