/*
 * Carries a single integer note ID, which Gson serializes under the key "note_id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class NoteIdRequest(
    @SerializedName("note_id")
    val noteId: Int
)
