/*
 * Gson shape of one page of note replies: reply items and total, null when absent.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.response.NoteReplyResponse

class GetNoteRepliesResponse(
    @SerializedName("data")
    val data: List<NoteReplyResponse>?,
    @SerializedName("total")
    val total: Int?
)
