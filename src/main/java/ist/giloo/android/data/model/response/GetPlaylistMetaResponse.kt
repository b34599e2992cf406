package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Curator
import unnamed.c57

/**
 * All fields are nullable, so a partial response still parses. episodeIds may hold null entries
 * and need not match episodeCount.
 */
data class GetPlaylistMetaResponse(
    @c57("description_zh_tw") val descriptionZhTw: String?,
    @c57("episode_count") val episodeCount: Int?,
    @c57("episode_ids") val episodeIds: List<Int?>?,
    @c57("id") val id: Int?,
    @c57("is_liked") val isLiked: Boolean?,
    @c57("is_public") val isPublic: Boolean?,
    @c57("og_image_url") val ogImageUrl: String?,
    @c57("owner_user") val ownerUser: Curator?,
    @c57("title_en_us") val titleEnUs: String?,
    @c57("title_zh_tw") val titleZhTw: String?,
    @c57("type") val type: String?
)
