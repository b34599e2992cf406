/*
 * Models the JSON reply listing a user's playlists, mapped by Gson through the SerializedName
 * keys, with a total beside the entries. Each field is nullable, so an absent key yields null.
 */
package ist.giloo.android.data.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GetPlaylistsByUsernameResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * isLiked and likeCount are the only var constructor fields, so they can change after parsing.
     */
    data class Data(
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
        var isLiked: Boolean?,
        @SerializedName("like_count")
        var likeCount: Int?,
        @SerializedName("is_public")
        val isPublic: Boolean?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?,
        @SerializedName("type")
        val type: String?
    ) : Serializable {
        /**
         * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore
         * it.
         */
        var isEditable: Boolean = false

        enum class Type(val postValue: String) {
            SAVED("saved"),
            CUSTOM("custom")
        }
    }
}
