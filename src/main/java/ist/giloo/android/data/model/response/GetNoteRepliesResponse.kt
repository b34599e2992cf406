/*
 * Holds a Gson-parsed page of note replies, with a nullable list and a nullable total.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetNoteRepliesResponse(
    @SerializedName("data")
    val `data`: List<NoteReplyResponse>?,
    @SerializedName("total")
    val total: Int?
)
