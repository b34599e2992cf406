/*
 * Wraps a list of integer note IDs, which Gson sends under the key "note_ids".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class NoteIdListRequest(
    @SerializedName("note_ids")
    val noteIds: List<Int>
)
