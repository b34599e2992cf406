/*
 * Maps a JSON response with Gson into a list of playlist category records plus a separate total.
 * Each key is bound to its field by its exact JSON name through @SerializedName. Every field and
 * list element is nullable, so callers must check for null before using any value. Nothing here
 * ties total to the size of the data list.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetPlaylistCategoriesResponse(
    @SerializedName("data") val data: List<Data?>?,
    @SerializedName("total") val total: Int?
) {

    /**
     * One category entry, with titles and descriptions in en_us and zh_tw pairs. isPublic arrives
     * as a Boolean but isPublished as an Int, and the timestamps stay unparsed strings.
     */
    data class Data(
        @SerializedName("bg_img_url") val bgImgUrl: String?,
        @SerializedName("count") val count: Int?,
        @SerializedName("cover_url") val coverUrl: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("deleted_at") val deletedAt: String?,
        @SerializedName("description_en_us") val descriptionEnUs: String?,
        @SerializedName("description_zh_tw") val descriptionZhTw: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("is_public") val isPublic: Boolean?,
        @SerializedName("is_published") val isPublished: Int?,
        @SerializedName("like_count") val likeCount: Int?,
        @SerializedName("og_image_url") val ogImageUrl: String?,
        @SerializedName("rank") val rank: Int?,
        @SerializedName("title_en_us") val titleEnUs: String?,
        @SerializedName("title_zh_tw") val titleZhTw: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("user_id") val userId: Int?
    )
}
