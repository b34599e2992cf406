/*
 * Holds the JSON reply linking a note to a notebook, binding each snake_case key through
 * SerializedName.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class AddNoteSaveResponse(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("note_id") val noteId: Int?,
    @SerializedName("notebook_id") val notebookId: Int?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("updated_at") val updatedAt: String?
)
