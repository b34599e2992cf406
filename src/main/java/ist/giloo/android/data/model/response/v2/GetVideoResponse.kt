package ist.giloo.android.data.model.response.v2

import unnamed.c57

/**
 * Every field but id is nullable, so callers must handle absent keys; dashUrl, hlsUrl, isDrm and
 * kksPlaybackToken may each be null independently.
 */
data class GetVideoResponse(
    @c57(value = "id")
    val id: Int,

    @c57(value = "dash_url")
    val dashUrl: String?,

    @c57(value = "hls_url")
    val hlsUrl: String?,

    @c57(value = "episode_id")
    val episodeId: Int?,

    @c57(value = "title_zh_tw")
    val titleZhTw: String?,

    @c57(value = "title_en_us")
    val titleEnUs: String?,

    @c57(value = "description_zh_tw")
    val descriptionZhTw: String?,

    @c57(value = "cover_url")
    val coverUrl: String?,

    @c57(value = "subtitles")
    val subtitles: List<Subtitle>?,

    @c57(value = "episode")
    val episode: Episode?,

    @c57(value = "userVideoProgress")
    val userVideoProgress: UserVideoProgress?,

    @c57(value = "share_link")
    val shareLink: String?,

    @c57(value = "share_text")
    val shareText: String?,

    @c57(value = "is_drm")
    val isDrm: Boolean?,

    @c57(value = "kks_playback_token")
    val kksPlaybackToken: String?
) {
    /**
     * A subtitle entry can lack either its language or its URL, so consumers need to check both
     * before use.
     */
    data class Subtitle(
        @c57(value = "src_lang")
        val srcLang: String?,

        @c57(value = "subtitle_url")
        val subtitleUrl: String?,
    )

    data class Episode(
        @c57(value = "title")
        val title: String?,

        @c57(value = "tags")
        val tags: List<Tag>?
    ) {
        data class Tag(
            @c57(value = "title")
            val title: String?
        )
    }

    /**
     * Timecode is optional; a null progress object or null timecode both mean no saved position.
     */
    data class UserVideoProgress(
        @c57(value = "timecode")
        val timecode: Int?
    )
}
