package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * Every field, and each list element, is nullable, so a missing or null key still parses; callers
 * must check before use.
 */
data class GetPlaylistCategoriesResponse(
    @c57("data") val data: List<Data?>?,
    @c57("total") val total: Int?
) {

    /**
     * Text comes in paired en_us and zh_tw fields, picked by locale. isPublic is a Boolean while
     * isPublished is an Int.
     */
    data class Data(
        @c57("bg_img_url") val bgImgUrl: String?,
        @c57("count") val count: Int?,
        @c57("cover_url") val coverUrl: String?,
        @c57("created_at") val createdAt: String?,
        @c57("deleted_at") val deletedAt: String?,
        @c57("description_en_us") val descriptionEnUs: String?,
        @c57("description_zh_tw") val descriptionZhTw: String?,
        @c57("id") val id: Int?,
        @c57("is_public") val isPublic: Boolean?,
        @c57("is_published") val isPublished: Int?,
        @c57("like_count") val likeCount: Int?,
        @c57("og_image_url") val ogImageUrl: String?,
        @c57("rank") val rank: Int?,
        @c57("title_en_us") val titleEnUs: String?,
        @c57("title_zh_tw") val titleZhTw: String?,
        @c57("type") val type: String?,
        @c57("updated_at") val updatedAt: String?,
        @c57("user_id") val userId: Int?
    )
}
