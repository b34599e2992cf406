/*
 * Request body where only id is required and non-null; every other field defaults to null, so a
 * caller can build it with just the id and name only the fields it sets.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class ModifyUserPlaylistRequest(
    @SerializedName("description_zh_tw")
    val descriptionZhTw: String? = null,
    @SerializedName("episode_ids")
    val episodeIds: List<Int>? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
    @SerializedName("title_zh_tw")
    val titleZhTw: String? = null
)
