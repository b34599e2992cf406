package ist.giloo.android.data.model.response

import java.io.Serializable
import unnamed.c57

data class GetPlaylistsByUsernameResponse(
    @c57("data")
    val data: List<Data>?,
    @c57("total")
    val total: Int?
) {
    data class Data(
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
        var isLiked: Boolean?,
        @c57("like_count")
        var likeCount: Int?,
        @c57("is_public")
        val isPublic: Boolean?,
        @c57("title_en_us")
        val titleEnUs: String?,
        @c57("title_zh_tw")
        val titleZhTw: String?,
        @c57("type")
        val type: String?
    ) : Serializable {
        /**
         * Declared outside the constructor, so it is never filled from the response, starts false,
         * and is left out of equals, hashCode, toString and copy.
         */
        var isEditable: Boolean = false

        enum class Type(val postValue: String) {
            SAVED("saved"),
            CUSTOM("custom")
        }
    }
}
