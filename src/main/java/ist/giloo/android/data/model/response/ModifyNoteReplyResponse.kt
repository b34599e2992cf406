/*
 * Describes a single note reply as returned after it is modified, with its author nested as User.
 * Every field is nullable, so callers must handle any key the server leaves out.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class ModifyNoteReplyResponse(
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("note_id")
    val noteId: Int?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("total_replies")
    val totalReplies: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("user_id")
    val userId: Int?
) {
    /**
     * Author data from the user key; Gson fills it separately from the outer user_id, so this
     * class does not keep the two consistent.
     */
    data class User(
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("username")
        val username: String?
    )
}
