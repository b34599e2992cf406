package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * Each property maps the JSON key named in its c57 annotation, and all of them are nullable, so
 * any key may be absent. likeCount, isLiked and attachmentLink are var so they can be changed
 * after parsing.
 */
data class NoteReplyResponse(
        @c57("content") val content: String?,
        @c57("created_at") val createdAt: String?,
        @c57("deleted_at") val deletedAt: String?,
        @c57("id") val id: Int?,
        @c57("note_id") val noteId: Int?,
        @c57("parent_id") val parentId: Int?,
        @c57("total_replies") val totalReplies: Int?,
        @c57("updated_at") val updatedAt: String?,
        @c57("user") val user: User?,
        @c57("user_id") val userId: Int?,
        @c57("like_count") var likeCount: Int?,
        @c57("is_liked") var isLiked: Boolean?,
        @c57("attachment_cover") val attachmentCover: String?,
        @c57("attachment_description") val attachmentDescription: String?,
        @c57("attachment_link") var attachmentLink: String?,
        @c57("attachment_title") val attachmentTitle: String?
) {
    /**
     * Declared outside the constructor, so it never takes part in equals, hashCode or copy, and it
     * starts false on every instance.
     */
    var isEditable: Boolean = false
    /**
     * Nested replies of this same type, starting empty and also left out of equals and copy.
     */
    var data: List<NoteReplyResponse> = mutableListOf()

    data class User(
            @c57("avatar_url") val avatarUrl: String?,
            @c57("id") val id: Int?,
            @c57("intro") val intro: String?,
            @c57("name") val name: String?,
            @c57("username") val username: String?
    )
}
