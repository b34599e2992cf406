package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property maps the JSON key named in its SerializedName annotation, and all of them are nullable, so
 * any key may be absent. likeCount, isLiked and attachmentLink are var so they can be changed
 * after parsing.
 */
data class NoteReplyResponse(
        @SerializedName("content") val content: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("deleted_at") val deletedAt: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("note_id") val noteId: Int?,
        @SerializedName("parent_id") val parentId: Int?,
        @SerializedName("total_replies") val totalReplies: Int?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("user") val user: User?,
        @SerializedName("user_id") val userId: Int?,
        @SerializedName("like_count") var likeCount: Int?,
        @SerializedName("is_liked") var isLiked: Boolean?,
        @SerializedName("attachment_cover") val attachmentCover: String?,
        @SerializedName("attachment_description") val attachmentDescription: String?,
        @SerializedName("attachment_link") var attachmentLink: String?,
        @SerializedName("attachment_title") val attachmentTitle: String?
) {
    /**
     * Declared outside the constructor, so it never takes part in equals, hashCode or copy, and it
     * starts false on every instance.
     */
    var isEditable: Boolean = false
    /**
     * Nested replies of this same type, starting empty and also left out of equals and copy. Gson
     * builds the class without its constructor, so a reply parsed without them holds null: not
     * loaded yet, as the reply list reads it.
     */
    var data: List<NoteReplyResponse>? = mutableListOf()

    data class User(
            @SerializedName("avatar_url") val avatarUrl: String?,
            @SerializedName("id") val id: Int?,
            @SerializedName("intro") val intro: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("username") val username: String?
    )
}
