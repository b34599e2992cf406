package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * Every field is nullable, so callers must handle each one being absent. Titles and descriptions
 * come as separate per-locale fields rather than one localized value.
 */
data class UserPlaylistResponse(
    @c57("cover_images")
    val coverImages: List<String>?,
    @c57("description_zh_tw")
    val descriptionZhTw: String?,
    @c57("episode_count")
    val episodeCount: Int?,
    @c57("episode_ids")
    val episodeIds: List<Int>?,
    @c57("id")
    val id: Int?,
    @c57("is_liked")
    val isLiked: Boolean?,
    @c57("is_public")
    val isPublic: Boolean?,
    @c57("like_count")
    val likeCount: Int?,
    @c57("title_en_us")
    val titleEnUs: String?,
    @c57("title_zh_tw")
    val titleZhTw: String?,
    @c57("type")
    val type: String?,
)
