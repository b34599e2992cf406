/*
 * Carries one user playlist as Gson reads it from JSON, with each property bound to its snake_case
 * key through @SerializedName.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null. Titles come in English and Traditional
 * Chinese, but the description only in the latter.
 */
data class UserPlaylistResponse(
    @SerializedName("cover_images")
    val coverImages: List<String>?,
    @SerializedName("description_zh_tw")
    val descriptionZhTw: String?,
    @SerializedName("episode_count")
    val episodeCount: Int?,
    @SerializedName("episode_ids")
    val episodeIds: List<Int>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_liked")
    val isLiked: Boolean?,
    @SerializedName("is_public")
    val isPublic: Boolean?,
    @SerializedName("like_count")
    val likeCount: Int?,
    @SerializedName("title_en_us")
    val titleEnUs: String?,
    @SerializedName("title_zh_tw")
    val titleZhTw: String?,
    @SerializedName("type")
    val type: String?,
)
