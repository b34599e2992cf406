package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * All fields are nullable, so a partially filled reply still deserializes.
 */
data class ModifyNoteReplyResponse(
    @JsonName("content")
    val content: String?,
    @JsonName("created_at")
    val createdAt: String?,
    @JsonName("deleted_at")
    val deletedAt: String?,
    @JsonName("id")
    val id: Int?,
    @JsonName("note_id")
    val noteId: Int?,
    @JsonName("parent_id")
    val parentId: Int?,
    @JsonName("total_replies")
    val totalReplies: Int?,
    @JsonName("updated_at")
    val updatedAt: String?,
    @JsonName("user")
    val user: User?,
    @JsonName("user_id")
    val userId: Int?
) {
    /**
     * The author's user object is nested in the reply, carrying its own id beside userId.
     */
    data class User(
        @JsonName("avatar_url")
        val avatarUrl: String?,
        @JsonName("id")
        val id: Int?,
        @JsonName("intro")
        val intro: String?,
        @JsonName("name")
        val name: String?,
        @JsonName("username")
        val username: String?
    )
}
