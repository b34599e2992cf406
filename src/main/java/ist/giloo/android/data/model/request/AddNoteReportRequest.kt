/*
 * Holds a note report: noteId must be given, while content may be null.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class AddNoteReportRequest (
  @SerializedName("content") val content: String?,
  @SerializedName("note_id") val noteId: Int,
)
