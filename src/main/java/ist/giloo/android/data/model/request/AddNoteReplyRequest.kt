/*
 * Holds a note reply that Gson serializes under the keys given in SerializedName.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * attachmentLink defaults to null, so callers may leave it out.
 */
data class AddNoteReplyRequest(
  @SerializedName("content") val content: String?,
  @SerializedName("note_id") val noteId: Int?,
  @SerializedName("parent_id") val parentId: Int?,
  @SerializedName("attachment_link") val attachmentLink: String? = null,
)
